/*
 * Provides the view model of LoginActivity and a new wireframe on each call.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.login.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginModule {
   public final LoginViewModel2 provideViewModel(LoginActivity activity) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      // Unlike the other modules, no factory is passed here, so LoginViewModel is built by the
      // library's default factory rather than an injected one.
      ViewModel model = ViewModelProviders.of(activity).get(LoginViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac…ginViewModel::class.java)");
      return (LoginViewModel2)model;
   }

   public final LoginWireframe provideWireframe() {
      return new LoginWireframe();
   }

}
