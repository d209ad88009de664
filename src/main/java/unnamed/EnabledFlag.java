package unnamed;

/**
 * This is just a wrapper of boolean value.
 */
public final class EnabledFlag {
    /**
     * Final field with no setter; a new value needs a new instance.
     */
    private final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return enabled;
    }
}
