package unnamed;

/**
 * This is a wrapper of boolean value.
 */
public final class CheckedFlag {
    /**
     * Equality is by reference, because equals is not overridden.
     */
    private final boolean checked;

    public final boolean getChecked() {
        return checked;
    }

    public CheckedFlag(boolean checked) {
        this.checked = checked;
    }
}
