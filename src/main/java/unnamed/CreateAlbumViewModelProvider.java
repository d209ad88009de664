package unnamed;

import com.lordarix.mmandroid.createalbum.CreateAlbumActivity;
import com.lordarix.mmandroid.createalbum.CreateAlbumViewModel;

/**
 * Factory for CreateAlbumContract. Every call reads the activity and factory from their providers
 * again, then asks the module.
 */
public final class CreateAlbumViewModelProvider implements ProviderFactory {
   private CreateAlbumModule module;
   private isv<CreateAlbumActivity> activityProvider;
   private isv<CreateAlbumViewModel.CreateAlbumViewModelFactory> factoryProvider;

   public CreateAlbumContract provideCreateAlbumViewModel() {
      return provideWithProviders(this.module, this.activityProvider, this.factoryProvider);
   }

   @Override
   public Object b() {
      return this.provideCreateAlbumViewModel();
   }

   public static CreateAlbumContract provideViewModelInstance(CreateAlbumModule module, CreateAlbumActivity activity, CreateAlbumViewModel.CreateAlbumViewModelFactory factory) {
      // The module result goes through ife.a with a message stating that null may not be returned.
      return ife.a(module.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Both providers are read before the module is called.
    */
   public static CreateAlbumContract provideWithProviders(CreateAlbumModule module, isv<CreateAlbumActivity> activityProvider, isv<CreateAlbumViewModel.CreateAlbumViewModelFactory> factoryProvider) {
      return provideViewModelInstance(module, activityProvider.b(), factoryProvider.b());
   }
}
