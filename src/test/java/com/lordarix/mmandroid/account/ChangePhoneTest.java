/*
 * Changes the phone number through the OTP screen. Submitting the new number starts OTP
 * verification, and the test reads the code the server issued for that number. A code with a
 * changed first digit must be refused and leave the stored phone alone; the right code must store
 * the new number. The OTP result then goes back to the change screen, and the success dialog's
 * texts and layout are checked with native graphics at a fixed screen size.
 */
package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.editprofile.EditProfileActivity;
import com.lordarix.mmandroid.editprofile.changephone.ChangePhoneActivity;
import com.lordarix.mmandroid.login.otpverification.OtpVerificationActivity;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Change phone, from the edit-profile screen: the OTP screen opens, a wrong code is refused, the right one saves the number. */
public class ChangePhoneTest extends AppTestBase {

    /**
     * Fills the six one-character boxes in order and taps verify; the code must have at least six
     * characters or substring throws.
     */
    private static void enterCode(Activity otp, String code) {
        int[] ids = {R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4, R.id.et_code_5, R.id.et_code_6};
        for (int i = 0; i < ids.length; i++) ((EditText) otp.findViewById(ids[i])).setText(code.substring(i, i + 1));
        tap(otp.findViewById(R.id.tv_verify_otp));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void newNumberIsSavedAfterTheRightCodeOnly() throws Exception {
        String number = "081277778888", old = server.findUser("sari@example.com").phone;
        EditProfileActivity edit = EditProfileTest.openEditProfile();
        tap(edit.findViewById(R.id.editProfilePhoneChange));
        ChangePhoneActivity change = launch(ChangePhoneActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent);
        ((EditText) change.findViewById(R.id.changePhoneNew)).setText(number);
        // Drains any start-for-result requests recorded before the submit, so the request read
        // after the tap is the one the submit made.
        while (shadowOf(change).getNextStartedActivityForResult() != null) {
        }
        tap(change.findViewById(R.id.changePhoneSubmit));
        // peek leaves the request queued, so the next get returns the same one.
        waitUntil(() -> shadowOf(change).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(change).getNextStartedActivityForResult().intent;
        assertEquals(OtpVerificationActivity.class.getName(), request.getComponent().getClassName());
        OtpVerificationActivity otp = launch(OtpVerificationActivity.class, request);
        String code = server.lastOtp(number);

        // Only the first digit is swapped between 0 and other: "482913" becomes "082913" and
        // "012345" becomes "112345", so the sent code always differs from the right one.
        enterCode(otp, (code.charAt(0) == '0' ? "1" : "0") + code.substring(1));
        TextView error = otp.findViewById(R.id.tv_otp_verification_error);
        waitUntil(() -> error.getText().length() > 0);
        assertEquals("Kode OTP salah", error.getText().toString());
        assertEquals(old, server.findUser("sari@example.com").phone);

        enterCode(otp, code);
        waitUntil(otp::isFinishing);
        assertEquals(number, server.findUser("sari@example.com").phone);
        // The OTP screen's own result code and intent are forwarded to the change screen, which
        // then shows the success dialog.
        shadowOf(change).receiveResult(request, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        String success = change.getString(R.string.change_phone_success);
        waitUntil(() -> visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(success));
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(success));
        TextView heading = ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_title), message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_message);
        assertEquals(Arrays.asList(change.getString(R.string.success), success), Arrays.asList(heading.getText().toString(), message.getText().toString()));
        // The title must sit above the message and be larger, and the message must fit on one line
        // at this screen size.
        assertTrue(heading.getBottom() <= message.getTop() && heading.getTextSize() > message.getTextSize());
        assertEquals(1, message.getLineCount());
    }
}
