/*
 * Value-style entry for the "add new" slot of the address list, carrying one string. Equality and
 * hashing depend only on that string.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class AddressAddNewItem extends AddressItemViewModel {

    private final String data;

    public AddressAddNewItem() {
        // Mask 1 with null makes the chained constructor substitute "", so the no-argument form
        // never hands null to the null check.
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public String toString() {
        return "AddressAddNewViewModel(data=" + this.data + ")";
    }

    @Override
    public int hashCode() {
        // Equal data strings give equal hashes, which keeps hashCode consistent with equals.
        return this.data != null ? this.data.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddressAddNewItem) {
                AddressAddNewItem item = (AddressAddNewItem) other;
                if (Intrinsics.areEqual(this.data, item.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public AddressAddNewItem(String data) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    // Bit 1 of the mask selects the default (empty) data.
    public AddressAddNewItem(String data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : data);
    }
}
