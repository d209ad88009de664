/*
 * Starts and finishes the lovelist selector screen. Both companion starters put the same three
 * extras, one launching plainly from an Activity and the other from a Fragment with request code
 * 1718 so a result comes back. finishWithResult ends the selector with RESULT_OK and, when asked,
 * an extra that marks a return from album creation.
 */
package unnamed


import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import com.lordarix.mmandroid.lovelistselector.LovelistSelectorActivity

class LovelistNavigator : Navigator() {
    companion object {

        fun startAlbumSelector(source: Activity, isAlbum: Boolean, albumId: String?, albumName: String?) {
            // No request code is given here, so the caller gets no result.
            ActivityLauncher.launch(source, LovelistSelectorActivity::class.java, block = {
                putExtra("LovelistSelectorActivity.INTENT_IS_ALBUM", isAlbum)
                putExtra("LovelistSelectorActivity.INTENT_ALBUM_ID", albumId)
                putExtra("LovelistSelectorActivity.INTENT_ALBUM_NAME", albumName)
            })
        }

        /**
         * The defaults let a caller open the selector with no album context, sending false and
         * null extras.
         */
        fun startAlbumSelectorForResult(source: Fragment, isAlbum: Boolean = false, albumId: String? = null,
                                        albumName: String? = null) {
            ActivityNavigator.launch(source,
                    LovelistSelectorActivity::class.java, 1718, {
                putExtra("LovelistSelectorActivity.INTENT_IS_ALBUM", isAlbum)
                putExtra("LovelistSelectorActivity.INTENT_ALBUM_ID", albumId)
                putExtra("LovelistSelectorActivity.INTENT_ALBUM_NAME", albumName)
            })
        }
    }

    fun openWishlistSelector(source: Activity, wishlistIds: List<String>, productId: String?) {
        // The id list is turned into an array for the picker, with null passed as the second
        // argument.
        AlbumPickerNavigator.companion.launchFromActivity(source, null, wishlistIds.toTypedArray(),
                productId)
    }

    fun finishWithResult(lovelistSelector: LovelistSelectorActivity, refresh: Boolean) {
        val result = Intent()
        // The flag is written only when true, so a receiver that reads it with a false default
        // gets the same value either way.
        if (refresh) {
            result.putExtra("LovelistSelectorActivity.INTENT_IS_BACK_FROM_CREATE_ALBUM", refresh)
        }
        lovelistSelector.setResult(Activity.RESULT_OK, result)
        lovelistSelector.finish()
    }
}
