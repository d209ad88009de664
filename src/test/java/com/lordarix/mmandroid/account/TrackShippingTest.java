/*
 * Opens tracking through the navigator with a tracking number and provider after a login, launches
 * the recorded intent, and checks that the number and a status line from the server's history are
 * shown.
 */
package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.trackshipping.TrackShippingActivity;
import java.util.List;
import org.junit.Test;
import unnamed.TrackShippingNavigator2;

/** Track shipping, opened by its navigator after a login through the server. */
public class TrackShippingTest extends AppTestBase {

    @Test
    public void shipmentHeaderAndHistoryAreShown() throws Exception {
        Fragment host = EditProfileTest.logInAndHost();
        TrackShippingNavigator2.Companion.openTrackShipping(host.getActivity(), "JNE1234567890", "jne");
        TrackShippingActivity track = launch(TrackShippingActivity.class, shadowOf(host.getActivity()).getNextStartedActivity());
        // Both texts are awaited together, so the assertions run only once each has appeared.
        waitUntil(() -> visibleTexts(track.getWindow().getDecorView()).containsAll(List.of("JNE1234567890", "Dibawa Kurir")));
        List<String> texts = visibleTexts(track.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("JNE1234567890"));
        assertTrue(texts.toString(), texts.contains("Dibawa Kurir"));
    }
}
