/*
 * Pairs an int code with a Pair of a String and a value. The constructor widens the value type by
 * an unchecked cast, so it stores the very Pair it was given.
 */
package unnamed;


import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ParamsHolder {
    public static final Companion Companion = new Companion(null);

    private final int code;
    private final Pair<String, Object> extras;

    public final int getCode() {
        return code;
    }

    public final Pair<String, Object> getExtras() {
        return extras;
    }

    public ParamsHolder(int code, Pair<String, ? extends Object> extras) {
        this.code = code;
        // The cast only changes the static type; the stored value is the caller's Pair object.
        this.extras = (Pair<String, Object>) extras;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
