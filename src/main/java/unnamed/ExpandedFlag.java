package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * Tells whether an item is expanded or collapsed.
 * By default, expanded is false.
 */
public final class ExpandedFlag {
    private final boolean expanded;

    public final boolean getExpanded() {
        return expanded;
    }

    public ExpandedFlag(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Bit 1 of mask replaces the argument with false. For example, mask 1 gives false even when
     * true is passed. The DefaultConstructorMarker is never read.
     */
    public ExpandedFlag(boolean expanded, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : expanded);
    }

    public ExpandedFlag() {
        this(false);
    }
}
