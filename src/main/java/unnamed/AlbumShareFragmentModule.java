/*
 * Supplies the album share fragment's view model and navigator. The view model is fetched through
 * ViewModelProviders scoped to the fragment, so the factory only runs when the fragment has none
 * stored yet. The navigator is built anew on each call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.albumshare.fragment.AlbumShareFragmentViewModel;

public final class AlbumShareFragmentModule {
   public final AlbumShareFragmentViewModel2 provideViewModel(AlbumShareFragment fragment, AlbumShareFragmentViewModel.Factory factory) {
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      ViewModel model = ViewModelProviders.of(fragment, factory).get(AlbumShareFragmentViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
      return (AlbumShareFragmentViewModel2)model;
   }

   public final AlbumShareFragmentNavigator provideNavigator() {
      return new AlbumShareFragmentNavigator();
   }
}
