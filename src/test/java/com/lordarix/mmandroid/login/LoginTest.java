/*
 * Email login tests, plus helpers the other login tests import. openLoginFromSlides walks splash,
 * slides and login, and stores the slides activity in a static field so a test can later hand it
 * the login result. logIn types the credentials, taps login and waits until the screen finishes or
 * shows its error. preferences opens the shared preferences file where tests check the tokens and
 * user fields the app stored.
 */
package com.lordarix.mmandroid.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.launch.LaunchActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import org.junit.Test;

/** Log in with email, opened from the launch slides' "Log in". */
public class LoginTest extends AppTestBase {

    /**
     * Each openLoginFromSlides call sets this field and the next call overwrites it. SessionTest
     * delivers the login result to it.
     */
    static Activity slides;

    static LoginActivity openLoginFromSlides() throws Exception {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        slides = launch(LaunchActivity.class, nextStartedActivity());
        tap(slides.findViewById(R.id.btn_login));
        // Login is started for result, so its intent comes from the slides' started-for-result
        // queue rather than from nextStartedActivity.
        return launch(LoginActivity.class, shadowOf(slides).getNextStartedActivityForResult().intent);
    }

    /**
     * Sets the field's text directly instead of simulating key input.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void logIn(Activity login, String email, String password) throws Exception {
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, password);
        tap(login.findViewById(R.id.tv_login));
        // Idles the main looper so the work posted by the tap runs before polling starts.
        shadowOf(Looper.getMainLooper()).idle();
        // Either outcome ends the wait, and callers assert which one happened.
        waitUntil(() -> login.isFinishing() || login.findViewById(R.id.tv_error).isShown());
    }

    /**
     * Opens the private preferences file named after the package, where the asserted token and
     * user keys live.
     */
    static SharedPreferences preferences() {
        return org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.lordarix.mmandroid", Context.MODE_PRIVATE);
    }

    /**
     * Returns a TextView's current text as a String for assertions.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void emailLoginStoresSessionAndReturnsToSlidesWhichGoHome() throws Exception {
        LoginActivity login = openLoginFromSlides();
        logIn(login, "sari@example.com", "rahasia123");
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertFalse(preferences().getString("AuthTokenPreferences.TOKEN", "").isEmpty());
        assertEquals("sari@example.com", preferences().getString("UserInfoPreferences.EMAIL", ""));
        // This key records which path signed the user in; the social login tests expect other
        // values here.
        assertEquals("login email", preferences().getString("LoginRegisterPreferences.LOGIN_REGISTER_FROM", ""));

        // Hands RESULT_OK back to the slides as a finished login would, and the slides then start
        // home.
        shadowOf(slides).receiveResult(new Intent(slides, LoginActivity.class), Activity.RESULT_OK, null);
        assertEquals("com.lordarix.mmandroid.home.HomeActivity", nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndWrongPasswordShowTheAppsMessages() throws Exception {
        LoginActivity login = openLoginFromSlides();
        // Tapping with both fields empty sets a required-field error on each input layout. The
        // wait is on the password layout's error.
        tap(login.findViewById(R.id.tv_login));
        waitUntil(() -> ((TextInputLayout) login.findViewById(R.id.til_password)).getError() != null);
        assertEquals("Wajib diisi", ((TextInputLayout) login.findViewById(R.id.til_email_phone)).getError().toString());
        assertEquals("Wajib diisi", ((TextInputLayout) login.findViewById(R.id.til_password)).getError().toString());

        logIn(login, "sari@example.com", "salah12345");
        assertEquals("Email/nomor handphone atau password salah", text(login, R.id.tv_error));
        assertFalse(login.isFinishing());
        // The failed login stored no email.
        assertTrue(preferences().getString("UserInfoPreferences.EMAIL", "").isEmpty());
    }
}
