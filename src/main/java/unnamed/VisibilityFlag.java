package unnamed;

/**
 * This is a wrapper of boolean value.
 */
public final class VisibilityFlag {
    /**
     * There is no equals override, so two instances holding the same value compare unequal.
     */
    private final boolean visible;

    public VisibilityFlag(boolean visible) {
        this.visible = visible;
    }

    public final boolean getVisible() {
        return visible;
    }
}
