/*
 * Result built on MmResultHeader that carries one non-null message. Equality, the hash and the
 * string form, labelled CheckOVOId, depend only on that message.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.MmResultHeader;

public final class OvoIdCheckResult extends MmResultHeader {
    private final String message;

    public OvoIdCheckResult(String message) {
        super();
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof OvoIdCheckResult) {
                OvoIdCheckResult result = (OvoIdCheckResult)other;
                if(Intrinsics.areEqual(this.message, result.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Equals the message's own hash, since the message is the only field and the constructor
     * forbids null.
     */
    public int hashCode() {
        String value = this.message;
        return value != null?value.hashCode():0;
    }

    public String toString() {
        return "CheckOVOId(message=" + this.message + ")";
    }
}
