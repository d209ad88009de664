/*
 * A view model for a paged list of shipping addresses that serves as its own inputs and outputs,
 * turning UI calls into use-case requests and pushing results out through RxJava PublishSubjects.
 * loadAddresses reads the account URL from the cached app init, resets paging and requests page 1;
 * loadMore asks for the next page, and refresh restarts from page 1. Each page's shipping
 * addresses are appended to the shared addresses list, and publishItems rebuilds the whole item
 * list from it with the selected address flagged. Set-default and delete go through their own use
 * cases, whose result messages or errors feed the success and error streams. Because these are
 * publish subjects, observers must subscribe before the inputs fire or they miss those events.
 */
package com.lordarix.mmandroid.addresslist;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;
import com.lordarix.mmkit.model.Address;
import com.lordarix.mmkit.model.AddressList;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressActionResult;
import unnamed.AddressAddNewItem;
import unnamed.AddressItemViewModel;
import unnamed.AddressListItemViewModel;
import unnamed.AddressListItemsViewModel;
import unnamed.AddressListViewModelType;
import unnamed.AppInitCache;
import unnamed.DeleteAddress;
import unnamed.ListAddresses;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.SetDefaultAddress;
import unnamed.ThrowableMessagesKt;
import io.reactivex.observers.DisposableSingleObserver;
import kotlin.collections.CollectionsKt;

