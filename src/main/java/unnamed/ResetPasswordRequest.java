/*
 * Reset body of a token and two password strings, which Gson writes as token, pass1 and pass2. The
 * constructor null-checks each one, and the three fields together define equality and the hash.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class ResetPasswordRequest {
    @SerializedName("token")
    private final String token;
    @SerializedName("pass1")
    private final String pass1;
    @SerializedName("pass2")
    private final String pass2;

    /**
     * The constructor never compares pass1 with pass2, so two differing values are stored as
     * given.
     */
    public ResetPasswordRequest(String token, String pass1, String pass2) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(pass1, "pass1");
        Intrinsics.checkParameterIsNotNull(pass2, "pass2");
        this.token = token;
        this.pass1 = pass1;
        this.pass2 = pass2;
    }

    public String toString() {
        return "ResetPasswordRequest(token=" + this.token + ", pass1=" + this.pass1 + ", pass2=" + this.pass2 + ")";
    }

    /**
     * Fields are weighted by position as (h(token)*31 + h(pass1))*31 + h(pass2), so exchanging two
     * different passwords changes the hash: pass1 "a" with pass2 "b" adds 97*31+98, and the
     * reverse adds 98*31+97, a difference of 30.
     */
    public int hashCode() {
        String value = this.token;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.pass1;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.pass2;
        return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResetPasswordRequest) {
                ResetPasswordRequest request = (ResetPasswordRequest)other;
                if (Intrinsics.areEqual(this.token, request.token) && Intrinsics.areEqual(this.pass1, request.pass1) && Intrinsics.areEqual(this.pass2, request.pass2)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
