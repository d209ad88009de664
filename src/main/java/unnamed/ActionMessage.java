/*
 * Immutable record of an int type, a non-null message, a non-null action label and an Action
 * callback that may be null. Neither constructor runs the Action; it is only stored and handed
 * back by getAction.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ActionMessage {
    private final int type;
    private final String message;
    private final String actionText;
    private final Action action;

    public interface Action {
        void invoke();
    }

    public final int getType() {
        return type;
    }

    public final String getMessage() {
        return message;
    }

    public final String getActionText() {
        return actionText;
    }

    public final Action getAction() {
        return action;
    }

    public ActionMessage(int type, String message, String actionText, Action action) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(actionText, "actionText");
        this.type = type;
        this.message = message;
        this.actionText = actionText;
        this.action = action;
    }

    public ActionMessage(int type, String message, String actionText, Action action, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 empties message, bit 4 empties actionText and bit 8 sets action to null, while
        // type is always passed through. For example, mask 6 keeps the given action but stores two
        // empty strings.
        this(type, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? "" : actionText, (mask & 8) != 0 ? (Action) null : action);
    }
}
