/*
 * Splits the address-list view model into two halves. Inputs holds the calls a view makes to load,
 * page, refresh, add, edit, delete, set default, pick and save addresses. Outputs holds the
 * Observable streams the view subscribes to for errors, progress, resets, navigation, success
 * messages and item updates. The view reaches the two halves through getInputs and getOutputs.
 */
package unnamed;

import io.reactivex.Observable;

import java.util.List;

public interface AddressListViewModelType extends BaseViewModel {

    Inputs getInputs();

    Outputs getOutputs();

    interface Inputs {

        void loadAddresses(boolean pickMode);

        void loadMore();

        void refresh();

        void addNewAddress();

        void editAddress(AddressListItemViewModel item);

        void setDefaultAddress(String id);

        void deleteAddress(String id);

        void markSelected(AddressListItemViewModel item);

        void saveSelected();
    }

    interface Outputs {

        Observable<String> errorMessage();

        Observable<Boolean> onReset();

        Observable<Boolean> onProgress();

        Observable<AddressListItemViewModel> onOpenAddress();

        Observable<String> onActionSuccess();

        Observable<AddressListItemViewModel> onSaveAddress();

        Observable<List<AddressItemViewModel>> updateItems();
    }
}
