/*
 * Registration tests from the login screen's register tab, plus shared helpers. openRegister
 * switches to the tab and waits until the register button has a laid-out height. register fills
 * name, phone or email and password, taps the button, and waits until the screen finishes or
 * starts another screen for result. In these tests a phone number leads to OTP verification, where
 * enterOtp types six digits and waits for the server's answer. An email that already exists leads
 * to the already-registered screen, while a new email logs in directly.
 */
package com.lordarix.mmandroid.login;

import static com.lordarix.mmandroid.login.LoginTest.openLoginFromSlides;
import static com.lordarix.mmandroid.login.LoginTest.preferences;
import static com.lordarix.mmandroid.login.LoginTest.text;
import static com.lordarix.mmandroid.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.login.alreadyregistered.AlreadyRegisteredActivity;
import com.lordarix.mmandroid.login.forgotpassword.ForgotPasswordActivity;
import com.lordarix.mmandroid.login.otpverification.OtpVerificationActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Register by email or by phone (OTP), from the register tab of the login screen. */
public class RegisterTest extends AppTestBase {

    /**
     * The register button must exist and have a height greater than zero before it is tapped.
     */
    static LoginActivity openRegister() throws Exception {
        LoginActivity login = openLoginFromSlides();
        tap(login.findViewById(R.id.textview_register_action));
        waitUntil(() -> login.findViewById(R.id.iv_register) != null && login.findViewById(R.id.iv_register).getHeight() > 0);
        return login;
    }

    static void register(Activity login, String name, String hpEmail, String password) throws Exception {
        type(login, R.id.et_name, name);
        type(login, R.id.et_email, hpEmail);
        type(login, R.id.et_password, password);
        // A reference comparison against the queue head from before the tap detects a newly
        // started screen.
        ShadowActivity.IntentForResult before = shadowOf(login).peekNextStartedActivityForResult();
        tap(login.findViewById(R.id.iv_register));
        // The tests see three outcomes here. A phone number starts OTP, a known email starts
        // AlreadyRegistered, and a new email finishes the login screen.
        waitUntil(() -> login.isFinishing() || shadowOf(login).peekNextStartedActivityForResult() != before);
    }

    /**
     * code needs at least six characters, one per box in order. For example, "482913" puts "4" in
     * et_code_1 and "3" in et_code_6. A shorter code makes substring throw.
     */
    static void enterOtp(Activity otp, String code) throws Exception {
        int[] ids = {R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4, R.id.et_code_5, R.id.et_code_6};
        for (int i = 0; i < ids.length; i++) type(otp, ids[i], code.substring(i, i + 1));
        ShadowActivity.IntentForResult before = shadowOf(otp).peekNextStartedActivityForResult();
        tap(otp.findViewById(R.id.tv_verify_otp));
        // Runs the tap's posted work before polling for the server's answer.
        shadowOf(Looper.getMainLooper()).idle();
        // Until the server answers: the loading dialog closes on an error, the screen closes or opens the next one.
        waitUntil(() -> otp.isFinishing() || !ShadowDialog.getLatestDialog().isShowing() || shadowOf(otp).peekNextStartedActivityForResult() != before);
    }

    /**
     * Changes only the first character, adding one modulo 10, so the result keeps its length and
     * always differs from code. For example, "482913" becomes "582913" and "912345" becomes
     * "012345". The first character must be a digit.
     */
    static String wrong(String code) {
        return (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1);
    }

    @Test
    public void phoneRegistrationVerifiesTheOtpAndLogsIn() throws Exception {
        LoginActivity login = openRegister();
        register(login, "Budi", "081299990000", "budi12345");
        Intent next = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(OtpVerificationActivity.class.getName(), next.getComponent().getClassName());
        Activity otp = launch(OtpVerificationActivity.class, next);
        // The real code comes from the test server; the test enters a wrong one first.
        String code = server.lastOtp("081299990000");

        enterOtp(otp, wrong(code));
        assertEquals("Kode OTP salah", text(otp, R.id.tv_otp_verification_error));
        // A wrong code must not create the account.
        assertFalse(server.userExists("081299990000"));

        enterOtp(otp, code);
        // The right code creates the user, finishes OTP with RESULT_OK and stores the phone
        // number.
        assertTrue(otp.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        assertTrue(server.userExists("081299990000"));
        assertEquals("081299990000", preferences().getString("UserInfoPreferences.HP", ""));
    }

    @Test
    public void emailRegistrationLogsInAndAnExistingAccountOpensAlreadyRegistered() throws Exception {
        LoginActivity login = openRegister();
        register(login, "Sari", "sari@example.com", "rahasia123");
        Intent next = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(AlreadyRegisteredActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sari@example.com", next.getStringExtra("EXTRA_HP_EMAIL"));
        Activity already = launch(AlreadyRegisteredActivity.class, next);
        // The forgot-password link on that screen passes the same address on to the forgot screen.
        tap(already.findViewById(R.id.tv_already_registered_forgot_password));
        Intent forgot = shadowOf(already).getNextStartedActivityForResult().intent;
        assertEquals(ForgotPasswordActivity.class.getName(), forgot.getComponent().getClassName());
        assertEquals("sari@example.com", forgot.getStringExtra("EXTRA_HP_EMAIL"));

        // Reuses the same login screen with a new email, which registers and finishes the screen
        // with the email and a token stored.
        register(login, "Dewi", "dewi@example.com", "dewi12345");
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("dewi@example.com", preferences().getString("UserInfoPreferences.EMAIL", ""));
        assertNotEquals("", preferences().getString("AuthTokenPreferences.TOKEN", ""));
    }
}
