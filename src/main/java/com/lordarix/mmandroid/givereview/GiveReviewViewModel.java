/*
 * Holds one sales order's review state and republishes it as a flat list of row view models
 * whenever the view reports a change. Each action handler changes the shared SalesOrderParcel (its
 * selected flag or item count, or one product's selected flag or quantity). It then calls
 * publishItems, which rebuilds the whole list from that order and pushes it out; a rebuild with no
 * rows also emits on the submitted stream. All output goes through five PublishSubjects, which do
 * not replay, so the view has to subscribe before onOrderSelected for the first list to reach it.
 * hasChanges records that something was marked and is reported on back press or when the list runs
 * out.
 */
package com.lordarix.mmandroid.givereview;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.givereview.modelparcel.SalesOrderParcel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppInitCache;
import unnamed.GiveReviewItemViewModel;
import unnamed.GiveReviewPaddingViewModel;
import unnamed.GiveReviewProductItemViewModel;
import unnamed.GiveReviewStoreItemViewModel;
import unnamed.GiveReviewView;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.Pair;
import io.reactivex.subjects.PublishSubject;

/**
 * One instance acts as its own actions and data objects, so getActions and getData both return
 * this and the view talks to a single object.
 */
public final class GiveReviewViewModel extends ViewModel implements
        GiveReviewView,
        GiveReviewView.GiveReviewActions,
        GiveReviewView.GiveReviewData {
    private final AppInitCache appInitCache;

    private SalesOrderParcel salesOrder;
    /**
     * Set by onSubmitClicked and by a matched onProductSelected and never reset here; rating and
     * quantity edits leave it alone.
     */
    private boolean hasChanges;

    private final PublishSubject<List<GiveReviewItemViewModel>> itemsSubject;
    private final PublishSubject<GiveReviewStoreItemViewModel> headerSubject;
    private final PublishSubject<Pair<GiveReviewProductItemViewModel, String>> productReviewSubject;
    private final PublishSubject<Boolean> submitSubject;
    private final PublishSubject<Boolean> emptySubject;

    public GiveReviewViewModel(AppInitCache appInitCache) {
        super();
        Intrinsics.checkParameterIsNotNull(appInitCache, "appInitCache");
        this.appInitCache = appInitCache;

        PublishSubject<List<GiveReviewItemViewModel>> items = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(items, "PublishSubject.create()");
        this.itemsSubject = items;

        PublishSubject<GiveReviewStoreItemViewModel> header = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(header, "PublishSubject.create()");
        this.headerSubject = header;

        PublishSubject<Pair<GiveReviewProductItemViewModel, String>> productReview = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(productReview, "PublishSubject.create()");
        this.productReviewSubject = productReview;

        PublishSubject<Boolean> submit = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(submit, "PublishSubject.create()");
        this.submitSubject = submit;

        PublishSubject<Boolean> empty = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(empty, "PublishSubject.create()");
        this.emptySubject = empty;
    }

    @Override
    public GiveReviewView.GiveReviewActions getActions() {
        return this;
    }

    @Override
    public GiveReviewView.GiveReviewData getData() {
        return this;
    }

    @Override
    public Observable<List<GiveReviewItemViewModel>> observeItems() {
        return (Observable)this.itemsSubject;
    }

    @Override
    public Observable<GiveReviewStoreItemViewModel> observeStore() {
        return (Observable)this.headerSubject;
    }

    @Override
    public Observable<Pair<GiveReviewProductItemViewModel, String>> observeReviewForm() {
        return (Observable)this.productReviewSubject;
    }

    /**
     * Fed only by onBackPressed, which pushes the current hasChanges value each time it runs.
     */
    @Override
    public Observable<Boolean> observeLoading() {
        return (Observable)this.submitSubject;
    }

    /**
     * Fed only by publishItems, which pushes hasChanges whenever a rebuild yields no rows.
     */
    @Override
    public Observable<Boolean> observeSubmitted() {
        return (Observable)this.emptySubject;
    }

    @Override
    public void onOrderSelected(SalesOrderParcel salesOrder) {
        Intrinsics.checkParameterIsNotNull(salesOrder, "salesOrder");
        this.salesOrder = salesOrder;
        this.publishItems();
    }

    @Override
    public void onStoreItemClicked(GiveReviewStoreItemViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.headerSubject.onNext(viewModel);
    }

    /**
     * Marking the order selected is what drops the store header and its padding from the next
     * list. hasChanges is set after the publish, so if this very call produces an empty list, the
     * submitted stream reports the earlier value.
     */
    @Override
    public void onSubmitClicked() {
        SalesOrderParcel order = this.salesOrder;
        if(order!=null) order.setSelected(true);
        this.publishItems();
        this.hasChanges = true;
    }

    /**
     * The rating is stored through setItemCount, so it reaches the view as the item-count argument
     * of the store header row; hasChanges is not touched.
     */
    @Override
    public void onRatingSelected(int rating) {
        SalesOrderParcel order = this.salesOrder;
        if(order!=null) order.setItemCount(rating);
        this.publishItems();
    }

    /**
     * Opens the review form only when an order is loaded and has a store number; otherwise the
     * click is dropped without output. The pair carries the clicked row together with that store
     * number.
     */
    @Override
    public void onProductItemClicked(GiveReviewProductItemViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        SalesOrderParcel order = this.salesOrder;
        if(order!=null) {
            String soStoreNumber = order.getSoStoreNumber();
            if(soStoreNumber!=null) {
                this.productReviewSubject.onNext(new Pair<>(viewModel, soStoreNumber));
            }
        }
    }

    @Override
    public void onProductSelected(SalesOrderParcel.ProductParcel productParcel) {
        Intrinsics.checkParameterIsNotNull(productParcel, "productParcel");
        SalesOrderParcel order = this.salesOrder;
        if (order != null) {
            List<SalesOrderParcel.ProductParcel> products = order.getProducts();
            if (products != null) {
                Iterator<SalesOrderParcel.ProductParcel> iterator = products.iterator();

                // only the first product with the same product and variant is marked
                while (iterator.hasNext()) {
                    SalesOrderParcel.ProductParcel product = iterator.next();
                    if (product.getProductId() != productParcel.getProductId() || product.getVariantId() != productParcel.getVariantId()) {
                        continue;
                    }

                    product.setSelected(true);
                    this.hasChanges = true;
                    this.publishItems();
                    break;
                }
            }

        }
    }

    /**
     * Copies only the quantity from the incoming parcel onto the first product with the same
     * productId and variantId, then republishes; with no match nothing is published.
     */
    @Override
    public void onProductReviewChanged(SalesOrderParcel.ProductParcel productParcel) {
        Intrinsics.checkParameterIsNotNull(productParcel, "productParcel");
        SalesOrderParcel order = this.salesOrder;
        if (order != null) {
            List<SalesOrderParcel.ProductParcel> products = order.getProducts();
            if (products != null) {
                Iterator<SalesOrderParcel.ProductParcel> iterator = products.iterator();

                while (iterator.hasNext()) {
                    SalesOrderParcel.ProductParcel product = iterator.next();
                    if (product.getProductId() != productParcel.getProductId() || product.getVariantId() != productParcel.getVariantId()) {
                        continue;
                    }

                    product.setQuantity(productParcel.getQuantity());
                    this.publishItems();
                    break;
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        this.submitSubject.onNext(this.hasChanges);
    }

    /**
     * Rebuilds from scratch on every call. For an unselected order with three products, one of
     * them selected, the list is the store header, a 16-unit white_smoke padding row and two
     * product rows: four items. With the order selected and every product selected, or with no
     * order loaded, the list is empty; the empty list still goes to observers, and then the
     * submitted stream emits hasChanges.
     */
    private final void publishItems() {
        List items = (List)(new ArrayList());
        SalesOrderParcel order = this.salesOrder;
        if(order!=null) {
            if(!order.getSelected()) {
                (items).add(new GiveReviewStoreItemViewModel(order.getSoStoreNumber(), order.getStoreImageUrl(), order.getStoreBadgeUrl(), order.getStoreName(), order.getItemCount(), order.getSelected()));

                (items).add(GiveReviewPaddingViewModel.Companion.create(16.0F, R.color.white_smoke));
            }

            List products = order.getProducts();
            Iterator iterator = products.iterator();
            while(iterator.hasNext()) {
                SalesOrderParcel.ProductParcel product = (SalesOrderParcel.ProductParcel)iterator.next();
                if(!product.getSelected())
                    (items).add(GiveReviewProductItemViewModel.Companion.fromParcel(product));
            }
        }
        this.itemsSubject.onNext(items);
        if(items.size() == 0)
            this.emptySubject.onNext(hasChanges);
    }

    public static final class GiveReviewViewModelFactory implements ViewModelProvider.Factory {
        private final AppInitCache appInitCache;

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // isAssignableFrom accepts GiveReviewViewModel or any supertype of it, ViewModel
            // included; every other class gets IllegalArgumentException.
            if(!modelClass.isAssignableFrom(GiveReviewViewModel.class))
                throw new IllegalArgumentException("Unknown ViewModel Class");
            return (T)(new GiveReviewViewModel(appInitCache));
        }

        public GiveReviewViewModelFactory(AppInitCache appInitCache) {
            Intrinsics.checkParameterIsNotNull(appInitCache, "appInitCache");
            this.appInitCache = appInitCache;
        }
    }
}
