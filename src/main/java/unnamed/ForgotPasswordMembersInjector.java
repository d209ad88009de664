/*
 * Sets a ForgotPasswordActivity's wireframe field to the given LoginNavigator when that activity's
 * members are injected.
 */
package unnamed;

import com.lordarix.mmandroid.login.forgotpassword.ForgotPasswordActivity;

public final class ForgotPasswordMembersInjector {

    public static void injectNavigator(ForgotPasswordActivity forgotPasswordActivity, LoginNavigator loginNavigator) {
        forgotPasswordActivity.wireframe = loginNavigator;
    }
}
