/*
 * Assigns the given navigator to the activity's wireframe field, overwriting whatever it held
 * before.
 */
package unnamed;

import com.lordarix.mmandroid.editprofile.EditProfileActivity;

public final class EditProfileFieldInjector {
    public static void injectFields(EditProfileActivity editProfileActivity, EditProfileNavigator wireframe) {
        editProfileActivity.wireframe = wireframe;
    }
}
