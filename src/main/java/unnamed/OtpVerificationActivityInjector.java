/*
 * Assigns an OtpVerificationNavigator to the activity's public wireframe field; nothing else is
 * set.
 */
package unnamed;

import com.lordarix.mmandroid.login.otpverification.OtpVerificationActivity;

public final class OtpVerificationActivityInjector {


    public static void injectNavigator(OtpVerificationActivity target, OtpVerificationNavigator navigator) {
        target.wireframe = navigator;
    }
}
