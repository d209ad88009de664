/*
 * Reads fields from the first data entry of an account verification reply: the new phone, the new
 * email, the user id and the token pair. Each getter repeats the same lookup into that entry's
 * attribute map. When any step along that path is null, the getter returns an empty string.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.Data;

public class AccountVerifyResponse {
    private static final String USER_ID = "user_uid";
    private static final String NEW_PHONE = "new_phone";
    private static final String NEW_EMAIL = "new_email";
    private static final String TOKEN = "token";
    private static final String REFRESH_TOKEN = "refresh_token";

    /**
     * The wrapped reply; nothing is parsed up front, and every getter reads it on demand.
     */
    private final JsonApiResponse mJsonApiResponse;

    public AccountVerifyResponse(JsonApiResponse result) {
        mJsonApiResponse = result;
    }

    public String getNewPhone() {
        try {
            // Only NullPointerException is caught. An empty data list throws
            // IndexOutOfBoundsException and a non-String attribute throws ClassCastException, and
            // both propagate. An absent key is not an exception, so whatever the attribute lookup
            // returns for it comes back unchanged.
            return (String) ((Data) mJsonApiResponse.getDataList().get(0)).getAttributes().get(NEW_PHONE);
        } catch (NullPointerException e) {
            return "";
        }
    }

    public String getNewEmail() {
        try {
            return (String) ((Data) mJsonApiResponse.getDataList().get(0)).getAttributes().get(NEW_EMAIL);
        } catch (NullPointerException e) {
            return "";
        }
    }

    public String getUserId () {
        try {
            return (String) ((Data) mJsonApiResponse.getDataList().get(0)).getAttributes().get(USER_ID);
        } catch (NullPointerException e) {
            return "";
        }
    }

    public String getToken () {
        try {
            return (String) ((Data) mJsonApiResponse.getDataList().get(0)).getAttributes().get(TOKEN);
        } catch (NullPointerException e) {
            return "";
        }
    }

    public String getRefreshToken () {
        try {
            return (String) ((Data) mJsonApiResponse.getDataList().get(0)).getAttributes().get(REFRESH_TOKEN);
        } catch (NullPointerException e) {
            return "";
        }
    }
}
