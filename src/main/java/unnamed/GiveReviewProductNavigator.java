/*
 * Starts the product review activity. Companion.start checks its arguments, wraps the product
 * parcel and store SO number in a GiveReviewProductIntentConfigurer, and hands the activity class,
 * the boxed request code and that configurer to ActivityLauncher.launch. The one static companion
 * instance is the entry point, and the outer class has no members of its own.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.lordarix.mmandroid.givereview.givereviewproduct.GiveReviewProductActivity;
import com.lordarix.mmandroid.givereview.modelparcel.SalesOrderParcel;

public final class GiveReviewProductNavigator {
    /**
     * Built through the marker constructor because the no-argument one is private.
     */
    public static final GiveReviewProductNavigator.Companion companion = new GiveReviewProductNavigator.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public final void start(Activity source, SalesOrderParcel.ProductParcel productParcel, String storeSoNumber, int requestCode) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            Intrinsics.checkParameterIsNotNull(productParcel, "productParcel");
            // All three reference arguments are checked before anything is built, so a null fails
            // here and nothing is launched.
            Intrinsics.checkParameterIsNotNull(storeSoNumber, "storeSoNumber");
            // Boxed because launch receives the request code as an Integer.
            Integer requestCodeValue = requestCode;
            Function1 intentSetup = new GiveReviewProductIntentConfigurer(productParcel, storeSoNumber);
            ActivityLauncher.launch(source, GiveReviewProductActivity.class, requestCodeValue, intentSetup);
        }

        private Companion() {
        }

        /**
         * Public only so the static field above can build the companion; the marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
