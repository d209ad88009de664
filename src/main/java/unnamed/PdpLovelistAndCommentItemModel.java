/*
 * Pairs an observable icon int with an observable count long for data binding, so bound views
 * follow changes made through the holders. The no-argument constructor supplies fresh holders set
 * to zero. Equality and hashing delegate to the holders' own equals and hashCode.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;

public final class PdpLovelistAndCommentItemModel {
    private ObservableInt icon;

    private ObservableLong count;

    public PdpLovelistAndCommentItemModel(ObservableInt icon,  ObservableLong count) {
        this.icon = icon;
        // The holders are stored as given, so an update made through getIcon or getCount reaches
        // every view bound to the same holder.
        this.count = count;
    }

    // Default-argument constructor: bits of mask replace icon and count with zero-valued observables
    public PdpLovelistAndCommentItemModel(ObservableInt icon, ObservableLong count, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ObservableInt(0) : icon,
                (mask & 2) != 0 ? new ObservableLong(0L) : count);
    }

    public PdpLovelistAndCommentItemModel() {
        // Mask 3 sets both bits, so both null arguments are replaced: the result holds an icon of
        // 0 and a count of 0.
        this((ObservableInt)null, (ObservableLong)null, 3, (DefaultConstructorMarker)null);
    }

    public final ObservableInt getIcon() {
        return this.icon;
    }

    public final ObservableLong getCount() {
        return this.count;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PdpLovelistAndCommentItemModel) {
                PdpLovelistAndCommentItemModel other = (PdpLovelistAndCommentItemModel)o;
                if (Intrinsics.areEqual(this.icon, other.icon) && Intrinsics.areEqual(this.count, other.count)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int countHash = 0;
        ObservableInt iconValue = this.icon;
        int result = (iconValue != null ? iconValue.hashCode() : 0) * 31;
        ObservableLong countValue = this.count;
        if (countValue != null) {
            countHash = countValue.hashCode();
        }

        return result + countHash;
    }

    public String toString() {
        return "PdpLovelistAndCommentItemModel(icon=" + this.icon + ", count=" + this.count + ")";
    }
}
