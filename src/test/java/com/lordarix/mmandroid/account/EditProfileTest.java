/*
 * Opens edit profile after a real login and checks that saved changes reach the server.
 * logInAndHost goes from the splash screen through the launch slides to the login screen, signs in
 * with seeded credentials, and then adds an empty Fragment to the splash activity. Navigators that
 * take a Fragment start from that host; the other tests in this package reuse it. Each next screen
 * is launched from the intent its opener recorded.
 */
package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.editprofile.EditProfileActivity;
import com.lordarix.mmandroid.launch.LaunchActivity;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.picker.PickerActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import unnamed.EditProfileNavigator;

/** Edit profile, opened by its navigator after a login through the server. */
public class EditProfileTest extends AppTestBase {

    public static Fragment logInAndHost() throws Exception {
        // The splash launches from a plain ACTION_MAIN intent; nextStartedActivity() then supplies
        // the intent for the slides.
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Activity slides = launch(LaunchActivity.class, nextStartedActivity());
        tap(slides.findViewById(R.id.btn_login));
        Activity login = launch(LoginActivity.class, shadowOf(slides).getNextStartedActivityForResult().intent);
        ((EditText) login.findViewById(R.id.et_email)).setText("sari@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("rahasia123");
        tap(login.findViewById(R.id.tv_login));
        // The login screen finishing is taken as the sign that the login succeeded.
        waitUntil(login::isFinishing);
        Fragment host = new Fragment();
        // commitNow attaches the fragment synchronously, so getActivity() is set when the host is
        // returned.
        splash.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        return host;
    }

    static EditProfileActivity openEditProfile() throws Exception {
        Fragment host = logInAndHost();
        EditProfileNavigator.Companion.navigateToEditProfile(host);
        EditProfileActivity edit = launch(EditProfileActivity.class, shadowOf(host.getActivity()).getNextStartedActivity());
        // The email appears only once the profile has loaded, so callers get a filled form.
        waitUntil(() -> visibleTexts(edit.getWindow().getDecorView()).contains("sari@example.com"));
        return edit;
    }

    @Test
    public void profileIsShownAndASavedNameReachesTheServer() throws Exception {
        EditProfileActivity edit = openEditProfile();
        List<String> texts = visibleTexts(edit.getWindow().getDecorView());
        assertTrue(texts.contains("Sari Wulandari"));
        assertTrue(texts.contains("sari@example.com"));
        // The birthday is shown as day/month/year, while the server keeps year-month-day. Saving a
        // new name must leave it as "1992-04-17".
        assertTrue(texts.contains("17/04/1992"));

        ((EditText) edit.findViewById(R.id.editProfileName)).setText("Sari Lestari");
        tap(edit.findViewById(R.id.editProfileSave));
        waitUntil(() -> server.findUser("sari@example.com").name.equals("Sari Lestari"));
        assertEquals("Sari Lestari", server.findUser("sari@example.com").name);
        assertEquals("1992-04-17", server.findUser("sari@example.com").birthday);
    }

    @Test
    public void genderIsPickedFromTheOptionPicker() throws Exception {
        EditProfileActivity edit = openEditProfile();
        // Head of the pending-request queue before the tap; the wait ends when the head is a
        // different object, meaning the picker request was recorded.
        ShadowActivity.IntentForResult before = shadowOf(edit).peekNextStartedActivityForResult();
        tap(edit.findViewById(R.id.editProfileGender));
        waitUntil(() -> shadowOf(edit).peekNextStartedActivityForResult() != before);
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        PickerActivity picker = launch(PickerActivity.class, pick);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Waits until the first option is bound, so the option texts read next are present.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        List<String> options = visibleTexts(picker.getWindow().getDecorView());
        String male = edit.getString(R.string.gender_male);
        assertTrue(options.toString(), options.contains(male) && options.contains(edit.getString(R.string.gender_female)));
        // Position 0 is taken as male, which the label check and the stored "male" below confirm.
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        waitUntil(picker::isFinishing);
        assertTrue(picker.isFinishing());
        // The picker's own result code and intent are forwarded to the edit screen, which fills in
        // the gender field.
        shadowOf(edit).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitUntil(() -> ((TextView) edit.findViewById(R.id.editProfileGender)).getText().toString().equals(male));
        assertEquals(male, ((TextView) edit.findViewById(R.id.editProfileGender)).getText().toString());

        tap(edit.findViewById(R.id.editProfileSave));
        waitUntil(() -> server.findUser("sari@example.com").gender.equals("male"));
        assertEquals("male", server.findUser("sari@example.com").gender);
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedAndKept() throws Exception {
        EditProfileActivity edit = openEditProfile();
        ((EditText) edit.findViewById(R.id.editProfilePasswordOld)).setText("salah123");
        ((EditText) edit.findViewById(R.id.editProfilePasswordNew)).setText("baru12345");
        ((EditText) edit.findViewById(R.id.editProfilePasswordRepeat)).setText("baru12345");
        tap(edit.findViewById(R.id.editProfileSave));
        // The error dialog may appear after the request returns, so the wait also covers the
        // period before any dialog exists.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Password lama salah"));
        // The refused change must leave the server password as it was at login.
        assertEquals("rahasia123", server.findUser("sari@example.com").password);
        List<String> dialog = visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog.contains("Password lama salah"));
    }
}
