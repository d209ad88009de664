/*
 * OTP verification body carrying the action, hpEmail, password, full name and code, which Gson
 * writes as action, hp_email, pwd, fullname and otp. Every field is null-checked in the
 * constructor, and all five define equality, hashing and toString.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class ValidateOtpRequest {
    @SerializedName("action")
    private final String action;
    @SerializedName("hp_email")
    private final String hpEmail;
    /**
     * The password is sent as pwd, the same key that LoginRequest and RegisterRequest use.
     */
    @SerializedName("pwd")
    private final String password;
    @SerializedName("fullname")
    private final String fullname;
    @SerializedName("otp")
    private final String otp;

    /**
     * The constructor order action, hpEmail, password, fullname, otp matches the argument order of
     * AuthService.validateOtp after its url.
     */
    public ValidateOtpRequest(String action, String hpEmail, String password, String fullname, String otp) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(fullname, "fullname");
        Intrinsics.checkParameterIsNotNull(otp, "otp");
        this.action = action;
        this.hpEmail = hpEmail;
        this.password = password;
        this.fullname = fullname;
        this.otp = otp;
    }

    public String toString() {
        return "ValidateOtpRequest(action=" + this.action + ", hpEmail=" + this.hpEmail + ", password=" + this.password + ", fullname=" + this.fullname + ", otp=" + this.otp + ")";
    }

    /**
     * Folds five hashes in field order, multiplying by 31 at each step in wrapping int arithmetic;
     * "a" to "e" gives 3105, 96354, 2987074 and then 2987074*31+101 = 92599395.
     */
    public int hashCode() {
        String value = this.action;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.hpEmail;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.password;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.fullname;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.otp;
        return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ValidateOtpRequest) {
                ValidateOtpRequest request = (ValidateOtpRequest)other;
                // Each field must match; the && chain stops at the first difference and checks otp
                // last.
                if (Intrinsics.areEqual(this.action, request.action) && Intrinsics.areEqual(this.hpEmail, request.hpEmail) && Intrinsics.areEqual(this.password, request.password) && Intrinsics.areEqual(this.fullname, request.fullname) && Intrinsics.areEqual(this.otp, request.otp)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
