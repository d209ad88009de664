/*
 * Replays two calls that both saw the same expired tokens. The test logs in, saves the token and
 * refresh token, expires sessions on the test server and triggers an authenticated OTP resend,
 * which refreshes. It then writes the saved old pair back into preferences and triggers a second
 * resend. That second call must refresh with the already used refresh token and still succeed,
 * leaving the user logged in with a new token.
 */
package com.lordarix.mmandroid.login;

import static com.lordarix.mmandroid.login.LoginTest.logIn;
import static com.lordarix.mmandroid.login.LoginTest.openLoginFromSlides;
import static com.lordarix.mmandroid.login.LoginTest.preferences;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.login.otpverification.OtpVerificationActivity;
import java.time.Duration;
import org.junit.Test;
import unnamed.OtpVerificationNavigator;

/**
 * Two calls whose token expired together each refresh with the same refresh token; the
 * second, which read the tokens before the first refresh answered, refreshes too and the user stays
 * signed in.
 */
public class ConcurrentRefreshTest extends AppTestBase {

    /**
     * These are the preference keys the app stores its access and refresh tokens under, in the
     * file LoginTest.preferences opens.
     */
    private static final String TOKEN = "AuthTokenPreferences.TOKEN", REFRESH = "AuthTokenPreferences.REFRESH_TOKEN";

    @Test
    public void bothCallsRefreshWithTheSameRefreshToken() throws Exception {
        LoginActivity login = openLoginFromSlides();
        logIn(login, "sari@example.com", "rahasia123");
        // The pair is captured before any refresh so it can be written back later.
        String token = preferences().getString(TOKEN, ""), refresh = preferences().getString(REFRESH, "");
        OtpVerificationNavigator.Companion.openOtpVerification(login, "VALUE_FROM_EDIT", "081255550001", "", "", 60, null);
        Activity otp = launch(OtpVerificationActivity.class, nextStartedActivity());

        server.expireSessions();
        // Advances the main looper past the screen's 60-second resend countdown so that tapping
        // resend starts a call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        tap(otp.findViewById(R.id.view_btn_resend_otp));
        // An OTP recorded for the number shows the resend went through after the token refresh.
        waitUntil(() -> server.lastOtp("081255550001") != null);
        assertNotNull(server.lastOtp("081255550001"));

        // commit writes synchronously, so the stale pair is in place before the second screen
        // makes its call.
        preferences().edit().putString(TOKEN, token).putString(REFRESH, refresh).commit();
        OtpVerificationNavigator.Companion.openOtpVerification(login, "VALUE_FROM_EDIT", "081255550002", "", "", 60, null);
        Activity second = launch(OtpVerificationActivity.class, nextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        tap(second.findViewById(R.id.view_btn_resend_otp));
        // The wait also stops if the user was logged out, so a refused refresh fails the
        // assertions instead of timing out.
        waitUntil(() -> server.lastOtp("081255550002") != null || !preferences().getBoolean("UserInfoPreferences.IS_LOGGED_IN", false));
        assertNotNull(server.lastOtp("081255550002"));
        assertTrue(preferences().getBoolean("UserInfoPreferences.IS_LOGGED_IN", false));
        // The stored token must differ from the one issued at login.
        assertNotEquals(token, preferences().getString(TOKEN, ""));
    }
}
