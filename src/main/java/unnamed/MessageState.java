/*
 * Immutable message text together with a dismissable flag. The text must not be null, and the flag
 * has no default.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class MessageState {
    private final String message;
    private final boolean dismissable;

    public MessageState(String message, boolean dismissable) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.message = message;
        this.dismissable = dismissable;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean getDismissable() {
        return dismissable;
    }
}
