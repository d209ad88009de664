/*
 * Supplies the change-email screen's dependencies: a view model obtained through
 * ViewModelProviders for the activity and handed out as a ChangeEmailViewContract, and a new
 * ChangeEmailNavigator on every call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.editprofile.changeemail.ChangeEmailActivity;
import com.lordarix.mmandroid.editprofile.changeemail.ChangeEmailViewModel;

public final class ChangeEmailModule {

    public final ChangeEmailViewContract provideViewModel(ChangeEmailActivity activity, ChangeEmailViewModel.ViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // ViewModelProviders returns the ChangeEmailViewModel already stored for this activity if
        // one exists, and otherwise builds it with factory. The cast below throws
        // ClassCastException if that class does not implement ChangeEmailViewContract.
        ViewModel model = ViewModelProviders.of(activity, factory).get(ChangeEmailViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac\u2026ailViewModel::class.java)");
        return (ChangeEmailViewContract) model;
    }

    public final ChangeEmailNavigator provideNavigator() {
        return new ChangeEmailNavigator();
    }

}
