package unnamed;

/**
 * This is a wrapper of boolean value.
 */
public final class ActiveFlag {
    /**
     * Immutable. Equality is by reference, because equals is not overridden.
     */
    private final boolean active;

    public final boolean getActive() {
        return active;
    }

    public ActiveFlag(boolean active) {
        this.active = active;
    }
}
