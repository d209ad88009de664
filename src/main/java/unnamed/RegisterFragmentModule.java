/*
 * Supplies the register screen's dependencies: a view model obtained through ViewModelProviders
 * and cast to AuthContract, and a new RouteNavigator on every call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.login.fragment.RegisterFragmentViewModel;

public final class RegisterFragmentModule {

    public final AuthContract provideViewModel(RegisterFragment fragment, RegisterFragmentViewModel.ViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // Scoping to the fragment makes repeated calls for the same fragment return the same
        // retained RegisterFragmentViewModel instance.
        ViewModel model = ViewModelProviders.of(fragment, factory).get(RegisterFragmentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
        return (AuthContract)model;
    }

    public final RouteNavigator provideWireframe() {
        return new RouteNavigator();
    }

}
