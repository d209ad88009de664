/*
 * Field-injection helpers that write the item adapter and the share navigator straight into an
 * AlbumFragment's adapter and wireframe fields.
 */
package unnamed;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;


import com.mikepenz.fastadapter.IItem;
public final class AlbumListFragmentInjector {
  public static void injectItems(AlbumFragment target,
      FastItemAdapter<IItem<?, ?>> items) {
    target.adapter = items;
  }

  public static void injectNavigator(AlbumFragment target, AlbumShareNavigator navigator) {
    target.wireframe = navigator;
  }
}
