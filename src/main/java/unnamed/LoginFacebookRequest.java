/*
 * Body of a client secret and an access token, which Gson writes as client_secret and
 * access_token. Both are null-checked in the constructor, and both decide equality, hashing and
 * the toString text.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class LoginFacebookRequest {
    @SerializedName("client_secret")
    private final String clientSecret;
    @SerializedName("access_token")
    private final String accessToken;

    public LoginFacebookRequest(String clientSecret, String accessToken) {
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        this.clientSecret = clientSecret;
        this.accessToken = accessToken;
    }

    public String toString() {
        return "LoginFacebookRequest(clientSecret=" + this.clientSecret + ", accessToken=" + this.accessToken + ")";
    }

    /**
     * The hash is h(clientSecret)*31 + h(accessToken), so swapping the two values changes it:
     * "a","b" gives 3105 while "b","a" gives 98*31+97 = 3135.
     */
    public int hashCode() {
        String value = this.clientSecret;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.accessToken;
        return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginFacebookRequest) {
                LoginFacebookRequest request = (LoginFacebookRequest)other;
                // Both fields must match, and a null or differently typed other fails the
                // instanceof test and returns false.
                if (Intrinsics.areEqual(this.clientSecret, request.clientSecret) && Intrinsics.areEqual(this.accessToken, request.accessToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
