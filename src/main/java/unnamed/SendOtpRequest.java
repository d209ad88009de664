/*
 * OTP request body of an action string and hpEmail, which Gson writes as action and hp_email. Both
 * are null-checked at construction, and both define equality and the hash.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class SendOtpRequest {
    @SerializedName("action")
    private final String action;
    @SerializedName("hp_email")
    private final String hpEmail;

    public SendOtpRequest(String action, String hpEmail) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        this.action = action;
        this.hpEmail = hpEmail;
    }

    public String toString() {
        return "SendOtpRequest(action=" + this.action + ", hpEmail=" + this.hpEmail + ")";
    }

    /**
     * The hash is h(action)*31 + h(hpEmail) with null as 0, giving 3105 for "a" and "b".
     */
    public int hashCode() {
        String value = this.action;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.hpEmail;
        return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SendOtpRequest) {
                SendOtpRequest request = (SendOtpRequest)other;
                // Both strings must be equal, and a null or differently typed other returns false.
                if (Intrinsics.areEqual(this.action, request.action) && Intrinsics.areEqual(this.hpEmail, request.hpEmail)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
