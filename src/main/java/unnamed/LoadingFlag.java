package unnamed;

/**
 * This is a wrapper of boolean value.
 */
public final class LoadingFlag {
    /**
     * Fixed at construction; equality is by reference, because equals is not overridden.
     */
    private final boolean loading;

    public LoadingFlag(boolean loading) {
        this.loading = loading;
    }

    public final boolean getLoading() {
        return loading;
    }
}
