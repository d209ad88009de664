/*
 * Sets the navigator on a ChangeEmailActivity by writing it straight into the activity's component
 * field.
 */
package unnamed;

import com.lordarix.mmandroid.editprofile.changeemail.ChangeEmailActivity;

public final class ChangeEmailActivityInjector {

    public static void injectNavigator(ChangeEmailActivity instance, ChangeEmailNavigator navigator) {
        instance.component = navigator;
    }

}
