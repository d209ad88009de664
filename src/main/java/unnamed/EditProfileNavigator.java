/*
 * Stateless router for the edit-profile screen. Each instance method checks its arguments for null
 * and forwards them to another screen's static entry point: ChangeEmailNavigator or
 * ChangePhoneNavigator for the two contact fields, and PickerRouter for an option list. The static
 * Companion opens EditProfileActivity from a Fragment through ActivityNavigator, passing null for
 * both extra arguments.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.support.v4.app.Fragment;

import com.lordarix.mmandroid.editprofile.EditProfileActivity;

public final class EditProfileNavigator {

    public final void navigateToChangeEmail(Activity source, String email) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(email, "email");
        ChangeEmailNavigator.Companion.navigateToEmailResult(source, email);
    }

    public final void navigateToChangePhone(Activity source, String phone) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        ChangePhoneNavigator.Companion.navigateToPhoneResult(source, phone);
    }

    /**
     * title, requestCode and options match, in order, the element types of the Triple emitted by
     * EditProfileViewContract.Outputs.onOpenOptions.
     */
    public final void showOptionsDialog(Activity source, String title, int requestCode, String[] options) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(options, "options");
        PickerRouter.Companion.start(source, title, requestCode, options);
    }

    public static final Companion Companion = new Companion(null);

    public final static class Companion {

        public final void navigateToEditProfile(Fragment source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            ActivityNavigator.launch(source, EditProfileActivity.class, null, null);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
