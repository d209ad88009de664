/*
 * Enters an id on the edit-profile screen, taps verify, and advances the main looper in 100 ms
 * steps until the verified marker shows. It then relaunches the screen from the same intent and
 * checks that both the id and the marker come back from the server.
 */
package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.editprofile.EditProfileActivity;
import java.time.Duration;
import org.junit.Test;

/** The OVO id: verified after the server's countdown, and kept on the profile that the server serves next. */
public class OvoVerificationTest extends AppTestBase {

    @Test
    public void ovoIdIsVerifiedAfterTheCountdownAndKept() throws Exception {
        EditProfileActivity edit = EditProfileTest.openEditProfile();
        ((EditText) edit.findViewById(R.id.editProfileOvoId)).setText("081234567890");
        tap(edit.findViewById(R.id.editProfileVerifyOvo));
        View verified = edit.findViewById(R.id.editProfileVerifiedOvo);
        // At most 800 rounds. Each advances the paused looper clock by 100 ms, covering up to 80
        // seconds of countdown, while the short real sleep gives background work time to post its
        // result.
        for (int i = 0; i < 800 && verified.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertEquals(View.VISIBLE, verified.getVisibility());

        // A fresh activity from the same intent has none of the first screen's state, so what it
        // shows must be reloaded.
        EditProfileActivity again = launch(EditProfileActivity.class, edit.getIntent());
        waitUntil(() -> again.findViewById(R.id.editProfileVerifiedOvo).getVisibility() == View.VISIBLE);
        assertEquals("081234567890", ((EditText) again.findViewById(R.id.editProfileOvoId)).getText().toString());
    }
}
