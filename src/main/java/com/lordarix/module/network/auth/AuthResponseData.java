/*
 * Reads an auth reply, already parsed into nested maps, into typed fields when the object is
 * constructed. Top-level keys hold code, message, request id and timing. "data" holds the tokens
 * and expiry, and "data.info" holds the device and client identifiers. getObject walks a key path
 * through the maps, and the typed getters convert the value it finds.
 */
package com.lordarix.module.network.auth;

import java.util.Map;

public class AuthResponseData {
    private Map<String, Object> jsonMap;

    private int mCode;
    private String mErrorMessage;
    private String mRequestId;
    private double mExecutionTime;
    private String mToken;
    private int mExpiration;
    private String mRefreshToken;
    private String mDeviceId;
    private String mClientId;
    private String mClientSecret;

    public AuthResponseData(Map<String, Object> map) {
        this.jsonMap = map;
        populateData();
    }

    private void populateData() {
        mExecutionTime = getDouble("execution_time");
        mCode = getInt("code");
        mErrorMessage = getString("errorMessage");
        mRequestId = getString("requestId");

        mToken = getData("token");
        // expires_in is checked first so that a missing value becomes 0 and is not passed to
        // getInt.
        mExpiration = getObject("data", "expires_in") == null ? 0 : getDataInt("expires_in");
        mRefreshToken = getData("refresh_token");

        mDeviceId = getInfoData("device_id");
        mRefreshToken = getData("refresh_token");
        mClientId = getInfoData("client_id");
        mClientSecret = getInfoData("client_secret");
    }

    public int getCode() {
        return mCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public String getToken() {
        return mToken;
    }

    public int getExpiration() {
        return mExpiration;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getClientSecret() {
        return mClientSecret;
    }

    public double getExecutionTime() {
        return mExecutionTime;
    }

    private String getInfoData(String key) {
        return getString("data", "info", key);
    }

    private String getData(String key) {
        return getString("data", key);
    }

    public int getDataInt(String key) {
        return getInt("data", key);
    }

    private int getInt(String... keys) {
        // The value is parsed as a Double and then truncated, so 200, "200" and 200.0 all give
        // 200, and an expires_in of 3600.5 gives 3600.
        return Double.valueOf(getObject(keys).toString()).intValue();
    }

    private double getDouble(String... keys) {
        return Double.parseDouble(getObject(keys).toString());
    }

    private String getString(String... keys) {
        // This is a plain cast, so a present value that is not a String throws ClassCastException,
        // and a missing one gives null.
        return (String) getObject(keys);
    }

    /**
     * A key is only applied while the current value is a Map. If a step reaches a non-Map value,
     * the rest of the keys are skipped and that value is returned. For example, with "data" set to
     * a string, getString("data", "token") returns that string. A missing step gives null.
     */
    private Object getObject(String... keys) {
        Object obj = jsonMap.get(keys[0]);
        for (int i = 1; i < keys.length; i++) {
            if (obj instanceof Map) {
                obj = ((Map) obj).get(keys[i]);
            }
        }
        return obj;
    }

    public boolean isSuccess() {
        // The code read from the body is compared, not the HTTP status.
        return getCode() == 200;
    }
}
