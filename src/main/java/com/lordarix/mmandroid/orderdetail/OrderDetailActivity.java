/*
 * Shows the details of one sales order as a list, and passes user actions and navigation between
 * the screen and its view model. onCreate builds the toolbar and the RecyclerView, wires the
 * payment confirmation button and subscribes to the state's outputs. Only after that does it send
 * the EXTRA_SO_NUMBER extra, when present, to the copyText action. Each item list from the state
 * is mapped entry by entry to FastAdapter items and pushed into the shared adapter. Other outputs
 * toggle the progress bar and the confirmation bar, show error toasts, or open tracking, rating,
 * product and invoice screens through the wireframe navigator. Every subscription is added to the
 * base activity's disposables, and a successful rating result is fed back through
 * onActivityResult.
 */
package com.lordarix.mmandroid.orderdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import com.mikepenz.fastadapter.IItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import unnamed.OrderDetailContract;
import unnamed.OrderDetailCreatedTimeItem;
import unnamed.OrderDetailCreatedTimeViewModel;
import unnamed.OrderDetailInfoItem;
import unnamed.OrderDetailInfoViewModel;
import unnamed.OrderDetailItem;
import unnamed.OrderDetailPaddingItem;
import unnamed.OrderDetailPricingItem;
import unnamed.OrderDetailPricingTotalItem;
import unnamed.OrderDetailPricingTotalViewModel;
import unnamed.OrderDetailPricingViewModel;
import unnamed.OrderDetailProductItem;
import unnamed.OrderDetailProductViewModel;
import unnamed.OrderDetailRatingReviewItem;
import unnamed.OrderDetailRatingReviewViewModel;
import unnamed.OrderDetailSellerItem;
import unnamed.OrderDetailSellerViewModel;
import unnamed.OrderDetailShippingItem;
import unnamed.OrderDetailShippingMethodItem;
import unnamed.OrderDetailShippingMethodViewModel;
import unnamed.OrderDetailShippingViewModel;
import unnamed.OrderNavigator;
import unnamed.PaddingItemAdapter;
import kotlin.Pair;
import unnamed.RecyclerItemsKt;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SalesOrder;
import unnamed.ObservableUtils;

public final class OrderDetailActivity extends BaseActivity<OrderDetailContract> {
   public static final Companion Companion = new Companion(null);
   /**
    * Map from view id to found view, created on first use by findViewCached.
    */
   private HashMap _$_findViewCache;

   /**
    * Must be assigned before onCreate reaches setupRecyclerView, which throws
    * UninitializedPropertyAccessException while it is null; populateListItems checks it the same
    * way.
    */
   public FastItemAdapter<IItem<?, ?>> adapter;
   /**
    * Navigator for every screen this activity opens; the navigation subscribers read it only
    * through getWireframe.
    */
   public OrderNavigator wireframe;

   /**
    * Returns the navigator, or throws UninitializedPropertyAccessException when it was never set,
    * so a navigation output that arrives before assignment fails at once.
    */
   public final OrderNavigator getWireframe() {
      OrderNavigator navigator = this.wireframe;
      if(this.wireframe == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wireframe");
      }

      return navigator;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_order_detail);
      this.setupToolbar();
      this.setupRecyclerView();
      this.bindPaymentConfirmation();
      // Subscribing before the copyText action below means the view is already listening when that
      // action runs.
      this.observeViewModel();
      Intent intent = this.getIntent();
      // checkExpressionValueIsNotNull throws if getIntent returned null.
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      Bundle extras = intent.getExtras();
      String soNumber = extras.getString("EXTRA_SO_NUMBER");
      // Without an EXTRA_SO_NUMBER value, no action is sent from onCreate.
      if(soNumber != null) {
         this.getViewModel().getActions().copyText(soNumber);
      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Integer itemId = null;
      if(item != null) {
         itemId = Integer.valueOf(item.getItemId());
      }

      // A null item maps to id 0, which never matches android.R.id.home, so back navigation runs
      // only for a real home press; the item is passed to super in both cases.
      int id = ((Number)(itemId != null?itemId:0)).intValue();
      if(id == android.R.id.home) {
         this.onBackPressed();
      }

      return super.onOptionsItemSelected(item);
   }

   private final void setupToolbar() {
      ((Toolbar)this.findViewCached(R.id.toolbar_order_detail)).setNavigationIcon(R.drawable.mm_ico_arrow_left);
      this.setSupportActionBar((Toolbar)this.findViewCached(R.id.toolbar_order_detail));
      // The title is hidden and the up arrow enabled; each call is skipped if no support action
      // bar is present.
      ActionBar actionBar = this.getSupportActionBar();
      if(actionBar != null) {
         actionBar.setDisplayShowTitleEnabled(false);
      }

      ActionBar supportActionBar = this.getSupportActionBar();
      if(supportActionBar != null) {
         supportActionBar.setDisplayHomeAsUpEnabled(true);
      }

   }

