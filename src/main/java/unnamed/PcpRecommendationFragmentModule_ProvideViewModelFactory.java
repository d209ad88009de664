/*
 * Dagger factory that yields a PcpRecommendationView on every get. It resolves the fragment and
 * the view model factory from their providers, then passes both to
 * PcpRecommendationFragmentModule.provideViewModel. The static methods do the same work without a
 * factory instance: provideInstance resolves the providers, and provideViewModel calls the module
 * and rejects null.
 */
package unnamed;

import com.lordarix.mmandroid.pcprecommendation.PcpRecommendationFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PcpRecommendationFragmentModule_ProvideViewModelFactory implements Factory<PcpRecommendationView> {
  private PcpRecommendationFragmentModule module;

  private Provider<PcpRecommendationFragment> fragmentProvider;

  private Provider<PcpRecommendationFragmentViewModel.PcpRecommendationViewModelFactory> factoryProvider;

  public PcpRecommendationFragmentModule_ProvideViewModelFactory(PcpRecommendationFragmentModule module,
      Provider<PcpRecommendationFragment> fragmentProvider,
      Provider<PcpRecommendationFragmentViewModel.PcpRecommendationViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PcpRecommendationView get() {
    return provideInstance(module, fragmentProvider, factoryProvider);
  }

  public static PcpRecommendationView provideInstance(PcpRecommendationFragmentModule module,
      Provider<PcpRecommendationFragment> fragmentProvider,
      Provider<PcpRecommendationFragmentViewModel.PcpRecommendationViewModelFactory> factoryProvider) {
    // Both providers are resolved anew on every call.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PcpRecommendationView provideViewModel(PcpRecommendationFragmentModule module,
      PcpRecommendationFragment fragment,
      PcpRecommendationFragmentViewModel.PcpRecommendationViewModelFactory factory) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
