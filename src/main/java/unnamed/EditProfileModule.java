/*
 * Supplies the edit profile screen's dependencies: the activity's EditProfileViewModel cast to
 * EditProfileViewContract, and a new EditProfileNavigator on each call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.editprofile.EditProfileActivity;
import com.lordarix.mmandroid.editprofile.EditProfileViewModel;

public final class EditProfileModule {
    public final EditProfileViewContract provideViewModel(EditProfileActivity activity, EditProfileViewModel.Factory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // ViewModelProviders hands back the instance it already keeps for this activity, so
        // factory builds one only the first time.
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(EditProfileViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac…ileViewModel::class.java)");
        // The cast throws ClassCastException if the returned view model does not implement
        // EditProfileViewContract.
        return (EditProfileViewContract) viewModel;
    }

    public final EditProfileNavigator provideNavigator() {
        return new EditProfileNavigator();
    }
}
