/*
 * Hands a GiveReviewStoreNavigator to a GiveReviewStoreActivity by writing it directly into the
 * activity's viewModelFactory field, with no null check.
 */
package unnamed;

import com.lordarix.mmandroid.givereview.givereviewstore.GiveReviewStoreActivity;

/** Injector for {@link GiveReviewStoreActivity}. */
public final class GiveReviewStoreActivityInjector {
    public static void injectRouter(
            GiveReviewStoreActivity instance,
            GiveReviewStoreNavigator router) {

      instance.viewModelFactory = router;
    }
}
