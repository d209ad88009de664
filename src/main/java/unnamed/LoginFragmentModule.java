/*
 * Provides LoginFragment's dependencies: its view model, obtained from ViewModelProviders for the
 * fragment with the given factory, and a new LoginWireframe2 on each call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.login.fragment.LoginFragmentViewModel;

public final class LoginFragmentModule {
    public final LoginViewModel3 provideViewModel(LoginFragment fragment, LoginFragmentViewModel.LoginFragmentViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // The fragment-scoped provider returns the existing LoginFragmentViewModel if one is
        // already held; the cast below requires that class to implement LoginViewModel3.
        ViewModel viewModel = ViewModelProviders.of(fragment, factory).get(LoginFragmentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(fr…entViewModel::class.java)");
        return (LoginViewModel3) viewModel;
    }

    public final LoginWireframe2 provideWireframe() {
        return new LoginWireframe2();
    }
}
