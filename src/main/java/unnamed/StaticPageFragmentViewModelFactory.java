/*
 * Dagger factory that builds the static-page fragment's view model contract. It stores the module
 * plus providers for the fragment and the view model factory. Each create or get call takes fresh
 * values from both providers, passes them to StaticPageFragmentModule, and rejects a null result
 * with NullPointerException.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.staticpage.fragment.StaticPageFragmentViewModel;

import org.jetbrains.annotations.NotNull;

public final class StaticPageFragmentViewModelFactory implements Factory {
  private StaticPageFragmentModule module;
  private Provider<StaticPageFragment> fragmentProvider;
  private Provider<StaticPageFragmentViewModel.Factory> factoryProvider;

  public StaticPageFragmentViewModelFactory(StaticPageFragmentModule module, Provider<StaticPageFragment> fragmentProvider, Provider<StaticPageFragmentViewModel.Factory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @NotNull
  public StaticPageFragmentViewModelContract create() {
    // Delegates to the static overload with the stored module and providers.
    return create(this.module, this.fragmentProvider, this.factoryProvider);
  }

  @NotNull
  public static StaticPageFragmentViewModelContract create(@NotNull StaticPageFragmentModule module, @NotNull Provider<StaticPageFragment> fragmentProvider, @NotNull Provider<StaticPageFragmentViewModel.Factory> factoryProvider) {
    // Both providers are read on each call, so each result is built from their values at that
    // moment.
    return provideStaticPageFragmentViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  @NotNull
  public static StaticPageFragmentViewModelContract provideStaticPageFragmentViewModel(@NotNull StaticPageFragmentModule module, @NotNull StaticPageFragment fragment, @NotNull StaticPageFragmentViewModel.Factory factory) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideStaticPageFragmentViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @NotNull
  @Override
  public Object get() {
    // Untyped Factory entry point; it returns the same result as create.
    return this.create();
  }
}
