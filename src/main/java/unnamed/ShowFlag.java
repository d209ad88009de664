package unnamed;

/**
 * This is just a wrapper of boolean value.
 */
public final class ShowFlag {
    /**
     * Equality is by reference, because equals is not overridden.
     */
    private final boolean show;

    public final boolean getShow() {
        return show;
    }

    public ShowFlag(boolean show) {
        this.show = show;
    }
}
