/*
 * Opens the forgot-password screen by checking its non-null arguments and delegating to
 * LoginNavigator.Companion.openForgotPassword.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class LoginWireframe2 {
    public final void openForgotPassword(Activity source, String hpEmail, Integer requestCode) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        LoginNavigator.Companion.openForgotPassword(source, hpEmail, requestCode);
    }
}
