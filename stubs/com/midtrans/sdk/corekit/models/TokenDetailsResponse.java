// Stand-in for Midtrans CoreKit's token response (com.midtrans:corekit, not served).
package com.midtrans.sdk.corekit.models;

public class TokenDetailsResponse {
    private final String statusCode;
    private final String statusMessage;
    /**
     * Null in this stub; Midtrans fills these three from the gateway reply.
     */
    private String tokenId;
    private String bank;
    private String redirectUrl;

    public TokenDetailsResponse(String statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getBank() {
        return bank;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
