package unnamed;

/**
 * This is just a wrapper of boolean value.
 */
public final class RefreshFlag {
    /**
     * Final value. Equality is by reference, because equals is not overridden.
     */
    private final boolean refreshing;

    public RefreshFlag(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public final boolean getRefreshing() {
        return refreshing;
    }
}
