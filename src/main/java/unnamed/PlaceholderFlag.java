package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * This is a wrapper of boolean value.
 */
public final class PlaceholderFlag {
    private final boolean placeholder;

    public PlaceholderFlag(boolean placeholder) {
        this.placeholder = placeholder;
    }

    /**
     * Bit 1 of mask forces false and ignores the argument. The DefaultConstructorMarker marker is never read.
     */
    public PlaceholderFlag(boolean placeholder, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : placeholder);
    }

    public PlaceholderFlag() {
        this(false);
    }
}
