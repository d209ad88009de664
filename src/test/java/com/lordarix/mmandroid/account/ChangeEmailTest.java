/*
 * Opens change email from the edit-profile screen, where the current address is shown. A malformed
 * new address must put the format error under the field. A well-formed one must reach the server,
 * which the test sees as a user found under the new address.
 */
package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.editprofile.EditProfileActivity;
import com.lordarix.mmandroid.editprofile.changeemail.ChangeEmailActivity;
import org.junit.Test;

/** Change email, opened from the edit-profile screen. */
public class ChangeEmailTest extends AppTestBase {

    @Test
    public void aMalformedEmailIsRefusedAndAValidOneIsSaved() throws Exception {
        EditProfileActivity edit = EditProfileTest.openEditProfile();
        tap(edit.findViewById(R.id.editProfileEmailChange));
        Activity change = launch(ChangeEmailActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent);
        // The old-address field is filled from the logged-in user's profile.
        assertEquals("sari@example.com", ((TextView) change.findViewById(R.id.changeEmailOld)).getText().toString());

        ((EditText) change.findViewById(R.id.changeEmailNew)).setText("sari.example.com");
        tap(change.findViewById(R.id.changeEmailSubmit));
        // The error text is filled asynchronously, so the test waits until it is non-empty before
        // comparing it with the expected string.
        waitUntil(() -> ((TextView) change.findViewById(R.id.changeEmailNewError)).getText().length() > 0);
        assertEquals(change.getString(R.string.change_email_invalid_format), ((TextView) change.findViewById(R.id.changeEmailNewError)).getText().toString());

        ((EditText) change.findViewById(R.id.changeEmailNew)).setText("sari.baru@example.com");
        tap(change.findViewById(R.id.changeEmailSubmit));
        // The lookup by the new address succeeds only once the server record carries it.
        waitUntil(() -> server.findUser("sari.baru@example.com") != null);
        assertNotNull(server.findUser("sari.baru@example.com"));
    }
}
