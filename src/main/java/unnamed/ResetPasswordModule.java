/*
 * Supplies the objects the reset-password screen needs. createViewModel asks ViewModelProviders
 * for the ResetPasswordViewModel scoped to the given activity, so the same activity gets the same
 * instance back, and casts it to ResetPasswordContract; createNavigator returns a new
 * ResetPasswordNavigator2 on every call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.login.resetpassword.ResetPasswordActivity;
import com.lordarix.mmandroid.login.resetpassword.ResetPasswordViewModel;

public final class ResetPasswordModule {

    public final ResetPasswordContract createViewModel(
            ResetPasswordActivity activity,
            ResetPasswordViewModel.ViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // The cast throws ClassCastException if the view model does not implement the contract.
        ViewModel viewmodel =  ViewModelProviders.of(activity, factory).get(ResetPasswordViewModel.class);
                 return (ResetPasswordContract)viewmodel;
    }

    public final ResetPasswordNavigator2 createNavigator() {
        return new ResetPasswordNavigator2();
    }
}
