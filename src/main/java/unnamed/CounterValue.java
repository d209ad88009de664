package unnamed;

/**
 * This is just a wrapper of int value.
 */
public final class CounterValue {
    /**
     * Any int is accepted, including negatives; no range check is applied.
     */
    private final int count;

    public CounterValue(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }
}
