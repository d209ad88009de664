/*
 * Navigation for the reset-password flow. showMessageDialog hands hpEmail, message and requestCode
 * to LoginWireframe's default-argument openLoginWithEmail variant, and Companion.openResetPassword
 * starts ResetPasswordActivity through ActivityLauncher with a ResetPasswordExtrasSetter carrying
 * token and phone. OtpVerificationNavigator.openResetPassword reaches this companion method.
 * Non-nullable parameters are checked before any call.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.lordarix.mmandroid.login.resetpassword.ResetPasswordActivity;

public final class ResetPasswordNavigator2 {
    public static final Companion Companion = new Companion(null);

    public final void showMessageDialog(
            Activity source, String hpEmail,
            String message, Integer requestCode) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        Intrinsics.checkParameterIsNotNull(message, "message");
        // mask 16 leaves the fifth argument at its default value
        LoginWireframe.Companion.openLoginWithEmail$default(
                LoginWireframe.Companion, source, hpEmail, message, requestCode, 0, 16, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * requestCode is the only nullable parameter and goes to ActivityLauncher unchanged.
         */
        public final void openResetPassword(
                final Activity source, final String token,
                final String phone, final Integer requestCode) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            Intrinsics.checkParameterIsNotNull(token, "token");
            Intrinsics.checkParameterIsNotNull(phone, "phone");
            ActivityLauncher.launch(
                    source, ResetPasswordActivity.class, requestCode,
                    new ResetPasswordExtrasSetter(token, phone));
        }
    }
}
