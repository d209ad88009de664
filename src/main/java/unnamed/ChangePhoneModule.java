/*
 * Supplies the change-phone screen's dependencies: a view model obtained through
 * ViewModelProviders for the activity and handed out as a ChangePhoneViewContract, and a new
 * ChangePhoneNavigator on every call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.editprofile.changephone.ChangePhoneActivity;
import com.lordarix.mmandroid.editprofile.changephone.ChangePhoneViewModel;

public final class ChangePhoneModule {

    public final ChangePhoneViewContract provideViewModel(ChangePhoneActivity activity, ChangePhoneViewModel.ViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // ViewModelProviders returns the ChangePhoneViewModel already stored for this activity if
        // one exists, and otherwise builds it with factory. The cast below throws
        // ClassCastException if that class does not implement ChangePhoneViewContract.
        ViewModel model = ViewModelProviders.of(activity, factory).get(ChangePhoneViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac\u2026oneViewModel::class.java)");
        return (ChangePhoneViewContract) model;
    }

    public final ChangePhoneNavigator provideNavigator() {
        return new ChangePhoneNavigator();
    }

}
