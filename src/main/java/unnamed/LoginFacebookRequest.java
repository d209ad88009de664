package unnamed;

/**
 * Field order matters for the hash: clientSecret is multiplied by 31, while accessToken is added
 * as is.
 */
public final class LoginFacebookRequest {
    @fek(a = "client_secret")
    private final String clientSecret;
    @fek(a = "access_token")
    private final String accessToken;

    public LoginFacebookRequest(String clientSecret, String accessToken) {
        ivk.b(clientSecret, "clientSecret");
        ivk.b(accessToken, "accessToken");
        this.clientSecret = clientSecret;
        this.accessToken = accessToken;
    }

    public String toString() {
        return "LoginFacebookRequest(clientSecret=" + this.clientSecret + ", accessToken=" + this.accessToken + ")";
    }

    public int hashCode() {
        String value = this.clientSecret;
        // For example, clientSecret "a" and accessToken "b" give 97*31 + 98 = 3105; swapping them
        // gives 98*31 + 97 = 3135.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.accessToken;
        return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
        // Identity is equal at once; null or any other class is never equal.
        if (this != other) {
            if (other instanceof LoginFacebookRequest) {
                LoginFacebookRequest request = (LoginFacebookRequest)other;
                if (ivk.a(this.clientSecret, request.clientSecret) && ivk.a(this.accessToken, request.accessToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
