/*
 * Drives the forgot-password screen opened from login and follows each outcome the server can
 * give. openForgotPassword types a phone number or email, taps send and returns once one of three
 * results appears: a new screen started for result, the inline error, or an alert with an OK
 * button. The phone test enters the server's OTP, sets a new password on the reset screen, and
 * then proves by logging in that only the new password works. The email test checks the reset
 * token and the message carried back to login.
 */
package com.lordarix.mmandroid.login;

import static com.lordarix.mmandroid.login.LoginTest.logIn;
import static com.lordarix.mmandroid.login.LoginTest.openLoginFromSlides;
import static com.lordarix.mmandroid.login.LoginTest.text;
import static com.lordarix.mmandroid.login.LoginTest.type;
import static com.lordarix.mmandroid.login.RegisterTest.enterOtp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.login.forgotpassword.ForgotPasswordActivity;
import com.lordarix.mmandroid.login.otpverification.OtpVerificationActivity;
import com.lordarix.mmandroid.login.resetpassword.ResetPasswordActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Forgotten password, by phone through OTP and a new password, or by email through a reset link. */
public class ForgotPasswordTest extends AppTestBase {

    /**
     * The forgot screen is launched from the intent the login screen started for result.
     */
    static Activity openForgotPassword(String hpEmail) throws Exception {
        LoginActivity login = openLoginFromSlides();
        tap(login.findViewById(R.id.tv_forgot_password));
        Activity forgot = launch(ForgotPasswordActivity.class, shadowOf(login).getNextStartedActivityForResult().intent);
        type(forgot, R.id.et_forgot, hpEmail);
        // peek leaves the queued intent in place. Comparing the queue head by reference against
        // this value from before the tap detects a newly started screen.
        ShadowActivity.IntentForResult before = shadowOf(forgot).peekNextStartedActivityForResult();
        tap(forgot.findViewById(R.id.tv_send_forgot_password));
        // The three exit conditions cover the three outcomes, so one helper serves every test.
        // Because && binds tighter than ||, the two dialog checks form a single clause.
        waitUntil(() -> shadowOf(forgot).peekNextStartedActivityForResult() != before || forgot.findViewById(R.id.tv_forgot_password_error).isShown()
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok) != null);
        return forgot;
    }

    @Test
    public void phoneOtpThenNewPasswordReplacesTheOldOne() throws Exception {
        Activity forgot = openForgotPassword("081234567890");
        // Unlike peek, get removes the intent from the queue.
        Intent next = shadowOf(forgot).getNextStartedActivityForResult().intent;
        assertEquals(OtpVerificationActivity.class.getName(), next.getComponent().getClassName());
        Activity otp = launch(OtpVerificationActivity.class, next);
        // The code is read from the test server, standing in for what the user would receive by
        // SMS.
        enterOtp(otp, server.lastOtp("081234567890"));

        Activity reset = launch(ResetPasswordActivity.class, shadowOf(otp).getNextStartedActivityForResult().intent);
        type(reset, R.id.et_password_new, "baru12345");
        type(reset, R.id.et_password_confirm, "baru12345");
        ShadowActivity.IntentForResult before = shadowOf(reset).peekNextStartedActivityForResult();
        tap(reset.findViewById(R.id.tv_reset_password_button));
        waitUntil(() -> shadowOf(reset).peekNextStartedActivityForResult() != before);
        Intent back = shadowOf(reset).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // The success message travels back to login as an intent extra.
        assertEquals("Password berhasil diubah", back.getStringExtra("EXTRA_MESSAGE"));

        LoginActivity login = launch(LoginActivity.class, back);
        // The old password is refused, then the new one finishes login with RESULT_OK.
        logIn(login, "081234567890", "rahasia123");
        assertEquals("Email/nomor handphone atau password salah", text(login, R.id.tv_error));
        logIn(login, "081234567890", "baru12345");
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void emailSendsAResetLinkAndReturnsToLoginWithTheMessage() throws Exception {
        Activity forgot = openForgotPassword("sari@example.com");
        // An email address makes the server record a reset token, and the screen shows an alert
        // instead of opening OTP.
        assertNotNull(server.lastResetToken("sari@example.com"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.btn_alert_ok));
        // The login screen is started only after OK is tapped, carrying the address and a message
        // that names it.
        Intent back = shadowOf(forgot).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("sari@example.com", back.getStringExtra("EXTRA_HP_EMAIL"));
        assertTrue(back.getStringExtra("EXTRA_MESSAGE").contains("sari@example.com"));
    }

    @Test
    public void unknownAddressShowsTheServersMessage() throws Exception {
        Activity forgot = openForgotPassword("nobody@example.com");
        // The server's text appears in the inline error, and the screen stays open.
        assertEquals("Email/nomor handphone belum terdaftar", text(forgot, R.id.tv_forgot_password_error));
        assertFalse(forgot.isFinishing());
    }
}
