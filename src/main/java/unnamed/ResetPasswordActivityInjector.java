/*
 * Assigns a ResetPasswordNavigator2 to the activity's public wireframe field; nothing else is set.
 */
package unnamed;

import com.lordarix.mmandroid.login.resetpassword.ResetPasswordActivity;

public final class ResetPasswordActivityInjector {


    public static void injectNavigator(ResetPasswordActivity target, ResetPasswordNavigator2 navigator) {
        target.wireframe = navigator;
    }
}
