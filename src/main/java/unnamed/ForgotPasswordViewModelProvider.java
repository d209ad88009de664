/*
 * Dagger factory producing the forgot-password view model on each get(). The stored module and the
 * activity and factory providers are handed to static helpers. These resolve both providers and
 * call ForgotPasswordModule.provideViewModel, refusing a null result.
 */
package unnamed;

import com.lordarix.mmandroid.login.forgotpassword.ForgotPasswordActivity;
import com.lordarix.mmandroid.login.forgotpassword.ForgotPasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgotPasswordViewModelProvider implements Factory<ForgotPasswordViewModel2> {

   @Override
   public ForgotPasswordViewModel2 get() {
      return this.provideViewModel();
   }

   public ForgotPasswordViewModel2 provideViewModel() {
      return provideViewModelWithProviders(this.module, this.activityProvider, this.factoryProvider);
   }

   public static ForgotPasswordViewModel2 provideViewModelWithProviders(ForgotPasswordModule module, Provider<ForgotPasswordActivity> activityProvider, Provider<ForgotPasswordViewModel.Factory> factoryProvider) {
      // The activity is resolved before the factory, and both are fetched on every call, so
      // nothing is cached in this class.
      return provideViewModelInstance(module, activityProvider.get(), factoryProvider.get());
   }

   public static ForgotPasswordViewModel2 provideViewModelInstance(ForgotPasswordModule module, ForgotPasswordActivity activity, ForgotPasswordViewModel.Factory factory) {
      // Preconditions.checkNotNull throws NullPointerException carrying this message if the module
      // returns null.
      return Preconditions.checkNotNull(module.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
   }

   public ForgotPasswordViewModelProvider(ForgotPasswordModule module, Provider<ForgotPasswordActivity> activityProvider, Provider<ForgotPasswordViewModel.Factory> factoryProvider) {
      super();
      this.module = module;
      this.activityProvider = activityProvider;
      this.factoryProvider = factoryProvider;
   }
   private ForgotPasswordModule module;
   private Provider<ForgotPasswordActivity> activityProvider;
   private Provider<ForgotPasswordViewModel.Factory> factoryProvider;
}
