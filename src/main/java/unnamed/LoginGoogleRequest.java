/*
 * Holds only an access token, which Gson writes under access_token, the same key
 * LoginFacebookRequest uses. The constructor refuses null.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class LoginGoogleRequest {
    @SerializedName("access_token")
    private final String accessToken;

    public LoginGoogleRequest(String accessToken) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        this.accessToken = accessToken;
    }

    public String toString() {
        return "LoginGoogleRequest(accessToken=" + this.accessToken + ")";
    }

    /**
     * With one field, the hash equals the token's hash, or 0 for null, matching equals, which
     * compares the token alone.
     */
    public int hashCode() {
        String value = this.accessToken;
        return value != null ? value.hashCode() : 0;
    }

    public boolean equals(Object other) {
        // An identical reference returns true before any field is compared.
        if (this != other) {
            if (other instanceof LoginGoogleRequest) {
                LoginGoogleRequest request = (LoginGoogleRequest)other;
                if (Intrinsics.areEqual(this.accessToken, request.accessToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
