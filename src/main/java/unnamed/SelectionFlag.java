package unnamed;

/**
 * This is just a wrapper of boolean value.
 */
public final class SelectionFlag {
    /**
     * Value is fixed at construction; there is no setter.
     */
    private final boolean selected;

    public SelectionFlag(boolean selected) {
        this.selected = selected;
    }

    public final boolean getSelected() {
        return selected;
    }
}
