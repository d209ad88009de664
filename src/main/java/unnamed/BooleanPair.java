/*
 * Holds two Boolean values that may each be null, so a third state besides true and false can be
 * stored. Both the no-argument and the mask constructors fall back to null.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * Holds two nullable boolean states of a screen.
 */
public final class BooleanPair {
    private final Boolean primary;
    private final Boolean secondary;

    public final Boolean getPrimary() {
        return primary;
    }

    public final Boolean getSecondary() {
        return secondary;
    }

    public BooleanPair(Boolean primary, Boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public BooleanPair(Boolean primary, Boolean secondary, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls primary and bit 2 nulls secondary, so mask 3 gives the same result as the
        // no-argument constructor.
        this((mask & 1) != 0 ? (Boolean) null : primary, (mask & 2) != 0 ? (Boolean) null : secondary);
    }

    public BooleanPair() {
        this(null, null);
    }
}
