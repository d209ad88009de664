/*
 * Tests what happens to a signed-in user when the test server expires or ends sessions. Both tests
 * log in through the slides and then make authenticated calls. The first uses the OTP resend for a
 * new number: after expiry the call must succeed with a new token, and after ending it must clear
 * the login state and start home. The second checks that, after a refused refresh triggered by
 * opening the shopping bag, the profile tab falls back to the guest screen.
 */
package com.lordarix.mmandroid.login;

import static com.lordarix.mmandroid.login.LoginTest.logIn;
import static com.lordarix.mmandroid.login.LoginTest.openLoginFromSlides;
import static com.lordarix.mmandroid.login.LoginTest.preferences;
import static com.lordarix.mmandroid.login.LoginTest.slides;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.home.HomeActivity;
import com.lordarix.mmandroid.login.otpverification.OtpVerificationActivity;
import com.lordarix.mmandroid.shoppingbag.ShoppingBagActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.OtpVerificationNavigator;

/**
 * The auth interceptor sends the user's token; an expired one is refreshed and the call
 * repeated; a refused refresh ends the session, and the open screen goes home. The call is the
 * OTP for a new phone number, which needs the logged-in user.
 */
public class SessionTest extends AppTestBase {

    @Test
    public void expiredTokenIsRefreshedAndARefusedRefreshSendsTheUserHome() throws Exception {
        LoginActivity login = openLoginFromSlides();
        logIn(login, "sari@example.com", "rahasia123");
        // The login token is saved so the test can check later that the refresh replaced it.
        String token = preferences().getString("AuthTokenPreferences.TOKEN", "");

        OtpVerificationNavigator.Companion.openOtpVerification(login, "VALUE_FROM_EDIT", "081255550000", "", "", 60, null);
        Activity otp = launch(OtpVerificationActivity.class, nextStartedActivity());
        // expireSessions still lets the refresh succeed, while endSessions further down makes it
        // fail.
        server.expireSessions();
        waitOutCountdown(otp);
        // Waits for both the OTP and a new token, since the repeated call lands only after the
        // refresh.
        waitUntil(() -> server.lastOtp("081255550000") != null && !token.equals(preferences().getString("AuthTokenPreferences.TOKEN", "")));
        assertNotNull(server.lastOtp("081255550000"));
        assertNotEquals(token, preferences().getString("AuthTokenPreferences.TOKEN", ""));

        server.endSessions();
        // Clears earlier started intents so nextStartedActivity returns the one the forced logout
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The OTP screen is still open, so another resend makes a call whose refresh is now
        // refused.
        waitOutCountdown(otp);
        assertEquals("com.lordarix.mmandroid.home.HomeActivity", nextStartedActivity().getComponent().getClassName());
        // The forced logout sets the session-forbidden flag and clears the logged-in flag.
        assertTrue(preferences().getBoolean("ForceLogoutPreferences.SESSION_FORBIDDEN", false));
        assertFalse(preferences().getBoolean("UserInfoPreferences.IS_LOGGED_IN", false));
    }

    /** Lets the screen's 60-second resend countdown run out on the main looper's clock, then taps resend. */
    private static void waitOutCountdown(Activity otp) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        tap(otp.findViewById(R.id.view_btn_resend_otp));
    }

    @Test
    public void afterARefusedRefreshTheProfileTabShowsTheGuestScreen() throws Exception {
        LoginActivity login = openLoginFromSlides();
        logIn(login, "sari@example.com", "rahasia123");
        // Delivers the login result to the slides, which start home.
        shadowOf(slides).receiveResult(new Intent(slides, LoginActivity.class), Activity.RESULT_OK, null);
        HomeActivity home = launch(HomeActivity.class, nextStartedActivity());
        tap(home.findViewById(R.id.wrapper_profile));
        // Once loaded, the profile tab shows the signed-in user's name.
        waitUntil(() -> visibleTexts(home.getWindow().getDecorView()).contains("Sari Wulandari"));

        server.endSessions();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Opening the shopping bag makes an authenticated call, and its refused refresh starts
        // home.
        tap(home.findViewById(R.id.wrapper_shopping_bag));
        launch(ShoppingBagActivity.class, nextStartedActivity());
        assertEquals(HomeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        tap(home.findViewById(R.id.wrapper_profile));
        // The profile tab now shows the prelogin login button instead of the user's name.
        waitUntil(() -> home.findViewById(R.id.button_prelogin_login) != null && home.findViewById(R.id.button_prelogin_login).isShown());
        assertEquals(home.getString(R.string.login), ((TextView) home.findViewById(R.id.button_prelogin_login)).getText().toString());
        assertFalse(visibleTexts(home.getWindow().getDecorView()).contains("Sari Wulandari"));
    }
}
