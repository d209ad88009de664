/*
 * Sets the navigator on a ChangePhoneActivity by writing it straight into the activity's wireframe
 * field.
 */
package unnamed;

import com.lordarix.mmandroid.editprofile.changephone.ChangePhoneActivity;

public final class ChangePhoneActivityInjector {

    public static void injectNavigator(ChangePhoneActivity instance, ChangePhoneNavigator navigator) {
        instance.wireframe = navigator;
    }

}
