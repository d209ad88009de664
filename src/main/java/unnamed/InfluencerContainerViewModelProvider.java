/*
 * Dagger factory that yields the influencer container presenter on each get(). get() forwards the
 * stored module and providers to static helpers. These resolve the fragment and the factory and
 * then delegate to InfluencerContainerModule.provideViewModel, refusing a null result.
 */
package unnamed;


import com.lordarix.mmandroid.influencercontainer.InfluencerContainerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InfluencerContainerViewModelProvider implements Factory<InfluencerContainerPresenter> {

   @Override
   public InfluencerContainerPresenter get() {
      return this.provideViewModel();
   }

   public InfluencerContainerPresenter provideViewModel() {
      return provideViewModelWithProviders(this.module, this.fragmentProvider, this.factoryProvider);
   }

   /**
    * fragmentProvider supplies the fragment whose scope holds the ViewModel.
    */
   public static InfluencerContainerPresenter provideViewModelWithProviders(InfluencerContainerModule module, Provider<InfluencerContainerFragment> fragmentProvider, Provider<InfluencerContainerViewModel.Factory> factoryProvider) {
      // Resolves the fragment and then the factory on every call; the view model itself is reused
      // only through the ViewModel store that provideViewModel consults.
      return provideViewModelInstance(module, fragmentProvider.get(), factoryProvider.get());
   }

   public static InfluencerContainerPresenter provideViewModelInstance(InfluencerContainerModule module, InfluencerContainerFragment fragment, InfluencerContainerViewModel.Factory factory) {
      // Preconditions.checkNotNull throws NullPointerException with this message if the module
      // returns null.
      return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
   }

   public InfluencerContainerViewModelProvider(InfluencerContainerModule module, Provider<InfluencerContainerFragment> fragmentProvider, Provider<InfluencerContainerViewModel.Factory> factoryProvider) {
      super();
      this.module = module;
      this.fragmentProvider = fragmentProvider;
      this.factoryProvider = factoryProvider;
   }
   private InfluencerContainerModule module;
   private Provider<InfluencerContainerFragment> fragmentProvider;
   private Provider<InfluencerContainerViewModel.Factory> factoryProvider;
}
