/*
 * Immutable pair of int bounds. Nothing checks that minValue is at most maxValue.
 */
package unnamed;

public final class IntRangeValue {

    private final int minValue;
    private final int maxValue;

    public IntRangeValue(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public final int getMinValue() {
        return minValue;
    }

    public final int getMaxValue() {
        return maxValue;
    }
}
