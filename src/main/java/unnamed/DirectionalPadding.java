package unnamed;


/**
 * Representation of a view padding.
 *
 * <p>
 * Once can set the paddings either by one of the <code>setXXX()</code> method to use absolute values,
 * either set the flow direction with {@link #setRtl(boolean)} and use the logical (LTR/RTL agnostic)
 * API {@link #setRelative(int, int)} (like using start/end in XML).
 * </p>
 * <p>
 * The class is simple and has almost no logic, it does not validate anything, simply reverse left/right
 * when changing RTL.
 * </p>
 *
 */
public class DirectionalPadding {

    private int left = 0;
    private int right = 0;
    /**
     * MIN_VALUE marks start/end as unset. setRtl then falls back to the default for that side.
     */
    private int start = Integer.MIN_VALUE;
    private int end = Integer.MIN_VALUE;
    private int defaultLeft = 0;
    private int defaultRight = 0;
    private boolean rtl = false;

    /**
     * True after setRelative and false after setDefaults. It decides whether setRtl rebuilds
     * left/right from start/end or from the defaults.
     */
    private boolean relativeSet = false;

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getStart() {
        return rtl ? right : left;
    }

    public int getEnd() {
        return rtl ? left : right;
    }

    /**
     * Set start and end padding, logical RTL agnostics. Use special value <code>Integer.MIN_VALUE</code>
     * for not changing the padding on the concerned side
     *
     * @param start Left side padding for LTR, right side in RTL.
     * @param end   Right side padding for LTR, left side in RTL.
     */
    public void setRelative(int start, int end) {
        // Stored even when MIN_VALUE, so a later setRtl knows which side was left unset.
        this.start = start;
        this.end = end;
        relativeSet = true;

        // Apply provided values
        if (rtl) {
            // An unset side keeps its current value here. setRtl uses the default instead.
            if (end != Integer.MIN_VALUE) left = end;
            if (start != Integer.MIN_VALUE) right = start;
        } else {
            if (start != Integer.MIN_VALUE) left = start;
            if (end != Integer.MIN_VALUE) right = end;
        }
    }

    /**
     * Set default absolute left and right padding for when no relative values ({@link #setRelative(int, int)})
     * are specified.
     * Those values will also be used if the provided start/end relative values does not affect all
     * states. Use special value <code>Integer.MIN_VALUE</code> for not changing the padding on the
     * concerned side
     *
     * @param left  Default base absolute padding on the left side
     * @param right Default base absolute padding on the right side
     */
    public void setDefaults(int left, int right) {
        // Later direction changes ignore any earlier relative values and use only the defaults.
        relativeSet = false;

        if (left != Integer.MIN_VALUE) {
            defaultLeft = left;
            this.left = defaultLeft;
        }

        if (right != Integer.MIN_VALUE) {
            defaultRight = right;
            this.right = defaultRight;
        }
    }

    public void setRtl(boolean rtl) {
        // No-op when the direction is unchanged, so left/right are not recomputed.
        if (rtl == this.rtl) return;

        this.rtl = rtl;

        if (relativeSet) {
            // Example: defaults 4/8, then setRelative(16, MIN_VALUE), then setRtl(true). The
            // result is left = 4 (defaultLeft) and right = 16.
            if (rtl) {
                left = (end != Integer.MIN_VALUE) ? end : defaultLeft;
                right = (start != Integer.MIN_VALUE) ? start : defaultRight;
            } else {
                left = (start != Integer.MIN_VALUE) ? start : defaultLeft;
                right = (end != Integer.MIN_VALUE) ? end : defaultRight;
            }
        } else {
            left = defaultLeft;
            right = defaultRight;
        }
    }


}
