/*
 * Supplies the album screen's view model, list adapter and share navigator. The view model comes
 * from ViewModelProviders with the given factory, so it is scoped to the fragment: the same
 * AlbumViewModel instance is returned for that fragment while its store lives. The adapter and
 * navigator are new on every call.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.album.AlbumViewModel;

public final class AlbumFragmentModule {
   public final AlbumListView provideViewModel(AlbumFragment fragment, AlbumViewModel.Factory factory) {
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      ViewModel model = ViewModelProviders.of(fragment, factory).get(AlbumViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(fr\u2026bumViewModel::class.java)");
      // The cast requires AlbumViewModel to implement AlbumListView; otherwise it throws
      // ClassCastException.
      return (AlbumListView)model;
   }

   public final FastItemAdapter<IItem<?, ?>> provideAdapter() {
      return new FastItemAdapter<>();
   }

   public final AlbumShareNavigator provideWireframe() {
      return new AlbumShareNavigator();
   }
}
