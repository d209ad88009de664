/*
 * Dagger factory for CreateAlbumContract. Each get() reads the activity and the factory from their
 * providers, then asks CreateAlbumModule for the view model and rejects a null result. The static
 * methods run the same steps without an instance, taking either providers or already resolved
 * objects.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.createalbum.CreateAlbumActivity;
import com.lordarix.mmandroid.createalbum.CreateAlbumViewModel;

public final class CreateAlbumViewModelProvider implements dagger.internal.Factory {
   private CreateAlbumModule module;
   /**
    * Providers are kept rather than their values, so the activity and factory are read again on
    * every get().
    */
   private Provider<CreateAlbumActivity> activityProvider;
   private Provider<CreateAlbumViewModel.CreateAlbumViewModelFactory> factoryProvider;

   public CreateAlbumViewModelProvider(CreateAlbumModule module, Provider<CreateAlbumActivity> activityProvider, Provider<CreateAlbumViewModel.CreateAlbumViewModelFactory> factoryProvider) {
      this.module = module;
      this.activityProvider = activityProvider;
      this.factoryProvider = factoryProvider;
   }

   public CreateAlbumContract provideCreateAlbumViewModel() {
      return provideWithProviders(this.module, this.activityProvider, this.factoryProvider);
   }

   @Override
   public Object get() {
      return this.provideCreateAlbumViewModel();
   }

   public static CreateAlbumContract provideViewModelInstance(CreateAlbumModule module, CreateAlbumActivity activity, CreateAlbumViewModel.CreateAlbumViewModelFactory factory) {
      // The module result goes through Preconditions.checkNotNull with a message stating that null may not be returned.
      return Preconditions.checkNotNull(module.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static CreateAlbumContract provideWithProviders(CreateAlbumModule module, Provider<CreateAlbumActivity> activityProvider, Provider<CreateAlbumViewModel.CreateAlbumViewModelFactory> factoryProvider) {
      // Both providers are read before the module is called, activity first, so a failure in
      // either stops before any view model is requested.
      return provideViewModelInstance(module, activityProvider.get(), factoryProvider.get());
   }
}
