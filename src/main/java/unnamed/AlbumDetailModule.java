/*
 * Supplies the album detail screen's dependencies: its view model, a fresh item adapter and a
 * fresh navigator, each created on demand for the generated factories.
 */
package unnamed;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;


import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.album.detail.AlbumDetailActivity;
import com.lordarix.mmandroid.album.detail.AlbumDetailViewModel;

public final class AlbumDetailModule {
   public final AlbumDetailView provideViewModel(AlbumDetailActivity activity, AlbumDetailViewModel.ViewModelFactory factory) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      // ViewModelProviders returns the instance already stored for this activity if one exists and
      // calls the factory only otherwise, so the view model outlives configuration changes; the
      // cast requires it to implement AlbumDetailView.
      ViewModel model = ViewModelProviders.of(activity, factory).get(AlbumDetailViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac\u2026ailViewModel::class.java)");
      return (AlbumDetailView)model;
   }

   public final FastItemAdapter<IItem<?, ?>> createItems() {
      return new FastItemAdapter<>();
   }

   public final AlbumDetailNavigator createNavigator() {
      return new AlbumDetailNavigator();
   }
}
