/*
 * Starts the store review activity. Companion.start checks its string arguments, packs the SO
 * number, store name, logo, badge and rating into a GiveReviewStoreIntentConfigurer, and passes
 * the activity class, the boxed request code and that configurer to ActivityLauncher.launch. All
 * access goes through the single static companion.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.lordarix.mmandroid.givereview.givereviewstore.GiveReviewStoreActivity;

public final class GiveReviewStoreNavigator {
    /**
     * Uses the marker constructor because the no-argument constructor is private.
     */
    public static final GiveReviewStoreNavigator.Companion companion = new GiveReviewStoreNavigator.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public final void start(Activity source, String soNumber, String storeName, String storeLogo, String storeBadge, int rating, int requestCode) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            Intrinsics.checkParameterIsNotNull(soNumber, "soNumber");
            Intrinsics.checkParameterIsNotNull(storeName, "storeName");
            Intrinsics.checkParameterIsNotNull(storeLogo, "storeLogo");
            // The five reference arguments are checked before the configurer is built, so a null
            // stops the launch here.
            Intrinsics.checkParameterIsNotNull(storeBadge, "storeBadge");
            // Boxed because launch receives the request code as an Integer.
            Integer requestCodeValue = requestCode;
            // The rating is an int and is neither checked nor clamped here; any value is passed on
            // as given.
            GiveReviewStoreIntentConfigurer configurer = new GiveReviewStoreIntentConfigurer(soNumber, storeName, storeLogo, storeBadge, rating);
            Function1 intentSetup = configurer;
            ActivityLauncher.launch(source, GiveReviewStoreActivity.class, requestCodeValue, intentSetup);
        }

        private Companion() {
        }

        /**
         * Public only so the static field can create the companion; the marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
