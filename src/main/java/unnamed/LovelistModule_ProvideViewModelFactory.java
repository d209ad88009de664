/*
 * Factory for the lovelist view model holder: get reads the fragment and the view model factory
 * from their providers and passes both to LovelistModule, failing with NullPointerException if the
 * module returns null.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.lovelist.LovelistViewModel;

public final class LovelistModule_ProvideViewModelFactory implements Factory<LovelistViewModelHolder> {
  private LovelistModule module;
  /**
   * Providers are kept instead of their values, so each get reads the current fragment and factory
   * rather than ones fixed at construction.
   */
  private Provider<LoveListFragment> fragmentProvider;
  private Provider<LovelistViewModel.LovelistViewModelFactory> factoryProvider;

  public LovelistModule_ProvideViewModelFactory(
      LovelistModule module,
      Provider<LoveListFragment> fragmentProvider,
      Provider<LovelistViewModel.LovelistViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LovelistViewModelHolder get() {
    return provideInstance(module, fragmentProvider, factoryProvider);
  }

  public static LovelistViewModelHolder provideInstance(
      LovelistModule module,
      Provider<LoveListFragment> fragmentProvider,
      Provider<LovelistViewModel.LovelistViewModelFactory> factoryProvider) {
    // Both providers are read on every call, fragment first, in the order the module method takes
    // them.
    return proxyProvideLovelistViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LovelistViewModelHolder proxyProvideLovelistViewModel(
      LovelistModule module,
      LoveListFragment fragment,
      LovelistViewModel.LovelistViewModelFactory factory) {
    return Preconditions.checkNotNull(
        module.provideLovelistViewModel(fragment, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
