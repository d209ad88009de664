/*
 * Starts login-flow screens from a source Activity. openResetPassword hands an email and a message
 * to LoginWireframe's companion helper. openOtpVerification passes its arguments unchanged to
 * OtpVerificationNavigator's companion. Companion.openForgotPassword launches
 * ForgotPasswordActivity through ActivityLauncher with the email attached as an intent extra. Each
 * method first rejects null for its non-nullable parameters with Kotlin's parameter checks.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.lordarix.mmandroid.login.forgotpassword.ForgotPasswordActivity;

public final class LoginNavigator {
    public static final Companion Companion = new Companion(null);

    /**
     * Opens LoginActivity with the email and message through its default-argument helper. requestCode is passed on
     * unchanged and may be null.
     */
    public final void openResetPassword(Activity source, String hpEmail, String message, Integer requestCode) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        Intrinsics.checkParameterIsNotNull(message, "message");
        // Kotlin default-argument call: mask 16 leaves the fifth argument at its default value
        LoginWireframe.Companion.openLoginWithEmail$default(LoginWireframe.Companion, source, hpEmail, message,
                requestCode, 0, 16, null);
    }

    /**
     * Every String parameter is checked for null, while requestCode may be null; mode is passed on
     * unchanged.
     */
    public final void openOtpVerification(Activity source, String type, String phone, String password, String name,
                                          int mode, Integer requestCode) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(name, "name");
        OtpVerificationNavigator.Companion.openOtpVerification(source, type, phone, password, name, mode, requestCode);
    }

    /** Companion object for this class: **/
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Wraps hpEmail in HpEmailIntentExtra and passes it to ActivityLauncher.launch together
         * with the target class and the request code, which may be null.
         */
        public final void openForgotPassword(Activity source, String hpEmail, Integer requestCode) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
            ActivityLauncher.launch(source, ForgotPasswordActivity.class, requestCode, new HpEmailIntentExtra(hpEmail));
        }
    }
}
