/*
 * Shopping-bag state variant that carries one error message. The message is required, and equality
 * and hashing depend only on its text.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ErrorMessageState extends ShoppingBagViewModel2 {
    public final String getMessage() {
        return message;
    }

    private final String message;

    public ErrorMessageState(String message) {
        super(null);
        // A null message is rejected here, so every instance holds a real string.
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorMessageState) {
                ErrorMessageState state = (ErrorMessageState) other;
                // Two states are equal when their messages are equal by String.equals; equal
                // messages also give equal hash codes below, so instances work as set or map keys.
                if (Intrinsics.areEqual(message, state.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String message = this.message;
        return message != null ? message.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ShoppingBagErrorMessageViewModel(message=" + message + ")";
    }

}
