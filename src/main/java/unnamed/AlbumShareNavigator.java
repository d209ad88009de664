/*
 * Routes actions from the album list: opening an album's detail screen, starting album creation
 * from a fragment, sending plain text through the system share sheet, and opening a product detail
 * page. Each method checks its required arguments and hands off to the detail navigator companion,
 * CreateAlbumRouter, startActivity or ProductDetailRouter.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

public final class AlbumShareNavigator {
    public final void shareAlbum(AlbumFragment source, String albumId, String owner, String title) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // A null albumId makes this call do nothing.
        if (albumId != null) {
            AlbumDetailNavigator.companion.openAlbumDetail(source, albumId, owner, title);
        }
    }

    public final void shareFromFragment(Fragment source, String url, String albumTitle, String copyrightText) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        CreateAlbumRouter.companion.startCreateAlbumFromFragment(source, url, albumTitle, copyrightText);
    }

    public static /* synthetic */ void shareFromFragment$default(AlbumShareNavigator navigator, Fragment fragment, String url, String albumTitle, String copyrightText, int mask, Object marker) {
        if ((mask & 2) != 0) {
            url = null;
        }
        if ((mask & 4) != 0) {
            albumTitle = null;
        }
        if ((mask & 8) != 0) {
            copyrightText = null;
        }
        navigator.shareFromFragment(fragment, url, albumTitle, copyrightText);
    }

    public final void shareText(AlbumFragment source, String text) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        sendIntent.putExtra("android.intent.extra.TEXT", text);
        source.startActivity(Intent.createChooser(sendIntent, "Share link using"));
    }

    public final void openProductList(Activity source, long categoryId, int categoryLevel, long sellerId, long categoryGroupId, String query) {
        // Only query is null-checked; the remaining four detail arguments are passed as empty
        // strings.
        Intrinsics.checkParameterIsNotNull(query, "query");
        ProductDetailRouter.Companion.openPdp(source, categoryId, categoryLevel, sellerId, categoryGroupId, query, "", "", "", "");
    }
}
