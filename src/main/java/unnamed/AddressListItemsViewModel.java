/*
 * Wraps one AddressListItemViewModel as an entry of the AddressItemViewModel family, alongside
 * AddressAddNewItem. Equality and hashing delegate to the wrapped model, which compares by
 * identity, so two wrappers are equal only when they hold the same instance. factory.create turns
 * an Address into a wrapper in one step.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.model.Address;

public final class AddressListItemsViewModel extends AddressItemViewModel {
    private final AddressListItemViewModel addressListItemViewModel;

    public final AddressListItemViewModel getAddressListItemViewModel() {
        return this.addressListItemViewModel;
    }

    @Override
    public String toString() {
        return "AddressListItemsViewModel(addressListItemViewModel=" + this.addressListItemViewModel + ")";
    }

    @Override
    public int hashCode() {
        AddressListItemViewModel itemViewModel = this.addressListItemViewModel;
        return itemViewModel != null ? itemViewModel.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddressListItemsViewModel) {
                AddressListItemsViewModel item = (AddressListItemsViewModel) other;
                // Because the wrapped model keeps identity equality, this is true only for
                // wrappers of the same model instance.
                if (Intrinsics.areEqual(this.addressListItemViewModel, item.addressListItemViewModel)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public AddressListItemsViewModel(AddressListItemViewModel addressListItemViewModel) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkParameterIsNotNull(addressListItemViewModel, "addressListItemViewModel");
        this.addressListItemViewModel = addressListItemViewModel;
    }

    public static final class AddressListItemsFactory {
        /**
         * The address must be non-null. AddressListItemViewModel's converting constructor builds
         * the display text and the hasLocation flag.
         */
        public final AddressListItemsViewModel create(Address address) {
            Intrinsics.checkParameterIsNotNull(address, "address");
            AddressListItemViewModel addressListItemViewModel = new AddressListItemViewModel(address);
            return new AddressListItemsViewModel(addressListItemViewModel);
        }

        private AddressListItemsFactory() {
        }

        public AddressListItemsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final AddressListItemsViewModel.AddressListItemsFactory factory = new AddressListItemsViewModel.AddressListItemsFactory((DefaultConstructorMarker) null);
}
