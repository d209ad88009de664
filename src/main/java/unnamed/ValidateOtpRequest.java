package unnamed;

/**
 * Five final fields, all compared in equals and mixed into hashCode, so a new otp alone makes a
 * distinct value.
 */
public final class ValidateOtpRequest {
    @fek(a = "action")
    private final String action;
    @fek(a = "hp_email")
    private final String hpEmail;
    @fek(a = "pwd")
    private final String password;
    @fek(a = "fullname")
    private final String fullname;
    @fek(a = "otp")
    private final String otp;

    public ValidateOtpRequest(String action, String hpEmail, String password, String fullname, String otp) {
        ivk.b(action, "action");
        ivk.b(hpEmail, "hpEmail");
        ivk.b(password, "password");
        ivk.b(fullname, "fullname");
        ivk.b(otp, "otp");
        this.action = action;
        this.hpEmail = hpEmail;
        this.password = password;
        this.fullname = fullname;
        this.otp = otp;
    }

    public String toString() {
        return "ValidateOtpRequest(action=" + this.action + ", hpEmail=" + this.hpEmail + ", password=" + this.password + ", fullname=" + this.fullname + ", otp=" + this.otp + ")";
    }

    public int hashCode() {
        String value = this.action;
        // Each step multiplies the running total by 31 before adding the next field's hash, with
        // null adding 0 and int overflow wrapping. Five one-letter fields "a" through "e" give
        // 92599395.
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
                // Fields are checked in declaration order, and the first mismatch stops the chain.
                if (ivk.a(this.action, request.action) && ivk.a(this.hpEmail, request.hpEmail) && ivk.a(this.password, request.password) && ivk.a(this.fullname, request.fullname) && ivk.a(this.otp, request.otp)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
