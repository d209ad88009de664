/*
 * Dagger factory that produces the already-registered presenter on each get() call. get() passes
 * the stored module and the two providers to the static helpers. These resolve the activity and
 * the factory from their providers and then delegate to AlreadyRegisteredModule.provideViewModel,
 * rejecting a null result.
 */
package unnamed;

import com.lordarix.mmandroid.login.alreadyregistered.AlreadyRegisteredActivity;
import com.lordarix.mmandroid.login.alreadyregistered.AlreadyRegisteredViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlreadyRegisteredViewModelProvider implements Factory<AlreadyRegisteredPresenter> {

   @Override
   public AlreadyRegisteredPresenter get() {
      return this.provideViewModel();
   }

   public AlreadyRegisteredPresenter provideViewModel() {
      return provideViewModelWithProviders(this.module, this.activityProvider, this.factoryProvider);
   }

   public static AlreadyRegisteredPresenter provideViewModelWithProviders(AlreadyRegisteredModule module, Provider<AlreadyRegisteredActivity> activityProvider, Provider<AlreadyRegisteredViewModel.Factory> factoryProvider) {
      // The activity is resolved before the factory, and both are fetched again on every call, so
      // this class caches nothing and reuse depends only on the activity's ViewModel store.
      return provideViewModelInstance(module, activityProvider.get(), factoryProvider.get());
   }

   public static AlreadyRegisteredPresenter provideViewModelInstance(AlreadyRegisteredModule module, AlreadyRegisteredActivity activity, AlreadyRegisteredViewModel.Factory factory) {
      // Preconditions.checkNotNull throws NullPointerException with this message if the module
      // returns null.
      return Preconditions.checkNotNull(module.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
   }

   public AlreadyRegisteredViewModelProvider(AlreadyRegisteredModule module, Provider<AlreadyRegisteredActivity> activityProvider, Provider<AlreadyRegisteredViewModel.Factory> factoryProvider) {
      super();
      this.module = module;
      this.activityProvider = activityProvider;
      this.factoryProvider = factoryProvider;
   }
   private AlreadyRegisteredModule module;
   private Provider<AlreadyRegisteredActivity> activityProvider;
   private Provider<AlreadyRegisteredViewModel.Factory> factoryProvider;
}
