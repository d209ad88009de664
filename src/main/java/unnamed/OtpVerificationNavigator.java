/*
 * Launches screens from the OTP verification flow. The instance method openResetPassword forwards
 * to ResetPasswordNavigator2's companion, and the static Companion.openOtpVerification starts
 * OtpVerificationActivity through ActivityLauncher with an OtpExtrasSetter that fills in the
 * intent extras. Both methods throw on a null value for any non-nullable parameter before doing
 * anything else.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.lordarix.mmandroid.login.otpverification.OtpVerificationActivity;

public final class OtpVerificationNavigator {
    public static final Companion Companion = new Companion(null);

    public final void openResetPassword(
            final Activity source, final String token,
            final String phone, final Integer requestCode) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        ResetPasswordNavigator2.Companion.openResetPassword(
                source, token, phone, requestCode);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * requestCode is the only nullable parameter and is passed on to ActivityLauncher
         * unchanged.
         */
        public final void openOtpVerification(
                final Activity source, final String type, String phone,
                String password, String name, final int countdown,
                final Integer requestCode) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(phone, "phone");
            Intrinsics.checkParameterIsNotNull(password, "password");
            Intrinsics.checkParameterIsNotNull(name, "name");
            final OtpExtrasSetter setter = new OtpExtrasSetter(
                    type, phone, password, name, countdown);
            ActivityLauncher.launch(
                    source, OtpVerificationActivity.class, requestCode, setter);
        }
    }
}
