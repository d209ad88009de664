/*
 * Screen that lists the user's addresses and lets them add, edit, delete, set a default and, in
 * pick mode, choose one to return to the caller. onCreate attaches the adapter, subscribes to the
 * view model's outputs, binds the back and save clicks, reads the pick-mode extra and then asks
 * the view model to load addresses. Output streams drive the list rows, the progress state, toasts
 * and navigation through the router. User actions on the toolbar, on list rows and in the delete
 * dialog go back as view model inputs. Every subscription made here is added to the base class's
 * disposables.
 */
package com.lordarix.mmandroid.addresslist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AddAddressItem;
import unnamed.AddressAddNewItem;
import unnamed.AddressItemViewModel;
import unnamed.AddressListItem;
import unnamed.AddressListItemViewModel;
import unnamed.AddressListItemsViewModel;
import unnamed.AddressListRouter;
import com.lordarix.mmandroid.addresslist.AddressListViewModel;
import com.mikepenz.fastadapter.IItem;
import unnamed.AlertDialog2;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import kotlin.Pair;
import unnamed.RecyclerItemsKt;
import com.jakewharton.rxbinding2.view.RxView;

public final class AddressListActivity extends BaseListActivity<AddressListViewModel> {

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Has no members of its own; it only backs the static companion field.
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker is ignored; the field above passes null, and the call just delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Must be set before onCreate runs, because setupAdapter hands it to the RecyclerView and
     * updateItems pushes every rebuilt row list into it.
     */
    public FastItemAdapter<IItem<?, ?>> adapter;
    /**
     * Read through bindViews by the open-address and save-address handlers to start the address
     * screen.
     */
    public AddressListRouter wireFrame;
    /**
     * Set by readModeExtra; passed to each loadAddresses call and checked in onActivityResult to
     * decide whether to return the chosen id.
     */
    private boolean pickMode;
    /**
     * Created lazily on the first findViewCached call; maps a view id to the view found for it.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Returns the router field unchanged; it performs no view work.
     */
    public final AddressListRouter bindViews() {
        return this.wireFrame;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The steps run in a fixed order: the adapter is attached before any items arrive, outputs
        // are subscribed before loadAddresses is called so that what the load emits has a
        // listener, and readModeExtra runs before the load because the load takes pickMode.
        super.onCreate(savedInstanceState);
        this.setupAdapter();
        this.bindViewModel();
        this.bindClicks();
        this.readModeExtra();
        this.getViewModel().getInputs().loadAddresses(this.pickMode);
    }

    @Override
    protected ViewGroup findRecyclerView() {
        // The cached lookup is returned as a ViewGroup so the base class can use it without
        // knowing the concrete type; findSwipeRefreshLayout follows the same pattern.
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(R.id.addressListRecyclerView);
        return (ViewGroup) recyclerView;
    }

    @Override
    protected ViewGroup findSwipeRefreshLayout() {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.findViewCached(R.id.addressSwipeRefreshLayout);
        return (ViewGroup) refreshLayout;
    }

