/*
 * Immutable pair of non-null strings, hpEmail and message, where an empty string stands in as the
 * default for either one.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class EmailMessage {
    private final String hpEmail;
    private final String message;

    public final String getHpEmail() {
        return hpEmail;
    }

    public final String getMessage() {
        return message;
    }

    public EmailMessage(String hpEmail, String message) {
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.hpEmail = hpEmail;
        this.message = message;
    }

    public EmailMessage(String hpEmail, String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 empties hpEmail and bit 2 empties message, so mask 3 matches the no-argument
        // constructor.
        this((mask & 1) != 0 ? "" : hpEmail, (mask & 2) != 0 ? "" : message);
    }

    public EmailMessage() {
        this("", "");
    }
}
