package com.lordarix.mmandroid.productreview;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;
import com.lordarix.mmauth.model.AppInit;

import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import unnamed.KeyboardUtils;
import unnamed.LoadMoreItem;
import unnamed.MmProductReview;
import kotlin.Pair;
import unnamed.ProductRatingSummary;
import unnamed.ProductReviewContract;
import unnamed.ProductReviewItem;
import unnamed.ProductReviewModel;
import unnamed.ProductReviewSummaryItem;
import unnamed.ProductReviewSummaryModel;
import kotlin.text.StringsKt;
import com.mikepenz.fastadapter.IItem;

/**
 * Shows a product's reviews under a summary header and requests further pages as the list is
 * scrolled to its bottom.
 */
public final class ProductReviewActivity extends BaseActivity<ProductReviewContract> {
  public static final Companion Companion = new Companion();

  private final ItemAdapter<IItem<?, ?>> reviewItemAdapter = new ItemAdapter<>();
  private final FastAdapter<IItem<?, ?>> fastAdapter = FastAdapter.with(reviewItemAdapter);
  /**
   * One shared instance; while it is in the adapter a page request is in flight, so the scroll
   * check will not start a second one.
   */
  private final LoadMoreItem progressItem = new LoadMoreItem();

  private HashMap viewCache;

  private IItem<ProductReviewSummaryItem, ProductReviewSummaryItem.ProductReviewSummaryViewHolder> headerItem;
  /**
   * Taken from each result; starts false, so scrolling before the first page arrives requests
   * nothing.
   */
  private boolean hasMore = false;
  private String productId;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_product_review);

    // May be null; every load is skipped while it is null or blank.
    productId = getIntent().getStringExtra("ProductCommentActivity.INTENT_EXTRA_PRODUCT_ID");

    setupToolbar();
    setupRecyclerView();
    initOutputs();
    observeViewModel();
    getViewModel().getView().hideLoading();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = false;
    final Integer itemId = item != null ? item.getItemId() : null;
    // The toolbar's up arrow acts as back.
    if (itemId != null && itemId == android.R.id.home) {
      super.onBackPressed();
      result = true;
    } else {
      result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    RecyclerView reviewList = (RecyclerView) findViewCached(R.id.rv_review);
    reviewList.setLayoutManager(layoutManager);
    reviewList.setAdapter(fastAdapter);
    reviewList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Load the next page once the list is scrolled to its bottom
        if (dy > 0 && recyclerView != null && !recyclerView.canScrollVertically(1) &&
            !reviewItemAdapter.getAdapterItems().contains(progressItem) &&
            productId != null && !StringsKt.isBlank(productId) && hasMore) {
          // Added before the request so the check above blocks repeat loads until addReviews or an
          // error removes it.
          reviewItemAdapter.add(progressItem);
          if (reviewItemAdapter.getAdapterItemCount() > 0) {
            RecyclerView currentList = (RecyclerView) findViewCached(R.id.rv_review);
            if (currentList != null) {
              // Posted so the scroll runs after this callback returns and the new row is part of
              // the list.
              currentList.post(new Runnable() {
                @Override public void run() {
                  RecyclerView list = (RecyclerView) findViewCached(R.id.rv_review);
                  if (list != null) {
                    list.smoothScrollToPosition(reviewItemAdapter.getAdapterItemCount() - 1);
                  }
                }
              });
            }
          }
          getViewModel().getView().showError(productId);
        }
      }
    });
  }

  private void observeViewModel() {
    // The first page is requested only once the app-init result arrives, not directly from
    // onCreate.
    Disposable disposable = getViewModel().getPresenter().observeAppInit().subscribe(new Consumer<AppInit>() {
          @Override public void accept(AppInit appInit) {
            if (productId != null && !StringsKt.isBlank(productId)) {
              getViewModel().getView().showError(productId);
            }
          }
        });
    DisposableKt.addTo(disposable, getDisposables());

    disposable = getViewModel().getPresenter().observeMessage().subscribe(new Consumer<String>() {
          @Override public void accept(String s) {
            LinearLayout rootView = (LinearLayout) findViewCached(R.id.root_view_product_reviews);
            if (rootView != null) {
              KeyboardUtils.showSnackbar(rootView, s, Snackbar.LENGTH_LONG);
            }
            // Removing the progress row after an error lets the next scroll to the bottom retry.
            if (reviewItemAdapter.getAdapterItems().contains(progressItem)) {
              reviewItemAdapter.remove(reviewItemAdapter.getAdapterPosition(progressItem));
            }
          }
        });
    DisposableKt.addTo(disposable, getDisposables());

    disposable = getViewModel().getPresenter().observeReviewResult().subscribe(new Consumer<Pair<? extends ProductRatingSummary, ? extends Boolean>>() {
          @Override public void accept(Pair<? extends ProductRatingSummary, ? extends Boolean> pair) {
            // Without summary info the previous header is kept.
            if (pair.getFirst().getInfo() != null) {
              headerItem = new ProductReviewSummaryItem(new ProductReviewSummaryModel(pair.getFirst().getInfo()));
            }
            addReviews(pair.getFirst(), pair.getSecond());
          }
        });
    DisposableKt.addTo(disposable, getDisposables());
  }

  /**
   * Appends only and never clears, so each page lands after the ones before it.
   */
  private void addReviews(ProductRatingSummary summary, boolean hasMore) {
    this.hasMore = hasMore;

    // The progress row is removed first so new reviews are not placed after it.
    if (reviewItemAdapter.getAdapterItems().contains(progressItem)) {
      reviewItemAdapter.remove(reviewItemAdapter.getAdapterPosition(progressItem));
    }

    if (!reviewItemAdapter.getAdapterItems().contains(headerItem) && headerItem != null) {
      reviewItemAdapter.add(headerItem);
    }

    final List<MmProductReview> reviews = summary.getReviews();
    // A null review list adds nothing, but hasMore is still updated and the progress row removed.
    if (reviews != null) {
      for (MmProductReview review : reviews) {
        reviewItemAdapter.add(new ProductReviewItem(new ProductReviewModel(summary.getSeller(), review)));
      }
    }
  }


  private void initOutputs() {
  }

  private void setupToolbar() {
    TextView titleView = (TextView) findViewCached(R.id.textview_toolbar_title);
    titleView.setText(getString(R.string.review_product));
    ((Toolbar) findViewCached(R.id.toolbar)).setNavigationIcon(R.drawable.mm_ico_arrow_left);
    setSupportActionBar((Toolbar) findViewCached(R.id.toolbar));
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
    }
    ActionBar actionBar2 = getSupportActionBar();
    if (actionBar2 != null) {
      actionBar2.setDisplayHomeAsUpEnabled(true);
    }
  }

  /**
   * A null lookup is stored but counts as a miss, so a missing view is searched for again on each
   * call.
   */
  public View findViewCached(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(i);
    if (view == null) {
      view = findViewById(i);
      this.viewCache.put(i, view);
    }
    return view;
  }

  public final static class Companion {
    private Companion() {
    }
  }
}