    @Override
    protected RecyclerView.LayoutManager findLayoutManager() {
        // Items are not drawn in reverse order.
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void onLoadMore() {
        // Called by the base list class when more rows are needed; the view model decides how
        // paging proceeds.
        this.getViewModel().getInputs().loadMore();
    }

    @Override
    public void onRefresh2() {
        // Called by the base class on a swipe refresh; the spinner is stopped later, when
        // onProgress emits false.
        this.getViewModel().getInputs().refresh();
    }

    private final void setupAdapter() {
        RecyclerView recyclerView = this.getRecyclerView();
        // The adapter is cast to a raw RecyclerView.Adapter to fit setAdapter's signature.
        recyclerView.setAdapter((RecyclerView.Adapter) this.adapter);
    }

    private final void bindClicks() {
        // A tap on the back icon behaves exactly like the system back key.
        Disposable disposable = RxView.clicks((AppCompatImageView) this.findViewCached(R.id.addressListBack)).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                AddressListActivity.this.onBackPressed();
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        // The save button is only made visible in pick mode by readModeExtra; a tap asks the view
        // model to save the selected address.
        disposable = RxView.clicks((TextView) this.findViewCached(R.id.addressListSave)).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                AddressListActivity.this.getViewModel().getInputs().saveSelected();
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    private final void bindViewModel() {
        // Error messages are shown as toasts through showError.
        Disposable disposable = this.getViewModel().getOutputs().errorMessage().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                AddressListActivity.showError(AddressListActivity.this, it);
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        // Each emission is a complete list of rows, which updateItems turns into adapter items and
        // replaces wholesale.
        disposable = this.getViewModel().getOutputs().updateItems().subscribe(new Consumer<List<? extends AddressItemViewModel>>() {
            @Override
            public final void accept(List<? extends AddressItemViewModel> it) {
                AddressListActivity activity = AddressListActivity.this;
                AddressListActivity.showItems(activity, it);
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        // The emitted Boolean is ignored; any emission empties the base class's item adapter.
        disposable = this.getViewModel().getOutputs().onReset().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                AddressListActivity.access$getListState(AddressListActivity.this).clear();
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = this.getViewModel().getOutputs().onProgress().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                // A false value also stops the swipe-refresh spinner, while true leaves it as it
                // is; both values go on to updateProgressState.
                if (!it.booleanValue()) {
                    SwipeRefreshLayout swipeRefresh = AddressListActivity.getSwipeRefresh(AddressListActivity.this);
                    swipeRefresh.setRefreshing(false);
                }

                AddressListActivity activity = AddressListActivity.this;
                activity.updateProgressState(it.booleanValue());
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = this.getViewModel().getOutputs().onOpenAddress().subscribe(new Consumer<AddressListItemViewModel>() {
            @Override
            public final void accept(AddressListItemViewModel it) {
                // A null item sends null for all fifteen address arguments; otherwise each field
                // is read and primitives are boxed, for example an id of 5 becomes Long 5.
                AddressListRouter router = AddressListActivity.this.bindViews();
                AddressListActivity activity = AddressListActivity.this;
                Long id = it != null ? Long.valueOf(it.getId()) : null;
                Boolean isDefault = it != null ? Boolean.valueOf(it.isDefault()) : null;
                String label = it != null ? it.getLabel() : null;
                String fullName = it != null ? it.getFullName() : null;
                String phone = it != null ? it.getPhone() : null;
                String province = it != null ? it.getProvince() : null;
                String city = it != null ? it.getCity() : null;
                Long cityId = it != null ? Long.valueOf(it.getCityId()) : null;
                String district = it != null ? it.getDistrict() : null;
                Long districtId = it != null ? Long.valueOf(it.getDistrictId()) : null;
                String zipCode = it != null ? it.getZipCode() : null;
                String address = it != null ? it.getAddress() : null;
                Double latitude = it != null ? Double.valueOf(it.getLatitude()) : null;
                Double longitude = it != null ? Double.valueOf(it.getLongitude()) : null;
                router.openAddress(activity, id, isDefault, label, fullName, phone, province, city, cityId, district, districtId, zipCode, address, latitude, longitude, it != null ? Boolean.valueOf(it.isSupportPinPoint()) : null);
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        // A success message goes through the same toast path as errors and is followed by a
        // refresh, so the list reloads after the action.
        disposable = this.getViewModel().getOutputs().onActionSuccess().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                AddressListActivity.showError(AddressListActivity.this, it);
                AddressListActivity.this.getViewModel().getInputs().refresh();
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = this.getViewModel().getOutputs().onSaveAddress().subscribe(new Consumer<AddressListItemViewModel>() {
            @Override
            public final void accept(AddressListItemViewModel it) {
                // A null item is ignored here; otherwise the same fifteen fields are passed to the
                // router as in the open-address handler.
                if (it != null) {
                    AddressListRouter router = AddressListActivity.this.bindViews();
                    AddressListActivity activity = AddressListActivity.this;
                    router.openAddress(activity, Long.valueOf(it.getId()), Boolean.valueOf(it.isDefault()), it.getLabel(), it.getFullName(), it.getPhone(), it.getProvince(), it.getCity(), Long.valueOf(it.getCityId()), it.getDistrict(), Long.valueOf(it.getDistrictId()), it.getZipCode(), it.getAddress(), Double.valueOf(it.getLatitude()), Double.valueOf(it.getLongitude()), Boolean.valueOf(it.isSupportPinPoint()));
                }

            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    // In pick mode the save button is shown.
    private final void readModeExtra() {
        // With no intent, no extras or no value under the key, pickMode stays false and the save
        // button keeps its layout visibility.
        Intent intent = this.getIntent();
        Bundle extras;
        boolean pick;
        if (intent != null && (extras = intent.getExtras()) != null) {
            pick = extras.getBoolean("AddressListActivity.MODE_PICK", false);
        } else {
            pick = false;
        }
        this.pickMode = pick;
        if (this.pickMode) {
            TextView saveView = (TextView) this.findViewCached(R.id.addressListSave);
            saveView.setVisibility(View.VISIBLE);
        }
    }

    private final void updateItems(List<? extends AddressItemViewModel> items) {
        // The size hint becomes the list's size because a List is a Collection; 10 would be used
        // only for a non-collection iterable.
        final List<IItem<?, ?>> adapterItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        // Rows keep the order of the incoming list; an add-new marker becomes the add row, an
        // address entry becomes an address row, and any other type throws
        // NoWhenBranchMatchedException.
        for (AddressItemViewModel item : items) {
            IItem<?, ?> adapterItem;
            if (item instanceof AddressAddNewItem) {
                adapterItem = this.createAddNewItem();
            } else {
                if (!(item instanceof AddressListItemsViewModel)) {
                    throw new NoWhenBranchMatchedException();
                }

                adapterItem = this.createAddressItem((AddressListItemsViewModel) item);
            }

            adapterItems.add(adapterItem);
        }

        // The whole rebuilt row list is handed to the adapter in a single call.
        RecyclerItemsKt.updateItems(this.adapter, adapterItems);
    }

    /**
     * Each call creates a fresh add row and registers its click subscription with the activity's
     * disposables.
     */
    private final AddAddressItem createAddNewItem() {
        AddAddressItem addItem = new AddAddressItem();
        // Only true click values reach addNewAddress; false emissions are dropped by the shared
        // predicate.
        Disposable disposable = addItem.getAddClicks().filter(AddressListActivity$TruthyPredicate.instance).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                AddressListActivity.this.getViewModel().getInputs().addNewAddress();
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        return addItem;
    }

    private final AddressListItem createAddressItem(AddressListItemsViewModel listItem) {
        // The row is built from the address view model held inside the list entry.
        final AddressListItem addressItem = new AddressListItem(listItem.getAddressListItemViewModel());
        Disposable disposable = addressItem.getMenuClicks().subscribe(new Consumer<Pair<Integer, AddressListItemViewModel>>() {
            @Override
            public final void accept(Pair<Integer, AddressListItemViewModel> it) {
                // The first value is the id of the clicked menu view.
                switch (it.getFirst().intValue()) {
                    // The address id is converted to a string before being sent, for example id 42
                    // becomes "42".
                    case R.id.addressDefault:
                        AddressListActivity.this.getViewModel().getInputs().setDefaultAddress(String.valueOf(it.getSecond().getId()));
                        break;
                    // Delete does not go straight to the view model; it first shows a confirmation
                    // dialog.
                    case R.id.addressDelete:
                        AddressListActivity activity = AddressListActivity.this;
                        AddressListActivity.access$delegateDeleteConfirmation(activity, it);
                        break;
                    case R.id.addressEdit:
                        // Edit passes the whole address view model, not just its id.
                        AddressListActivity.this.getViewModel().getInputs().editAddress(it.getSecond());
                        break;
                    // Menu ids other than the three handled above are ignored.
                    default:
                        break;
                }
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        // A tap on the row body marks that address as selected, which the save button later uses.
        disposable = addressItem.getItemClicks().subscribe(new Consumer<AddressListItemViewModel>() {
            @Override
            public final void accept(AddressListItemViewModel it) {
                AddressListViewModel.Inputs inputs = AddressListActivity.this.getViewModel().getInputs();
                inputs.markSelected(it);
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        return addressItem;
    }

    private final void showDeleteConfirmation(final Pair<Integer, AddressListItemViewModel> it) {
        // The dialog uses the delete title, a warning message and yes/no button labels, all taken
        // from string resources.
        AlertDialog2 dialog = (new AlertDialog2(this, this.getString(R.string.delete), this.getString(R.string.edit_address_warn_delete_message))).setOkText(this.getString(R.string.yes)).setCancelText(this.getString(R.string.no));
        AlertDialog2.Callback callback = new AlertDialog2.Callback() {
            // The callback's values are ignored; it sends the delete request with the address id
            // converted to a string.
            @Override
            public void onResult(Object... values) {
                AddressListActivity.this.getViewModel().getInputs().deleteAddress(String.valueOf(it.getSecond().getId()));
            }
        };
        dialog.setOkListener(callback).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request code 764 with non-null data reloads the
        // list, passing pickMode so the reload keeps the current mode; in pick mode the saved
        // address id goes back to the caller.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 764:
                    if (data != null) {
                        this.getViewModel().getInputs().loadAddresses(this.pickMode);
                    }
                    // The id is read from the edit screen's extra key and returned under this
                    // screen's key; getStringExtra gives null if that extra is absent.
                    if (data != null && this.pickMode) {
                        this.setResult(RESULT_OK, new Intent().putExtra("AddressListActivity.EXTRA_ADDRESSID", data.getStringExtra("EditAddressActivity.EXTRA_ADDRESSID")));
                        this.finish();
                    }
                // Case 764 falls through into this empty default, which has no effect.
                default:
            }
        }
    }

    /**
     * The first call for an id runs findViewById and stores the result; later calls return the
     * stored view. A null result is stored too, but it reads back as a miss, so that lookup is
     * repeated.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * These static helpers let the anonymous consumers above reach instance members: the base item
     * adapter, the delete dialog, the toast, the row rebuild and the swipe-refresh layout.
     */
    public static final ItemAdapter access$getListState(AddressListActivity activity) {
        return activity.getItemAdapter();
    }

    public static final void access$delegateDeleteConfirmation(AddressListActivity activity, Pair<Integer, AddressListItemViewModel> it) {
        activity.showDeleteConfirmation(it);
    }

    /**
     * Used for both error messages and success messages; each simply becomes a toast.
     */
    public static final void showError(AddressListActivity addressListActivity, String it) {
        addressListActivity.showToast(it);
    }

    public static final void showItems(AddressListActivity addressListActivity, List list) {
        addressListActivity.updateItems(list);
    }

    public static final SwipeRefreshLayout getSwipeRefresh(AddressListActivity addressListActivity) {
        return addressListActivity.getSwipeRefreshLayout();
    }

    @Override
    public int getLayoutResId() {
        // Layout resource the base class uses for this screen; the view ids looked up in this
        // class are expected to exist in it.
        return R.layout.activity_address_list;
    }

}
