/*
 * Single-field body that Gson writes as hp_email. Null is rejected at construction, and equality
 * and hashing rest on that one string alone.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class ForgotPasswordRequest {
    @SerializedName("hp_email")
    private final String hpEmail;

    public ForgotPasswordRequest(String hpEmail) {
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        this.hpEmail = hpEmail;
    }

    public String toString() {
        return "ForgotPasswordRequest(hpEmail=" + this.hpEmail + ")";
    }

    /**
     * The hash is the string's own hash, or 0 for null, which keeps it consistent with equals
     * comparing only hpEmail.
     */
    public int hashCode() {
        String value = this.hpEmail;
        return value != null ? value.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ForgotPasswordRequest) {
                ForgotPasswordRequest request = (ForgotPasswordRequest)other;
                if (Intrinsics.areEqual(this.hpEmail, request.hpEmail)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
