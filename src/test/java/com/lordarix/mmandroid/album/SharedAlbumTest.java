/*
 * Stores an album with an owner name under an existing user and starts the app at splash without
 * logging in. It then calls the album-share navigator the way an album link would, launches the
 * activity it started, and checks that the album's name and the formatted owner line appear for a
 * visitor with no session.
 */
package com.lordarix.mmandroid.album;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.albumshare.AlbumShareActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import unnamed.AlbumShareNavigator2;

/** A shared album, opened as the app's album link opens it, shows its name and owner to any visitor. */
public class SharedAlbumTest extends AppTestBase {

    @Test
    public void albumLinkOpensTheSharedAlbum() throws Exception {
        // Reuses the album builder and adds cust_name, the name the owner line is expected to
        // show.
        JsonObject album = InfluencerPageTest.album("41", "Kondangan");
        album.addProperty("cust_name", "Sari Wulandari");
        server.albums.put(server.findUser("sari@example.com").id, new ArrayList<>(Arrays.asList(album)));

        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Drains the activity splash starts by itself, so the next started activity read from
        // splash is the one the navigator opens.
        nextStartedActivity();
        AlbumShareNavigator2.Companion.openAlbumShare(splash, "41", "");
        AlbumShareActivity shared = launch(AlbumShareActivity.class, shadowOf(splash).getNextStartedActivity());
        // The expected owner line is built from the app's own string resource, so the check does
        // not hard-code its wording.
        String owner = shared.getString(R.string.album_owner_by_s, "Sari Wulandari");
        waitUntil(() -> visibleTexts(shared.getWindow().getDecorView()).containsAll(List.of("Kondangan", owner)));
        List<String> texts = visibleTexts(shared.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Kondangan") && texts.contains(owner));
    }
}