public final class AddressListViewModel extends ViewModel implements AddressListViewModelType,
        AddressListViewModelType.Inputs, AddressListViewModelType.Outputs {
    private final AppInitCache appInitCache;
    private final ListAddresses addressListUseCase;
    private final DeleteAddress deleteAddressUseCase;
    private final SetDefaultAddress setDefaultAddressUseCase;
    private final PublishSubject<String> errorSubject;
    private final PublishSubject<Boolean> onResetAddressSubject;
    private final PublishSubject<Boolean> loadingSubject;
    private final PublishSubject<AddressListItemViewModel> selectedAddressSubject;
    private final PublishSubject<String> onActionSuccessSubject;
    private final PublishSubject<Boolean> actionVisibleSubject;
    private final PublishSubject<AddressListItemViewModel> defaultAddressSubject;
    private final PublishSubject<List<AddressItemViewModel>> addressItemsSubject;
    /**
     * Set by loadAddresses; publishItems copies it into each item's requires-map-pin flag.
     */
    private boolean selectMode;
    /**
     * Empty until loadAddresses runs, and empty again if any link in the cached app-init chain is
     * null; it is sent with every use-case request.
     */
    private String accountUrl;
    /**
     * Page numbers start at 1; resetPaging or a failed next-page request sets it back and only a
     * next-page request advances it.
     */
    private int page;
    /**
     * Fixed at 20 by the constructor and sent with each list request.
     */
    private int pageSize;
    /**
     * Starts as the factory's empty item; mergeAddresses treats an id of 0 as no selection and
     * fills it with the first loaded address.
     */
    private AddressListItemViewModel selectedAddress;
    /**
     * All pages loaded since the last reset, in arrival order; resetPaging clears it and
     * mergeAddresses appends to it.
     */
    private List<Address> addresses;

    @Override
    public AddressListViewModelType.Inputs getInputs() {
        return this;
    }

    @Override
    public AddressListViewModelType.Outputs getOutputs() {
        return this;
    }

    @Override
    public Observable<String> errorMessage() {
        return this.errorSubject.filter(ErrorMessageFilter.INSTANCE);
    }

    @Override
    public Observable<Boolean> onReset() {
        // resetPaging only ever pushes true, and the filter drops any false.
        return this.onResetAddressSubject.filter(ResetFlagFilter.INSTANCE);
    }

    @Override
    public Observable<Boolean> onProgress() {
        // True is pushed only at the start of reloadAddresses; false follows a merged page or any
        // failed request.
        return this.loadingSubject;
    }

    @Override
    public Observable<AddressListItemViewModel> onOpenAddress() {
        return this.selectedAddressSubject;
    }

    @Override
    public Observable<String> onActionSuccess() {
        return this.onActionSuccessSubject.filter(ActionMessageFilter.INSTANCE);
    }

    @Override
    public Observable<AddressListItemViewModel> onSaveAddress() {
        return this.defaultAddressSubject;
    }

    @Override
    public Observable<List<AddressItemViewModel>> updateItems() {
        return this.addressItemsSubject;
    }

    @Override
    public void loadAddresses(boolean selectMode) {
        // The mode is stored before reloading so that the first publishItems already uses it.
        this.selectMode = selectMode;
        this.reloadAddresses();
    }

    @Override
    public void loadMore() {
        // Example: after page 1 has loaded, this asks for page 2 with 20 items; if that fails, the
        // counter returns to 1.
        this.requestAddresses(true);
    }

    @Override
    public void refresh() {
        // Unlike loadAddresses, this keeps the stored account URL and pushes no loading flag.
        this.resetPaging();
        this.requestAddresses(false);
    }

    @Override
    public void addNewAddress() {
        // An empty item on the open stream stands for creating a new address.
        this.selectedAddressSubject.onNext(AddressListItemViewModel.factory.empty());
    }

    @Override
    public void editAddress(AddressListItemViewModel item) {
        if (item != null) {
            this.selectedAddressSubject.onNext(item);
        }
    }

    public void setAsDefault(String id) {
        this.setDefaultAddress(id);
    }

    public void removeAddress(String id) {
        this.deleteAddress(id);
    }

    @Override
    public void markSelected(AddressListItemViewModel selectedAddress) {
        // publishItems compares ids against this new selection when it rebuilds the list.
        this.selectedAddress = selectedAddress;
        for (Address address : this.addresses) {
            AddressListItemsViewModel addressItem = AddressListItemsViewModel.factory.create(address);
            if (selectedAddress.getId() == address.getId()) {
                addressItem.getAddressListItemViewModel().setOpenMapOnStart(Boolean.valueOf(true));
            }
        }

        this.publishItems();
    }

    @Override
    public void saveSelected() {
        // Emits whatever is currently selected, which is the empty item if nothing has loaded yet.
        this.defaultAddressSubject.onNext(this.selectedAddress);
    }

    private final void reloadAddresses() {
        this.loadingSubject.onNext(true);
        AppInit appInit = this.appInitCache.getAppInitCache();
        ServiceUrl serviceUrl;
        ServiceUrl.Host account;
        String url;
        // Any null along the app-init chain falls back to an empty URL instead of throwing.
        if (appInit == null || (serviceUrl = appInit.getServiceUrl()) == null
                || (account = serviceUrl.getAccount()) == null || (url = account.getUrl()) == null) {
            url = "";
        }
        this.accountUrl = url;

        // Paging is reset first so that old pages are dropped and the request goes out for page 1.
        this.resetPaging();
        this.requestAddresses(false);
    }

    private final void requestAddresses(boolean nextPage) {
        if (nextPage) {
            // The counter is advanced before the request, and a failed request rolls it back.
            ++this.page;
        }

        AddressListViewModel.AddressListSubscriber subscriber = new AddressListViewModel.AddressListSubscriber();
        // The flag tells onError whether this request advanced the counter and needs rolling back.
        subscriber.nextPage = nextPage;
        this.addressListUseCase.execute(subscriber, new ListAddresses.ListAddressesParams(this.accountUrl, this.page, this.pageSize));
    }

    private final void resetPaging() {
        this.page = 1;
        // The old entries are cleared at once, before the new page arrives, and the view is told
        // to reset.
        this.addresses.clear();
        this.onResetAddressSubject.onNext(true);
    }

    private final void mergeAddresses(List<Address> addressList) {
        this.addresses.addAll(addressList);
        // Without a selection yet, the first loaded address becomes the selected one
        if (this.selectedAddress.getId() == 0L && this.addresses.size() > 0) {
            this.selectedAddress = new AddressListItemViewModel(CollectionsKt.first(this.addresses));
        }

        // The full list is republished, not just the new page, so the view always gets every
        // loaded address.
        this.publishItems();
        this.loadingSubject.onNext(false);
    }

    private final void publishItems() {
        List<AddressItemViewModel> addressItems = new ArrayList<>();
        // The list always starts with the "add new address" entry, using its default argument
        addressItems.add(new AddressAddNewItem(null, 1, null));
        for (Address address : this.addresses) {
            AddressListItemsViewModel addressItem = AddressListItemsViewModel.factory.create(address);
            addressItem.getAddressListItemViewModel().setRequiresMapPin(Boolean.valueOf(this.selectMode));
            // Only the entry whose id matches the selection gets open-map-on-start; with three
            // loaded addresses the published list holds four items.
            if (this.selectedAddress.getId() == address.getId()) {
                addressItem.getAddressListItemViewModel().setOpenMapOnStart(Boolean.valueOf(true));
            }

            addressItems.add(addressItem);
        }

        this.addressItemsSubject.onNext(addressItems);
    }

    @Override
    public final void setDefaultAddress(String addressId) {
        // The outcome reaches the success or error stream through ActionResultSubscriber; the list
        // is not reloaded here.
        this.setDefaultAddressUseCase.execute(new AddressListViewModel.ActionResultSubscriber(), new SetDefaultAddress.SetDefaultAddressParams(this.accountUrl, addressId));
    }

    @Override
    public final void deleteAddress(String addressId) {
        // Like setDefaultAddress, this leaves the loaded list untouched, and only the result
        // message or error is published.
        this.deleteAddressUseCase.execute(new AddressListViewModel.ActionResultSubscriber(), new DeleteAddress.DeleteAddressParams(this.accountUrl, addressId));
    }

    public AddressListViewModel(AppInitCache appInitCache, ListAddresses getAddressListUseCase, DeleteAddress deleteAddressUseCase, SetDefaultAddress setDefaultAddressUseCase) {
        super();
        this.appInitCache = appInitCache;
        this.addressListUseCase = getAddressListUseCase;
        this.deleteAddressUseCase = deleteAddressUseCase;
        this.setDefaultAddressUseCase = setDefaultAddressUseCase;
        this.accountUrl = "";
        this.page = 1;
        this.pageSize = 20;
        this.addresses = new ArrayList<>();
        // The empty item has id 0, which lets mergeAddresses pick a default selection.
        this.selectedAddress = AddressListItemViewModel.factory.empty();
        this.errorSubject = PublishSubject.create();
        this.onResetAddressSubject = PublishSubject.create();
        this.loadingSubject = PublishSubject.create();
        this.selectedAddressSubject = PublishSubject.create();
        this.onActionSuccessSubject = PublishSubject.create();
        this.actionVisibleSubject = PublishSubject.create();
        this.defaultAddressSubject = PublishSubject.create();
        this.addressItemsSubject = PublishSubject.create();
    }

    /**
     * Holds the four dependencies so the lifecycle provider can build the view model with them.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        private final AppInitCache appInitCache;
        private final ListAddresses addressListUseCase;
        private final DeleteAddress deleteAddressUseCase;
        private final SetDefaultAddress setDefaultAddressUseCase;

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Passes when the requested class is AddressListViewModel or one of its supertypes;
            // the cast after it is unchecked.
            if (!modelClass.isAssignableFrom(AddressListViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            } else {
                return (T) new AddressListViewModel(this.appInitCache, this.addressListUseCase, this.deleteAddressUseCase, this.setDefaultAddressUseCase);
            }
        }

        public ViewModelFactory(AppInitCache appInitCache, ListAddresses getAddressListUseCase, DeleteAddress deleteAddressUseCase, SetDefaultAddress setDefaultAddressUseCase) {
            super();
            this.appInitCache = appInitCache;
            this.addressListUseCase = getAddressListUseCase;
            this.deleteAddressUseCase = deleteAddressUseCase;
            this.setDefaultAddressUseCase = setDefaultAddressUseCase;
        }
    }

    /**
     * Handles one list request, appending the loaded page on success and restoring the page
     * counter on failure.
     */
    public final class AddressListSubscriber extends DisposableSingleObserver {
        private boolean nextPage;

        @Override
        public void onSuccess(Object o) {
            handleAddressList((AddressList) o);
        }

        public void handleAddressList(AddressList t) {
            // Only the shipping addresses of the result are merged.
            List<Address> shippingAddress = t.getShipping();
            AddressListViewModel.this.mergeAddresses(shippingAddress);
        }

        @Override
        public void onError(Throwable e) {
            // Only next-page requests roll back, and never below 1; for example, a failed request
            // for page 3 leaves the counter at 2.
            if (this.nextPage && AddressListViewModel.this.page > 1) {
                --AddressListViewModel.this.page;
            }
            AddressListViewModel.this.loadingSubject.onNext(false);
            AddressListViewModel.this.errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }

    /**
     * Reports the result of a set-default or delete request to the success or error stream.
     */
    public final class ActionResultSubscriber extends DisposableSingleObserver {
        @Override
        public void onSuccess(Object o) {
            handleActionResult((AddressActionResult) o);
        }

        @Override
        public void onError(Throwable e) {
            // Clears the progress indicator and publishes the resolved error text, which the error
            // filter drops if it is empty.
            AddressListViewModel.this.loadingSubject.onNext(false);
            AddressListViewModel.this.errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }

        public void handleActionResult(AddressActionResult t) {
            String message = t.getMessage();
            // The message goes to the success stream; an empty one is dropped by its filter.
            AddressListViewModel.this.onActionSuccessSubject.onNext(message);
        }
    }
}
