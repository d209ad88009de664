/*
 * Pairs a raw auth HTTP response with its parsed data, and decides success from the parsed code,
 * not the HTTP status.
 */
package com.lordarix.module.network.auth;

import retrofit.client.Response;

public class AuthResponse {
    private Response mResponse;
    private AuthResponseData mAuthResponseData;

    public AuthResponse(Response response, AuthResponseData authResponseData) {
        mResponse = response;
        mAuthResponseData = authResponseData;
    }

    public AuthResponseData getAuthResponseData() {
        return mAuthResponseData;
    }

    public boolean isSuccess() {
        // For example, a body with "code" 401 returns false even when the HTTP call itself
        // succeeded.
        return mAuthResponseData.isSuccess();
    }
}
