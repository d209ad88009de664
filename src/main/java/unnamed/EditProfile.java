/*
 * Holds the reply to AccountRepository.editProfile: an MMAuth and a message string, both required
 * non-null by the constructor, on top of MmResultHeader state, which equals and hashCode leave
 * out.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.MmResultHeader;
import com.lordarix.mmkit.model.MMAuth;

public final class EditProfile extends MmResultHeader {
    private final MMAuth auth;
    private final String message;

    public final MMAuth getAuth() {
        return this.auth;
    }

    public EditProfile(MMAuth auth, String message) {
        // super() runs before the null checks, so the superclass is built even when one of them
        // fails.
        super();
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.auth = auth;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EditProfile) {
                EditProfile other = (EditProfile)o;
                // Both auth and message must match by Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.auth, other.auth) && Intrinsics.areEqual(this.message, other.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        MMAuth auth = this.auth;
        int messageHash = 0;
        int authHash;
        if (auth != null) {
            authHash = auth.hashCode();
        } else {
            authHash = 0;
        }

        String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        }

        // authHash * 31 + messageHash, so a message of "" leaves just authHash * 31.
        return authHash * 31 + messageHash;
    }

    public String toString() {
        return "EditProfile(auth=" + this.auth + ", message=" + this.message + ")";
    }

}
