/*
 * Dagger factory that yields the album picker view model. Each get resolves the activity and the
 * view model factory from their providers and asks the module for the activity-scoped model. A
 * null from the module becomes a NullPointerException with the fixed message.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.albumpicker.AlbumPickerActivity;
import com.lordarix.mmandroid.albumpicker.AlbumPickerViewModel;

public final class AlbumPickerViewModelProvider implements Factory {
   private AlbumPickerModule module;
   private Provider<AlbumPickerActivity> activityProvider;
   private Provider<AlbumPickerViewModel.AlbumPickerViewModelFactory> factoryProvider;

   public AlbumPickerViewModelProvider(AlbumPickerModule module, Provider<AlbumPickerActivity> activityProvider, Provider<AlbumPickerViewModel.AlbumPickerViewModelFactory> factoryProvider) {
      this.module = module;
      this.activityProvider = activityProvider;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public Object get() {
      return this.provideAlbumPickerViewModel();
   }

   public AlbumPickerViewModelContract provideAlbumPickerViewModel() {
      return proxyProvideViewModel(this.module, this.activityProvider, this.factoryProvider);
   }

   public static AlbumPickerViewModelContract proxyProvideViewModel(AlbumPickerModule module, Provider<AlbumPickerActivity> activityProvider, Provider<AlbumPickerViewModel.AlbumPickerViewModelFactory> factoryProvider) {
      // Both providers are queried on every call, activity first, so the activity must already be
      // available whenever the view model is requested.
      return provideViewModelChecked(module, activityProvider.get(), factoryProvider.get());
   }

   public static AlbumPickerViewModelContract provideViewModelChecked(AlbumPickerModule instance, AlbumPickerActivity activity, AlbumPickerViewModel.AlbumPickerViewModelFactory factory) {
      return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
   }
}
