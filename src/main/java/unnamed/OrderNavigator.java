/*
 * Opens the screens reached from an order. Instance methods open product detail, shipment
 * tracking, review and invoice, each checking its non-null arguments and delegating to that
 * screen's navigator companion. The static companion opens the order detail activity with the
 * order number added as an intent extra.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.lordarix.mmandroid.orderdetail.OrderDetailActivity;

public final class OrderNavigator {
    public static final OrderNavigatorCompanion companion = new OrderNavigatorCompanion(null);

    /**
     * Passes id to the product-detail router.
     */
    public final void openProductDetail(Activity source, long id) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // Every argument after source and id is given its default value
        ProductDetailRouter.Companion.openPdp(source, id, 0, 0L, 0L, "", "", "", "", "");
    }

    public final void openTracking(Activity source, String resi, String provider) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(resi, "resi");
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        // Tracking takes resi first and provider second, the same order RatingReviewListener uses.
        TrackShippingNavigator2.Companion.openTrackShipping(source, resi, provider);
    }

    public final void openRating(Activity source, SalesOrder salesOrder, int requestCode) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // Only source is checked; salesOrder is passed to GiveReviewNavigator unchecked, along
        // with requestCode.
        GiveReviewNavigator.Companion.openGiveReview(source, salesOrder, requestCode);
    }

    public final void openInvoice(Activity source, String soNumber, long reorderCartId) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(soNumber, "soNumber");
        // reorderCartId is passed straight through; as a primitive long it cannot be null.
        InvoiceNavigator.Companion.openInvoice(source, soNumber, reorderCartId);
    }

    public static final class OrderNavigatorCompanion {
		private OrderNavigatorCompanion() {
		}

		public OrderNavigatorCompanion(DefaultConstructorMarker marker) {
			this();
		}

        public final void openOrderDetail(Activity source, String soNumber) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            Intrinsics.checkParameterIsNotNull(soNumber, "soNumber");
            // OrderDetailExtras writes soNumber into the launch intent under EXTRA_SO_NUMBER, so
            // the detail screen receives it with the intent.
            ActivityLauncher.launch(source, OrderDetailActivity.class, null, new OrderDetailExtras(soNumber));
        }
    }
}
