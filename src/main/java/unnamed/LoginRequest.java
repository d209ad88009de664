/*
 * Email-and-password login body that also carries the client secret and device id, which Gson
 * writes as email, pwd, client_secret and device_id. All four are null-checked on construction,
 * and equals and hashCode treat the object as a value over all four.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class LoginRequest {
    @SerializedName("email")
    private final String email;
    /**
     * The password goes out under pwd, the same key that RegisterRequest and ValidateOtpRequest
     * use.
     */
    @SerializedName("pwd")
    private final String password;
    @SerializedName("client_secret")
    private final String clientSecret;
    @SerializedName("device_id")
    private final String deviceId;

    public LoginRequest(String email, String password, String clientSecret, String deviceId) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        this.email = email;
        this.password = password;
        this.clientSecret = clientSecret;
        this.deviceId = deviceId;
    }

    public String toString() {
        return "LoginRequest(email=" + this.email + ", password=" + this.password + ", clientSecret=" + this.clientSecret + ", deviceId=" + this.deviceId + ")";
    }

    /**
     * Folds the four hashes in field order as ((h1*31+h2)*31+h3)*31+h4 in wrapping int arithmetic;
     * for "a","b","c","d" the steps give 3105, then 96354, then 2987074.
     */
    public int hashCode() {
        String value = this.email;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.password;
        int total = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.clientSecret;
        total = (total + (value != null ? value.hashCode() : 0)) * 31;
        value = this.deviceId;
        return total + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginRequest) {
                LoginRequest request = (LoginRequest)other;
                // Compares in the same field order and stops at the first mismatch.
                if (Intrinsics.areEqual(this.email, request.email) && Intrinsics.areEqual(this.password, request.password) && Intrinsics.areEqual(this.clientSecret, request.clientSecret) && Intrinsics.areEqual(this.deviceId, request.deviceId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
