/*
 * Dagger factory that builds the splash view model contract. It keeps the module and two
 * providers. Each create or get call asks both providers for their current values and passes them
 * to SplashModule.provideSplashViewModel. A null result fails right away.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.mmandroid.splash.SplashViewModel;

import org.jetbrains.annotations.NotNull;

public final class SplashViewModelFactory implements Factory {
   private SplashModule module;
   private Provider<SplashActivity> activityProvider;
   private Provider<SplashViewModel.ViewModelFactory> factoryProvider;

   public SplashViewModelFactory(SplashModule module, Provider<SplashActivity> activityProvider, Provider<SplashViewModel.ViewModelFactory> factoryProvider) {
      this.module = module;
      this.activityProvider = activityProvider;
      this.factoryProvider = factoryProvider;
   }

   @NotNull
   public SplashViewModelContract create() {
      // Delegates to the static overload with the stored module and providers.
      return create(this.module, this.activityProvider, this.factoryProvider);
   }

   @NotNull
   public static SplashViewModelContract create(@NotNull SplashModule module, @NotNull Provider<SplashActivity> activityProvider, @NotNull Provider<SplashViewModel.ViewModelFactory> factoryProvider) {
      // Both providers are queried on each call, so each result uses whichever activity and
      // factory they supply at that moment.
      return provideSplashViewModel(module, activityProvider.get(), factoryProvider.get());
   }

   @NotNull
   public static SplashViewModelContract provideSplashViewModel(@NotNull SplashModule module, @NotNull SplashActivity activity, @NotNull SplashViewModel.ViewModelFactory factory) {
      // Throws NullPointerException with this message if the module returns null, so callers never
      // receive null.
      return Preconditions.checkNotNull(module.provideSplashViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
   }

   @NotNull
   @Override
   public Object get() {
      // Untyped Factory entry point; it returns the same result as create.
      return this.create();
   }
}
