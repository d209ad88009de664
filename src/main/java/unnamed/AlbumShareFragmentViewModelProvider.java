/*
 * Dagger factory that yields the album share fragment's view model. Each get resolves the fragment
 * and the view model factory from their providers and asks the module for the fragment-scoped
 * model. A null from the module becomes a NullPointerException with the fixed message.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.albumshare.fragment.AlbumShareFragmentViewModel;

public final class AlbumShareFragmentViewModelProvider implements Factory {
   private AlbumShareFragmentModule module;
   private Provider<AlbumShareFragment> fragmentProvider;
   private Provider<AlbumShareFragmentViewModel.Factory> factoryProvider;

   public AlbumShareFragmentViewModelProvider(AlbumShareFragmentModule module, Provider<AlbumShareFragment> fragmentProvider, Provider<AlbumShareFragmentViewModel.Factory> factoryProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public Object get() {
      return this.provideAlbumShareFragmentViewModel();
   }

   public AlbumShareFragmentViewModel2 provideAlbumShareFragmentViewModel() {
      return proxyProvideViewModel(this.module, this.fragmentProvider, this.factoryProvider);
   }

   public static AlbumShareFragmentViewModel2 proxyProvideViewModel(AlbumShareFragmentModule module, Provider<AlbumShareFragment> fragmentProvider, Provider<AlbumShareFragmentViewModel.Factory> factoryProvider) {
      // Both providers are queried on every call, fragment first, so the fragment must already
      // exist when its view model is requested.
      return provideViewModelChecked(module, fragmentProvider.get(), factoryProvider.get());
   }

   public static AlbumShareFragmentViewModel2 provideViewModelChecked(AlbumShareFragmentModule instance, AlbumShareFragment fragment, AlbumShareFragmentViewModel.Factory factory) {
      return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
   }
}
