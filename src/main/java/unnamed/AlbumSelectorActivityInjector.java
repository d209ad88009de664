/*
 * Sets the album selector activity's adapter and router fields directly, so the dependencies are
 * filled in by plain field assignment and not through constructor arguments.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.lordarix.mmandroid.album.selector.AlbumSelectorActivity;

public final class AlbumSelectorActivityInjector {

    public static void injectAdapter(AlbumSelectorActivity albumSelectorActivity, FastItemAdapter<IItem<?, ?>> itemAdapter) {
        // Assigns the shared item adapter that the activity will use for its list.
        albumSelectorActivity.adapter = itemAdapter;
    }

    public static void injectRouter(AlbumSelectorActivity albumSelectorActivity, AlbumSelectorRouter albumSelectorRouter) {
        // The router goes into the activity's field named wireframe.
        albumSelectorActivity.wireframe = albumSelectorRouter;
    }
}
