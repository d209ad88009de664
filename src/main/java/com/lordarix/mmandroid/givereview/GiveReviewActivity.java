/*
 * Shows the review screen for one sales order. The order from the launching Intent is handed to
 * the view model, and the view model's streams drive the list, navigation and closing. Each list
 * entry becomes an adapter item whose clicks call view model actions. Store and product review
 * screens open through wireframe with request codes 1 and 2, and onActivityResult uses those codes
 * to route their results back. The adapter field must be set before onCreate and wireframe before
 * the first navigation emission, or their checks throw.
 */
package com.lordarix.mmandroid.givereview;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;
import com.lordarix.mmandroid.givereview.modelparcel.SalesOrderParcel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import com.mikepenz.fastadapter.IItem;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.GiveReviewItemViewModel;
import unnamed.GiveReviewNavigator;
import unnamed.GiveReviewPaddingViewModel;
import unnamed.GiveReviewProductItemDelegate;
import unnamed.GiveReviewProductItemViewModel;
import unnamed.GiveReviewStoreItemDelegate;
import unnamed.GiveReviewStoreItemViewModel;
import unnamed.GiveReviewView;
import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import unnamed.KeyboardUtils;
import kotlin.Pair;
import unnamed.PaddingItemAdapter;
import unnamed.RecyclerItemsKt;

public final class GiveReviewActivity extends BaseActivity<GiveReviewView> {

    /**
     * Read only through getWireframe, which throws UninitializedPropertyAccessException while this
     * is null.
     */
    public GiveReviewNavigator wireframe;

