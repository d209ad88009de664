/*
 * Dagger factory that yields the album share activity's view model. Each get resolves the activity
 * and the view model factory from their providers and asks the module for the activity-scoped
 * model. A null result becomes a NullPointerException with the fixed message.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.albumshare.AlbumShareActivity;
import com.lordarix.mmandroid.albumshare.AlbumShareActivityViewModel;

public final class AlbumShareViewModelProvider implements Factory {
   private AlbumShareActivityModule module;
   private Provider<AlbumShareActivity> activityProvider;
   private Provider<AlbumShareActivityViewModel.Factory> factoryProvider;

   public AlbumShareViewModelProvider(AlbumShareActivityModule module, Provider<AlbumShareActivity> activityProvider, Provider<AlbumShareActivityViewModel.Factory> factoryProvider) {
      this.module = module;
      this.activityProvider = activityProvider;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public Object get() {
      return this.provideAlbumShareViewModel();
   }

   public AlbumShareViewModel provideAlbumShareViewModel() {
      return proxyProvideViewModel(this.module, this.activityProvider, this.factoryProvider);
   }

   public static AlbumShareViewModel proxyProvideViewModel(AlbumShareActivityModule module, Provider<AlbumShareActivity> activityProvider, Provider<AlbumShareActivityViewModel.Factory> factoryProvider) {
      // Both providers are queried on every call, activity first, so the activity must already be
      // available when its view model is requested.
      return provideViewModelChecked(module, activityProvider.get(), factoryProvider.get());
   }

   public static AlbumShareViewModel provideViewModelChecked(AlbumShareActivityModule instance, AlbumShareActivity activity, AlbumShareActivityViewModel.Factory factory) {
      return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
   }
}
