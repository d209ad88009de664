/*
 * Routes navigation requests to the product list, product detail, album share and static page
 * screens, each through one call on another navigator or wireframe. The two static methods take an
 * extra bit mask and marker; when bit 4 of the mask is set they replace the trailing argument with
 * a default, then call the matching instance method. The instance methods keep no state, so they
 * can be called in any order. The Intrinsics checks throw before any screen opens when a required
 * argument is null.
 */
package unnamed;


import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class AppNavigator {
    /**
     * Defaults bridge: bit 4 of mask marks categoryId as omitted, which then becomes -1. marker is not
     * used.
     */
    public static void openSearchResults(AppNavigator appNavigator, Activity activity, Pair pair, long categoryId, int mask, Object marker) {
        if ((mask & 4) != 0) {
            categoryId = -1;
        }
        // Example: mask 4 with categoryId 12 opens with -1, while mask 0 keeps 12.
        appNavigator.openSearchResults(activity, pair, categoryId);
    }

    /**
     * data pairs a string with a boxed id and is passed on unchanged; a new wireframe is built on
     * every call.
     */
    public final void openSearchResults(Activity activity, Pair<String, Long> data, long categoryId) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        new ProductListWireframe().open(activity, data, categoryId);
    }

    public final void openProductDetail(Activity activity, long productId) {
        // Only productId comes from the caller; every other argument is a fixed zero or an empty
        // string.
        ProductDetailRouter.Companion.openPdp(activity, productId, 0, 0L, 0L, "", "", "", "", "");
    }

    public final void openFilteredList(Activity activity, long catId, String filterQuery) {
        Intrinsics.checkParameterIsNotNull(filterQuery, "filterQuery");
        // Wraps catId in a Pair with an empty string and passes filterQuery where the search path
        // passes a numeric category.
        new ProductListWireframe().open(activity, new Pair<String, Long>("", Long.valueOf(catId)), filterQuery);
    }

    public static void openAlbum(AppNavigator appNavigator, Activity activity, String albumId, String filterQuery, int mask, Object marker) {
        // Bit 4 of mask marks filterQuery as omitted, which then becomes an empty string.
        if ((mask & 4) != 0) {
            filterQuery = "";
        }
        appNavigator.openAlbum(activity, albumId, filterQuery);
    }

    public final void openAlbum(Activity activity, String albumId, String filterQuery) {
        Intrinsics.checkParameterIsNotNull(albumId, "albumId");
        Intrinsics.checkParameterIsNotNull(filterQuery, "filterQuery");
        AlbumShareNavigator2.Companion.openAlbumShare(activity, albumId, filterQuery);
    }

    public final void openWebUrl(Activity activity, String webUrl) {
        Intrinsics.checkParameterIsNotNull(webUrl, "webUrl");
        // webUrl is checked before this test, so a null URL throws even when activity is null,
        // while a null activity alone makes the call a no-op.
        if (activity != null) {
            StaticPageNavigator2.Companion.openStaticPage(activity, "", webUrl);
        }
    }
}
