/*
 * Contract of the give-review view model. It is split into reactive data streams that the screen
 * observes (list items, the store, the review form, loading and submitted flags) and actions that
 * the screen reports (item clicks, rating choice, product and order updates, back and submit).
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import com.lordarix.mmandroid.givereview.modelparcel.SalesOrderParcel;

import java.util.List;

/**
 * Give review view model
 */
public interface GiveReviewView extends BaseViewModel {

  GiveReviewActions getActions();
  GiveReviewData getData();

  public interface GiveReviewData {

    Observable<List<GiveReviewItemViewModel>> observeItems();
    Observable<GiveReviewStoreItemViewModel> observeStore();

    /**
     * Each emission pairs a product item with a string.
     */
    Observable<Pair<GiveReviewProductItemViewModel,String>> observeReviewForm();
    Observable<Boolean> observeLoading();

    Observable<Boolean> observeSubmitted();
  }

  interface GiveReviewActions {
    void onProductItemClicked(GiveReviewProductItemViewModel itemViewModel);

    void onStoreItemClicked(GiveReviewStoreItemViewModel itemViewModel);

    /**
     * The rating is a plain int; its range is not fixed here.
     */
    void onRatingSelected(int rating);

    void onProductReviewChanged(SalesOrderParcel.ProductParcel productParcel);

    void onProductSelected(SalesOrderParcel.ProductParcel productParcel);

    void onOrderSelected(SalesOrderParcel salesOrderParcel);

    void onBackPressed();

    void onSubmitClicked();
  }
}
