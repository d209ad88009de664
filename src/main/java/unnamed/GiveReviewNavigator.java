/*
 * Opens the screens that are reached from the give-review flow. The instance methods start the
 * store review screen or the product review screen with data taken from an item view model. The
 * static Companion opens the give-review screen itself and puts the sales order into the intent as
 * a parcel. Every start passes the caller's request code through.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.lordarix.mmandroid.givereview.GiveReviewActivity;
import com.lordarix.mmandroid.givereview.modelparcel.SalesOrderParcel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Give review activity wireframe
 */
public final class GiveReviewNavigator {
  public static final Companion Companion = new Companion(null);

  public final void openStore(Activity source, GiveReviewStoreItemViewModel viewModel, int requestCode) {
    // Passes the store's SO number, name, image, badge and its current rating as set on the item.
    GiveReviewStoreNavigator.companion.start(source, viewModel.getSoStoreNumber(), viewModel.getStoreName(), viewModel.getStoreImageUrl(), viewModel.getStoreBadgeUrl(), viewModel.getStoreRating(), requestCode);
  }

  public final void openProductReview(Activity source, GiveReviewProductItemViewModel viewModel, String storeSoNumber, int requestCode) {
    // Converts the product item to a parcel, and passes the store's SO number separately.
    GiveReviewProductNavigator.companion.start(source, SalesOrderParcel.ProductParcel.factory.fromViewModel(viewModel), storeSoNumber, requestCode);
  }

  public static final class Companion {
    public final void openGiveReview(Activity source, SalesOrder salesOrder, int requestCode) {
      // The request code is boxed, and the initializer is handed to ActivityLauncher so that it
      // can fill the intent with the sales order.
      ActivityLauncher.launch(source, GiveReviewActivity.class, Integer.valueOf(requestCode), new GiveReviewNavigator.Companion.SalesOrderExtraInitializer(salesOrder));
    }

    // Puts the sales order into the intent that opens the give review screen
    static final class SalesOrderExtraInitializer extends Lambda implements Function1 {
      final SalesOrder salesOrder;

      public final void putSalesOrderExtra(Intent intent) {
        intent.putExtra("EXTRA_SALES_ORDER", (Parcelable) SalesOrderParcel.factory.fromOrder(salesOrder));
      }

      SalesOrderExtraInitializer(SalesOrder salesOrder) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.salesOrder = salesOrder;
      }

      @Override
      public Object invoke(Object target) {
        // The argument is cast to Intent, so any other type fails with ClassCastException; Unit is
        // returned as Kotlin expects from a Function1.
        this.putSalesOrderExtra((Intent) target);
        return Unit.INSTANCE;
      }
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
