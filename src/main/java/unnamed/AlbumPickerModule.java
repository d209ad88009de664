/*
 * Supplies the album picker's dependencies: its view model, a FastItemAdapter for its list and a
 * navigator. The adapter and navigator are built anew on each call; the provider classes in this
 * package call these methods.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.albumpicker.AlbumPickerActivity;
import com.lordarix.mmandroid.albumpicker.AlbumPickerViewModel;

public final class AlbumPickerModule {
   public final AlbumPickerViewModelContract provideViewModel(AlbumPickerActivity activity, AlbumPickerViewModel.AlbumPickerViewModelFactory factory) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      // ViewModelProviders returns the model already stored for this activity if there is one, so
      // the factory only runs on the first request and the model outlives configuration changes.
      ViewModel model = ViewModelProviders.of(activity, factory).get(AlbumPickerViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac\u2026kerViewModel::class.java)");
      return (AlbumPickerViewModelContract)model;
   }

   public final FastItemAdapter<IItem<?, ?>> provideSubject() {
      return new FastItemAdapter<>();
   }

   public final AlbumPickerNavigator provideNavigator() {
      return new AlbumPickerNavigator();
   }
}
