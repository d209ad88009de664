/*
 * Registration body of a full name, hpEmail and a password, which Gson writes as fullname,
 * hp_email and pwd. Each is null-checked in the constructor, and all three take part in equality,
 * hashing and toString.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class RegisterRequest {
    @SerializedName("fullname")
    private final String fullname;
    @SerializedName("hp_email")
    private final String hpEmail;
    @SerializedName("pwd")
    private final String password;

    /**
     * The argument order fullname, hpEmail, password matches the name, hpEmail, password order of
     * AuthService.register after its url.
     */
    public RegisterRequest(String fullname, String hpEmail, String password) {
        Intrinsics.checkParameterIsNotNull(fullname, "fullname");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        Intrinsics.checkParameterIsNotNull(password, "password");
        this.fullname = fullname;
        this.hpEmail = hpEmail;
        this.password = password;
    }

    public String toString() {
        return "RegisterRequest(fullname=" + this.fullname + ", hpEmail=" + this.hpEmail + ", password=" + this.password + ")";
    }

    /**
     * The hash is (h(fullname)*31 + h(hpEmail))*31 + h(password), with null as 0 and int overflow
     * wrapping; "a","b","c" gives 3105*31+99 = 96354.
     */
    public int hashCode() {
        String value = this.fullname;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.hpEmail;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.password;
        return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RegisterRequest) {
                RegisterRequest request = (RegisterRequest)other;
                // The order of the checks does not change the result, only how soon a mismatch
                // ends the comparison.
                if (Intrinsics.areEqual(this.fullname, request.fullname) && Intrinsics.areEqual(this.hpEmail, request.hpEmail) && Intrinsics.areEqual(this.password, request.password)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
