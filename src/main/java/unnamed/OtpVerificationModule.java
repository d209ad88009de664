/*
 * Supplies the objects OTP verification needs. createViewModel asks ViewModelProviders for the
 * OtpVerificationViewModel scoped to the given activity, so repeated calls for the same activity
 * return the same instance, and casts it to OtpVerificationContract; createNavigator returns a new
 * navigator on every call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.login.otpverification.OtpVerificationActivity;
import com.lordarix.mmandroid.login.otpverification.OtpVerificationViewModel;

public final class OtpVerificationModule {

    public final OtpVerificationContract createViewModel(
            OtpVerificationActivity activity,
            OtpVerificationViewModel.ViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // The cast throws ClassCastException if the view model does not implement the contract.
        ViewModel viewmodel =  ViewModelProviders.of(activity, factory).get(OtpVerificationViewModel.class);
                 return (OtpVerificationContract)viewmodel;
    }

    public final OtpVerificationNavigator createNavigator() {
        return new OtpVerificationNavigator();
    }
}
