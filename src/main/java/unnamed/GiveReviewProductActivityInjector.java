/*
 * Hands a GiveReviewProductNavigator to a GiveReviewProductActivity by writing it straight into
 * the activity's viewModelFactory field. No null check is made, so a null router is stored as
 * given.
 */
package unnamed;

import com.lordarix.mmandroid.givereview.givereviewproduct.GiveReviewProductActivity;

/** Injector for {@link GiveReviewProductActivity}. */
public final class GiveReviewProductActivityInjector {
    public static void injectRouter(
            GiveReviewProductActivity instance,
            GiveReviewProductNavigator router) {

        instance.viewModelFactory = router;
    }
}