   private final void setupRecyclerView() {
      // Both lookups of rv_order_detail go through findViewCached, so the second one is served
      // from the cache.
      RecyclerView recyclerView = (RecyclerView)this.findViewCached(R.id.rv_order_detail);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_order_detail");
      FastItemAdapter itemAdapter = this.adapter;
      if(this.adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter((RecyclerView.Adapter)itemAdapter);
      RecyclerView recyclerView1 = (RecyclerView)this.findViewCached(R.id.rv_order_detail);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView1, "rv_order_detail");
      // The default LinearLayoutManager is vertical, so rows appear in the order populateListItems
      // produced them.
      recyclerView1.setLayoutManager(new LinearLayoutManager(this));
   }

   private final void bindPaymentConfirmation() {
      // Each tap on the payment confirmation text sends the refresh action to the view model.
      Disposable disposable = RxView.clicks((TextView)this.findViewCached(R.id.tv_order_detail_payment_confirmation)).subscribe((Consumer)(new Consumer<Object>() {
         @Override
         public final void accept(Object it) {
            OrderDetailActivity.this.getViewModel().getActions().refresh();
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(tv_order_d…ntConfirmationClicked() }");
      DisposableKt.addTo(disposable, this.getDisposables());
   }

   private final void observeViewModel() {
      Disposable loadingDisposable = this.getViewModel().getState().observeLoading().subscribe((Consumer)(new Consumer<Boolean>() {
         @Override
         public final void accept(Boolean it) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            // true shows the progress bar, and false removes it from the layout with GONE instead
            // of leaving blank space.
            if(it.booleanValue()) {
               ProgressBar progressBar = (ProgressBar)OrderDetailActivity.this.findViewCached(R.id.pb_order_detail);
               Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_order_detail");
               progressBar.setVisibility(View.VISIBLE);
            } else {
               ProgressBar progressBar = (ProgressBar)OrderDetailActivity.this.findViewCached(R.id.pb_order_detail);
               Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_order_detail");
               progressBar.setVisibility(View.GONE);
            }

         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(loadingDisposable, "viewModel.outputs.showLo…      }\n                }");
      DisposableKt.addTo(loadingDisposable, this.getDisposables());
      // Error messages are handed to ObservableUtils.bindToActivity with Toast.LENGTH_SHORT, and
      // the returned disposable joins the others.
      DisposableKt.addTo(ObservableUtils.bindToActivity(this.getViewModel().getState().observeErrorMessage(), this, Toast.LENGTH_SHORT), this.getDisposables());
      // Each emitted list replaces the adapter content through populateListItems.
      Disposable itemsDisposable = this.getViewModel().getState().observeItems().subscribe((Consumer)(new Consumer<List<? extends OrderDetailItem>>() {
         @Override
         public final void accept(List<? extends OrderDetailItem> it) {
            OrderDetailActivity activity = OrderDetailActivity.this;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            activity.populateListItems(it);
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(itemsDisposable, "viewModel.outputs.should…{ populateListItems(it) }");
      DisposableKt.addTo(itemsDisposable, this.getDisposables());
      Disposable confirmationDisposable = this.getViewModel().getState().observeEmpty().subscribe((Consumer)(new Consumer<Boolean>() {
         @Override
         public final void accept(Boolean it) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            // true shows the divider, the button background and the confirmation text; false hides
            // all three, so they always switch together.
            if(it.booleanValue()) {
               View divider = OrderDetailActivity.this.findViewCached(R.id.view_order_detail_divider);
               Intrinsics.checkExpressionValueIsNotNull(divider, "view_order_detail_divider");
               divider.setVisibility(View.VISIBLE);
               View buttonBackground = OrderDetailActivity.this.findViewCached(R.id.view_order_detail_background_button);
               Intrinsics.checkExpressionValueIsNotNull(buttonBackground, "view_order_detail_background_button");
               buttonBackground.setVisibility(View.VISIBLE);
               TextView confirmation = (TextView)OrderDetailActivity.this.findViewCached(R.id.tv_order_detail_payment_confirmation);
               Intrinsics.checkExpressionValueIsNotNull(confirmation, "tv_order_detail_payment_confirmation");
               confirmation.setVisibility(View.VISIBLE);
            } else {
               View divider = OrderDetailActivity.this.findViewCached(R.id.view_order_detail_divider);
               Intrinsics.checkExpressionValueIsNotNull(divider, "view_order_detail_divider");
               divider.setVisibility(View.GONE);
               View buttonBackground = OrderDetailActivity.this.findViewCached(R.id.view_order_detail_background_button);
               Intrinsics.checkExpressionValueIsNotNull(buttonBackground, "view_order_detail_background_button");
               buttonBackground.setVisibility(View.GONE);
               TextView confirmation = (TextView)OrderDetailActivity.this.findViewCached(R.id.tv_order_detail_payment_confirmation);
               Intrinsics.checkExpressionValueIsNotNull(confirmation, "tv_order_detail_payment_confirmation");
               confirmation.setVisibility(View.GONE);
            }

         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(confirmationDisposable, "viewModel.outputs.should…      }\n                }");
      DisposableKt.addTo(confirmationDisposable, this.getDisposables());
      Disposable trackingDisposable = this.getViewModel().getState().observeTracking().subscribe((Consumer)(new Consumer<Pair<String, String>>() {
         @Override
         public final void accept(Pair<String, String> pair) {
            // The pair's first and second values are passed to openTracking in that order.
            OrderDetailActivity.this.getWireframe().openTracking(OrderDetailActivity.this, pair.getFirst(), pair.getSecond());
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(trackingDisposable, "viewModel.outputs.should…s, it.first, it.second) }");
      DisposableKt.addTo(trackingDisposable, this.getDisposables());
      Disposable reviewDisposable = this.getViewModel().getState().observeOrder().subscribe((Consumer)(new Consumer<SalesOrder>() {
         @Override
         public final void accept(SalesOrder salesOrder) {
            // Request code 3 is the code onActivityResult checks before calling retry after a
            // successful rating.
            OrderDetailActivity.this.getWireframe().openRating(OrderDetailActivity.this, salesOrder, 3);
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(reviewDisposable, "viewModel.outputs.should…QUEST_CODE_GIVE_REVIEW) }");
      DisposableKt.addTo(reviewDisposable, this.getDisposables());
      Disposable orderDetailDisposable = this.getViewModel().getState().observeProductId().subscribe((Consumer)(new Consumer<Long>() {
         @Override
         public final void accept(Long it) {
            OrderNavigator navigator = OrderDetailActivity.this.getWireframe();
            OrderDetailActivity activity = OrderDetailActivity.this;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            // The Intrinsics check throws on a null id before the Long is unboxed for
            // openProductDetail.
            navigator.openProductDetail(activity, it.longValue());
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(orderDetailDisposable, "viewModel.outputs.should…etailActivity(this, it) }");
      DisposableKt.addTo(orderDetailDisposable, this.getDisposables());
      Disposable invoiceDisposable = this.getViewModel().getState().observeMessagePair().subscribe((Consumer)(new Consumer<Pair<String, Long>>() {
         @Override
         public final void accept(Pair<String, Long> pair) {
            // The invoice pair carries a String and a Long, both passed on to openInvoice.
            OrderDetailActivity.this.getWireframe().openInvoice(OrderDetailActivity.this, pair.getFirst(), ((Number)pair.getSecond()).longValue());
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(invoiceDisposable, "viewModel.outputs.should…s, it.first, it.second) }");
      DisposableKt.addTo(invoiceDisposable, this.getDisposables());
   }

   private final void populateListItems(List<? extends OrderDetailItem> items) {
      // collectionSizeOrDefault returns the list's own size because a List is a Collection, so the
      // buffer is sized exactly; the fallback of 10 applies only to other iterables.
      Collection adapterItems = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)items, 10)));
      Iterator iterator = ((Iterable)items).iterator();

      while(iterator.hasNext()) {
         OrderDetailItem item = (OrderDetailItem)iterator.next();
         Object adapterItem;
         // Each view-model type maps to its own adapter item and input order is kept; e.g. [info,
         // product, pricing total] becomes [OrderDetailInfoItem, OrderDetailProductItem,
         // OrderDetailPricingTotalItem].
         if(item instanceof OrderDetailCreatedTimeViewModel) {
            adapterItem = this.wrapCreatedTime((OrderDetailCreatedTimeViewModel)item);
         } else if(item instanceof OrderDetailInfoViewModel) {
            adapterItem = this.wrapInfo((OrderDetailInfoViewModel)item);
         } else if(item instanceof OrderDetailPricingViewModel) {
            adapterItem = this.wrapPricing((OrderDetailPricingViewModel)item);
         } else if(item instanceof OrderDetailPricingTotalViewModel) {
            adapterItem = this.wrapPricingTotal((OrderDetailPricingTotalViewModel)item);
         } else if(item instanceof OrderDetailSellerViewModel) {
            adapterItem = this.wrapSeller((OrderDetailSellerViewModel)item);
         } else if(item instanceof OrderDetailProductViewModel) {
            adapterItem = this.wrapProduct((OrderDetailProductViewModel)item);
         } else if(item instanceof OrderDetailShippingMethodViewModel) {
            adapterItem = this.wrapShippingMethod((OrderDetailShippingMethodViewModel)item);
         } else if(item instanceof OrderDetailRatingReviewViewModel) {
            adapterItem = this.wrapRatingReview((OrderDetailRatingReviewViewModel)item);
         } else if(item instanceof OrderDetailPaddingItem) {
            adapterItem = this.wrapPadding((OrderDetailPaddingItem)item);
         } else {
            // Shipping is the last accepted type; any other OrderDetailItem subtype throws
            // NoWhenBranchMatchedException, so a new item type needs its own branch here.
            if(!(item instanceof OrderDetailShippingViewModel)) {
               throw new NoWhenBranchMatchedException();
            }

            adapterItem = this.wrapShipping((OrderDetailShippingViewModel)item);
         }

         adapterItems.add(adapterItem);
      }

      List newItems = (List)adapterItems;
      FastItemAdapter itemAdapter = this.adapter;
      if(this.adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      // The whole mapped list goes to updateItems in one call; an empty input list yields an empty
      // list.
      RecyclerItemsKt.updateItems(itemAdapter, newItems);
   }

   private final OrderDetailCreatedTimeItem wrapCreatedTime(OrderDetailCreatedTimeViewModel model) {
      return new OrderDetailCreatedTimeItem(model);
   }

   private final OrderDetailInfoItem wrapInfo(OrderDetailInfoViewModel model) {
      return new OrderDetailInfoItem(model);
   }

   private final OrderDetailShippingItem wrapShipping(OrderDetailShippingViewModel model) {
      return new OrderDetailShippingItem(model);
   }

   private final OrderDetailPricingItem wrapPricing(OrderDetailPricingViewModel model) {
      return new OrderDetailPricingItem(model);
   }

   private final OrderDetailPricingTotalItem wrapPricingTotal(final OrderDetailPricingTotalViewModel model) {
      return new OrderDetailPricingTotalItem(model);
   }

   private final OrderDetailSellerItem wrapSeller(OrderDetailSellerViewModel model) {
      return new OrderDetailSellerItem(model);
   }

   private final OrderDetailProductItem wrapProduct(OrderDetailProductViewModel model) {
      // Product taps send the item's orderItemId to the view model's onProductClicked action.
      return new OrderDetailProductItem(model, new OrderDetailProductItem.ProductListener() {
         @Override
         public void onProductClicked(long orderItemId) {
            OrderDetailActivity.this.getViewModel().getActions().onProductClicked(orderItemId);
         }
      });
   }

   private final OrderDetailShippingMethodItem wrapShippingMethod(OrderDetailShippingMethodViewModel model) {
      return new OrderDetailShippingMethodItem(model);
   }

   private final OrderDetailRatingReviewItem wrapRatingReview(OrderDetailRatingReviewViewModel model) {
      // Rating items forward two events: onCheckShipping passes resi and provider, each checked as
      // non-null, to checkShipping, and a submitted rating passes its SalesOrder to onItemClick.
      return new OrderDetailRatingReviewItem(model, new OrderDetailRatingReviewItem.RatingReviewListener() {
         @Override
         public void onCheckShipping(String resi, String provider) {
            Intrinsics.checkParameterIsNotNull(resi, "resi");
            Intrinsics.checkParameterIsNotNull(provider, "provider");
            OrderDetailActivity.this.getViewModel().getActions().checkShipping(resi, provider);
         }

         @Override
         public void onRatingSubmitted(SalesOrder salesOrder) {
            Intrinsics.checkParameterIsNotNull(salesOrder, "salesOrder");
            OrderDetailActivity.this.getViewModel().getActions().onItemClick(salesOrder);
         }
      });
   }

   private final PaddingItemAdapter wrapPadding(OrderDetailPaddingItem model) {
      // The padding entry itself is not used; only its inner padding model goes to the adapter.
      return new PaddingItemAdapter(model.getPaddingItemModel());
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only RESULT_OK results act: request code 3 calls retry on the view model, request code 2
      // closes this screen, and any other code or result is ignored.
      if(resultCode == RESULT_OK) {
         if(requestCode == 3) {
            this.getViewModel().getActions().retry();
         } else if(requestCode == 2) {
            this.finish();
         }
      }

   }

   /**
    * Looks each id up once and keeps the result, e.g. the first call for toolbar_order_detail runs
    * findViewById and later calls read the map. A null from findViewById is stored as well, but
    * because get then returns null, the next call repeats the lookup.
    */
   public View findViewCached(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   /**
    * Holds no members; the constructor that takes a DefaultConstructorMarker only delegates to the
    * private one so the static Companion field can be created.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
