/*
 * Holds an optional spacer height, a background value (which the adapter uses as a resource id)
 * and left and right margins, all as nullable boxed numbers. The convenience constructors go
 * through a Kotlin-style mask bridge that puts zeros in place of the parameters flagged as
 * defaulted. The no-argument form therefore yields all zeros rather than nulls, and the
 * two-argument form zeroes only the margins. equals, hashCode and toString cover the four fields
 * and handle nulls.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PaddingItemModel {
    private Float padding;
    private Integer backgroundColor;
    private Float marginLeft;
    private Float marginRight;

    public final Float getPadding() {
        return this.padding;
    }

    public final Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public final Float getMarginLeft() {
        return this.marginLeft;
    }

    public final Float getMarginRight() {
        return this.marginRight;
    }

    public PaddingItemModel(Float padding, Integer backgroundColor, Float marginLeft, Float marginRight) {
        this.padding = padding;
        this.backgroundColor = backgroundColor;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    /**
     * Each mask bit stands for one parameter: 1 is padding, 2 is backgroundColor, 4 is marginLeft
     * and 8 is marginRight. A set bit replaces that argument with zero, and the marker is never
     * read.
     */
    public PaddingItemModel(Float padding, Integer backgroundColor, Float marginLeft, Float marginRight, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Float.valueOf(0.0F) : padding,
                (mask & 2) != 0 ? Integer.valueOf(0) : backgroundColor,
                (mask & 4) != 0 ? Float.valueOf(0.0F) : marginLeft,
                (mask & 8) != 0 ? Float.valueOf(0.0F) : marginRight);
    }

    public PaddingItemModel() {
        // 15 is 1+2+4+8, so all four values become zero.
        this((Float)null, (Integer)null, (Float)null, (Float)null, 15, (DefaultConstructorMarker)null);
    }

    public PaddingItemModel(Float padding, Integer backgroundColor) {
        // 12 is 4+8, so only the margins become 0.0f. Padding and background are kept as given,
        // including null.
        this(padding, backgroundColor, (Float)null, (Float)null, 12, (DefaultConstructorMarker)null);
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PaddingItemModel) {
                PaddingItemModel that = (PaddingItemModel)other;
                if(Intrinsics.areEqual(this.padding, that.padding) && Intrinsics.areEqual(this.backgroundColor, that.backgroundColor) && Intrinsics.areEqual(this.marginLeft, that.marginLeft) && Intrinsics.areEqual(this.marginRight, that.marginRight)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Folds the four fields with multiplier 31, with null counting as 0. For example, hashes
        // 1, 0, 0, 0 give ((1·31+0)·31+0)·31+0 = 29791.
        return (((this.padding != null?this.padding.hashCode():0) * 31 + (this.backgroundColor != null?this.backgroundColor.hashCode():0)) * 31 + (this.marginLeft != null?this.marginLeft.hashCode():0)) * 31 + (this.marginRight != null?this.marginRight.hashCode():0);
    }

    public String toString() {
        return "PaddingItemModel(padding=" + this.padding + ", backgroundColor=" + this.backgroundColor + ", marginLeft=" + this.marginLeft + ", marginRight=" + this.marginRight + ")";
    }
}
