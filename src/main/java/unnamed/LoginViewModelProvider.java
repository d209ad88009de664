/*
 * Dagger factory for the login view model: get() resolves the activity from its provider on every
 * call and passes it to LoginModule.provideViewModel, throwing NullPointerException if that
 * returns null.
 */
package unnamed;


import com.lordarix.mmandroid.login.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginViewModelProvider implements Factory<LoginViewModel2> {

   @Override
   public LoginViewModel2 get() {
      return this.provideViewModel();
   }

   public LoginViewModel2 provideViewModel() {
      return provideViewModelWithProvider(this.module, this.activityProvider);
   }

   public static LoginViewModel2 provideViewModelWithProvider(LoginModule module, Provider<LoginActivity> activityProvider) {
      // Only the activity is needed, because this module takes no view-model factory.
      return provideViewModelInstance(module, activityProvider.get());
   }

   public static LoginViewModel2 provideViewModelInstance(LoginModule module, LoginActivity activity) {
      return Preconditions.checkNotNull(module.provideViewModel(activity), "Cannot return null from a non-@Nullable @Provides method");
   }

   public LoginViewModelProvider(LoginModule module, Provider<LoginActivity> activityProvider) {
      super();
      this.module = module;
      this.activityProvider = activityProvider;
   }
   private LoginModule module;
   private Provider<LoginActivity> activityProvider;
}
