/*
 * Reads the new email and the token pair from the first data entry of an email change reply. It
 * returns an empty string when a null appears on the lookup path.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.Data;

public class ChangeEmailResponse {
    private static final String NEW_EMAIL = "new_email";
    private static final String TOKEN = "token";
    private static final String REFRESH_TOKEN = "refresh_token";

    /**
     * Stored as given; each getter walks it afresh.
     */
    private final JsonApiResponse mJsonApiResponse;

    public ChangeEmailResponse(JsonApiResponse result) {
        mJsonApiResponse = result;
    }

    public String getNewEmail() {
        try {
            // Only NullPointerException falls back to empty; an empty data list or a non-String
            // attribute still throws.
            return (String) ((Data) mJsonApiResponse.getDataList().get(0)).getAttributes().get(NEW_EMAIL);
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
