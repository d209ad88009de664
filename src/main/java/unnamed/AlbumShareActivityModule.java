/*
 * Supplies the album share activity's view model and navigator. The view model comes through
 * ViewModelProviders, so one is kept per activity and the factory only runs when none is stored
 * yet. The navigator is built anew on every call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.albumshare.AlbumShareActivity;
import com.lordarix.mmandroid.albumshare.AlbumShareActivityViewModel;

public final class AlbumShareActivityModule {
   public final AlbumShareViewModel provideViewModel(AlbumShareActivity activity, AlbumShareActivityViewModel.Factory factory) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      ViewModel model = ViewModelProviders.of(activity, factory).get(AlbumShareActivityViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac\u2026ityViewModel::class.java)");
      return (AlbumShareViewModel)model;
   }

   public final AlbumShareNavigator2 provideNavigator() {
      return new AlbumShareNavigator2();
   }
}
