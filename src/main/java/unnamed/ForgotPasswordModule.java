/*
 * Supplies the forgot-password screen's view model, held per activity and built by the given
 * factory, and a new LoginNavigator that serves as its wireframe.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.login.forgotpassword.ForgotPasswordActivity;
import com.lordarix.mmandroid.login.forgotpassword.ForgotPasswordViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordModule {
   public final ForgotPasswordViewModel2 provideViewModel(ForgotPasswordActivity activity, ForgotPasswordViewModel.Factory factory) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      ViewModel model = ViewModelProviders.of(activity, factory).get(ForgotPasswordViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac…ordViewModel::class.java)");
      // Requires ForgotPasswordViewModel to implement ForgotPasswordViewModel2, otherwise the cast
      // throws ClassCastException.
      return (ForgotPasswordViewModel2)model;
   }

   public final LoginNavigator provideWireframe() {
      return new LoginNavigator();
   }

}