    /**
     * Memoizes view lookups by id in a map created on first use. A null lookup is stored too, but
     * get returns null for it, so it is looked up again next time.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    public final GiveReviewNavigator getWireframe() {
        GiveReviewNavigator giveReviewNavigator = this.wireframe;
        if (giveReviewNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireframe");
        }
        return giveReviewNavigator;
    }

    /**
     * All setup runs before the order is passed on, so the adapter is attached and the
     * subscriptions exist when onOrderSelected runs. With no parcel under "EXTRA_SALES_ORDER", no
     * order is loaded.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_give_review);
        setupToolbar();
        setupRecyclerView();
        setupEmptyHook();
        bindViewModel();
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        SalesOrderParcel salesOrderParcel = (SalesOrderParcel) intent.getExtras().getParcelable("EXTRA_SALES_ORDER");
        if (salesOrderParcel != null) {
            getViewModel().getActions().onOrderSelected(salesOrderParcel);
        }
    }

    /**
     * Every close reports a back action to the view model first, including the close triggered by
     * observeSubmitted.
     */
    @Override
    public void finish() {
        getViewModel().getActions().onBackPressed();
        super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // A null menu item gives a null id and only reaches the superclass.
        Integer itemId = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
        if (itemId != null && itemId.intValue() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The title is hidden and home-as-up is enabled, so the arrow icon sends android.R.id.home to
     * onOptionsItemSelected.
     */
    private final void setupToolbar() {
        ((Toolbar) findViewCached(R.id.toolbar_give_review)).setNavigationIcon(R.drawable.mm_ico_arrow_left);
        setSupportActionBar((Toolbar) findViewCached(R.id.toolbar_give_review));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Throws if the adapter field was not set before onCreate.
     */
    private final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rv_give_review);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_give_review");
        FastItemAdapter itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter((RecyclerView.Adapter) itemAdapter);
        recyclerView = (RecyclerView) findViewCached(R.id.rv_give_review);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_give_review");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private final void setupEmptyHook() {
    }

    /**
     * Each subscription is added to getDisposables(). The store and review-form streams open
     * screens with request codes 1 and 2, which match the branches in onActivityResult.
     */
    private final void bindViewModel() {
        Disposable disposable = getViewModel().getData().observeItems().subscribe(new Consumer<List<? extends GiveReviewItemViewModel>>() {
            @Override
            public final void accept(List<? extends GiveReviewItemViewModel> list) {
                populateListItems2(list);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should…{ populateListItems(it) }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = getViewModel().getData().observeStore().subscribe(new Consumer<GiveReviewStoreItemViewModel>() {
            @Override
            public final void accept(GiveReviewStoreItemViewModel storeItem) {
                getWireframe().openStore(GiveReviewActivity.this, storeItem, 1);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should…_STORE)\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = getViewModel().getData().observeReviewForm().subscribe(new Consumer<Pair<GiveReviewProductItemViewModel, String>>() {
            @Override
            public final void accept(Pair<GiveReviewProductItemViewModel, String> pair) {
                getWireframe().openProductReview(GiveReviewActivity.this, pair.getFirst(), pair.getSecond(), 2);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should…DE_GIVE_REVIEW_PRODUCT) }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = getViewModel().getData().observeLoading().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean isShouldRefresh) {
                if (isShouldRefresh) {
                    // RESULT_OK is set only on true, and a false value leaves
                    // the earlier result unchanged.
                    setResult(RESULT_OK);
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should…      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        // Any emitted value closes the screen, whether true or false.
        disposable = getViewModel().getData().observeSubmitted().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean value) {
                finish();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should…  .disposable { finish() }");
        DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Maps each view model to an adapter item by its runtime type and keeps list order, then hands
     * the new list to updateItems. A type outside the three handled ones throws
     * NoWhenBranchMatchedException.
     */
    private final void populateListItems2(List<? extends GiveReviewItemViewModel> list) {
        Iterable<? extends GiveReviewItemViewModel> iterable = list;
        Collection adapterItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (GiveReviewItemViewModel giveReviewItemViewModel : iterable) {
            Object toItem;
            if (giveReviewItemViewModel instanceof GiveReviewStoreItemViewModel) {
                toItem = createStoreItem((GiveReviewStoreItemViewModel) giveReviewItemViewModel);
            } else if (giveReviewItemViewModel instanceof GiveReviewProductItemViewModel) {
                toItem = createProductItem((GiveReviewProductItemViewModel) giveReviewItemViewModel);
            } else if (giveReviewItemViewModel instanceof GiveReviewPaddingViewModel) {
                toItem = createHeaderItem((GiveReviewPaddingViewModel) giveReviewItemViewModel);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            adapterItems.add(toItem);
        }
        List items = (List) adapterItems;
        FastItemAdapter itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        RecyclerItemsKt.updateItems(itemAdapter, items);
    }

    /**
     * A click on a store row is forwarded as onStoreItemClicked.
     */
    private final GiveReviewStoreItemDelegate createStoreItem(GiveReviewStoreItemViewModel giveReviewStoreItemViewModel) {
        return new GiveReviewStoreItemDelegate(giveReviewStoreItemViewModel, new GiveReviewStoreItemDelegate.Listener() {
            @Override
            public void onItemClicked(GiveReviewStoreItemViewModel viewModel) {
                getViewModel().getActions().onStoreItemClicked(viewModel);
            }
        });
    }

    /**
     * Rating a product row is reported as onProductItemClicked.
     */
    private final GiveReviewProductItemDelegate createProductItem(GiveReviewProductItemViewModel giveReviewProductItemViewModel) {
        return new GiveReviewProductItemDelegate(giveReviewProductItemViewModel, new GiveReviewProductItemDelegate.Listener() {
            @Override
            public void onItemRated(GiveReviewProductItemViewModel viewModel) {
                getViewModel().getActions().onProductItemClicked(viewModel);
            }
        });
    }

    /**
     * Padding rows carry only their padding model and have no listener.
     */
    private final PaddingItemAdapter createHeaderItem(GiveReviewPaddingViewModel giveReviewPaddingViewModel) {
        return new PaddingItemAdapter(giveReviewPaddingViewModel.getPaddingItemModel());
    }

    // Request code 1 returns from the store review, 2 from a product review.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both stay null unless the result Intent carries extras.
        SalesOrderParcel.ProductParcel productParcel = null;
        Integer selectedRating = null;
        super.onActivityResult(requestCode, resultCode, data);
        int rating;
        // Without extras selectedRating stays null and the result
        // is ignored. Bundle.getInt returns 0 when the rating key is absent.
        if (requestCode == 1) {
            if (!(data == null || data.getExtras() == null)) {
                selectedRating = Integer.valueOf(data.getExtras().getInt("EXTRA_RESULT_STORE_SELECTED_RATING"));
            }
            if (selectedRating != null) {
                rating = selectedRating.intValue();
                // A successful store review calls onSubmitClicked and shows the success snackbar.
                // A cancel passes the rating back, so returning rating 4 with RESULT_CANCELED
                // calls onRatingSelected(4). Other result codes do nothing.
                if (resultCode == RESULT_OK) {
                    getViewModel().getActions().onSubmitClicked();
                    String successMessage = getString(R.string.give_review_store_success);
                    Intrinsics.checkExpressionValueIsNotNull(successMessage, "getString(R.string.give_review_store_success)");
                    KeyboardUtils.showSnackbar((ConstraintLayout) findViewCached(R.id.cl_give_review), successMessage, Snackbar.LENGTH_LONG);
                } else if (resultCode == RESULT_CANCELED) {
                    getViewModel().getActions().onRatingSelected(rating);
                }
            }
        } else if (requestCode == 2) {
            if (!(data == null || data.getExtras() == null)) {
                productParcel = (SalesOrderParcel.ProductParcel) data.getExtras().getParcelable("EXTRA_RESULT_PRODUCT_PARCEL");
            }
            // A missing ProductParcel drops the product result, whatever the result code.
            if (productParcel != null) {
                // RESULT_OK applies the product with onProductSelected and shows the same store
                // success text. A cancel still sends the parcel to onProductReviewChanged, and
                // other codes do nothing.
                if (resultCode == RESULT_OK) {
                    getViewModel().getActions().onProductSelected(productParcel);
                    String successMessage = getString(R.string.give_review_store_success);
                    Intrinsics.checkExpressionValueIsNotNull(successMessage, "getString(R.string.give_review_store_success)");
                    KeyboardUtils.showSnackbar((ConstraintLayout) findViewCached(R.id.cl_give_review), successMessage, Snackbar.LENGTH_LONG);
                } else if (resultCode == RESULT_CANCELED) {
                    getViewModel().getActions().onProductReviewChanged(productParcel);
                }
            }
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Empty holder with no members.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Created on the first findViewCached call.
     */
    private HashMap viewCache;
    /**
     * Public and checked on use; setupRecyclerView and populateListItems2 throw while it is null.
     */
    public FastItemAdapter<IItem<?, ?>> adapter;

}
