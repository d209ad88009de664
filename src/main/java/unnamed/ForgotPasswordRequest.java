package unnamed;

/**
 * There is a single final field, so equality and hash depend on hpEmail alone.
 */
public final class ForgotPasswordRequest {
    @fek(a = "hp_email")
    private final String hpEmail;

    public ForgotPasswordRequest(String hpEmail) {
        ivk.b(hpEmail, "hpEmail");
        this.hpEmail = hpEmail;
    }

    public String toString() {
        return "ForgotPasswordRequest(hpEmail=" + this.hpEmail + ")";
    }

    public int hashCode() {
        String value = this.hpEmail;
        // A null hpEmail hashes to 0 rather than throwing.
        return value != null ? value.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ForgotPasswordRequest) {
                ForgotPasswordRequest request = (ForgotPasswordRequest)other;
                if (ivk.a(this.hpEmail, request.hpEmail)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
