/*
 * Immutable title-and-selection pair for one picker row, with value equality on both fields.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class PickerItemViewModel {
    private final String title;
    private final boolean isSelected;
    public final String getTitle() {
        return this.title;
    }
    public PickerItemViewModel(String title, boolean isSelected) {
        // A null title fails here, before any field is set.
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.title = title;
        this.isSelected = isSelected;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }
    @Override
    public String toString() {
        return "PickerItemViewModel(title=" + this.title + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public boolean equals( Object other) {
        if (this != other) {
            if (other instanceof PickerItemViewModel) {
                PickerItemViewModel that = (PickerItemViewModel)other;
                // Rows with the same title but different selection are not equal.
                if (Intrinsics.areEqual(this.title, that.title) && this.isSelected == that.isSelected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: title "A" (hash 65) selected gives 65 * 31 + 1 = 2016, and unselected gives
        // 2015.
        int result = (title != null ? title.hashCode() : 0) * 31;
        return result + (isSelected ? 1 : 0);
    }
}
