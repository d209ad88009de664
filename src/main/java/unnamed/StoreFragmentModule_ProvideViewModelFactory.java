/*
 * Dagger factory that yields a StoreView on every get. It resolves ProductListFragment3 and the
 * StoreFragmentViewModel factory from their providers and hands both to
 * StoreFragmentModule.provideViewModel. The static methods repeat this without an instance:
 * provideInstance resolves the providers, and provideViewModel calls the module and rejects null.
 */
package unnamed;

import com.lordarix.mmandroid.pcpstore.StoreFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreFragmentModule_ProvideViewModelFactory implements Factory<StoreView> {
  private StoreFragmentModule module;

  private Provider<ProductListFragment3> fragmentProvider;

  private Provider<StoreFragmentViewModel.ViewModelFactory> factoryProvider;

  public StoreFragmentModule_ProvideViewModelFactory(StoreFragmentModule module,
      Provider<ProductListFragment3> fragmentProvider,
      Provider<StoreFragmentViewModel.ViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StoreView get() {
    return provideInstance(module, fragmentProvider, factoryProvider);
  }

  public static StoreView provideInstance(StoreFragmentModule module,
      Provider<ProductListFragment3> fragmentProvider,
      Provider<StoreFragmentViewModel.ViewModelFactory> factoryProvider) {
    // Both providers are resolved again on every call.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static StoreView provideViewModel(StoreFragmentModule module,
      ProductListFragment3 fragment, StoreFragmentViewModel.ViewModelFactory factory) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
