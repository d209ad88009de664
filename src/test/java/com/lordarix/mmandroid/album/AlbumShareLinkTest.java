/*
 * Seeds one album with a share URL for the logged-in user, opens the influencer page, switches to
 * its album tab and picks the share option from the first album's menu. The chooser intent is
 * found among the host's started intents, and the send intent it wraps must carry the album's URL
 * as its text.
 */
package com.lordarix.mmandroid.album;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import unnamed.InfluencerContainerFragment;

/** Album sharing: the share option of an album's row offers the album's link. */
public class AlbumShareLinkTest extends AppTestBase {

    @Test
    public void shareOptionOffersTheAlbumsLink() throws Exception {
        SplashActivity host = InfluencerPageTest.loggedIn();
        JsonObject album = InfluencerPageTest.album("52", "Kerja");
        album.addProperty("url_share", "shop://album/52");
        server.albums.put(server.findUser("sari@example.com").id, new ArrayList<>(List.of(album)));
        InfluencerContainerFragment page = new InfluencerContainerFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        // The page is marked visible to the user before its tab is tapped.
        page.setUserVisibleHint(true);
        AlbumsTest.tapAlbumTab(page);
        // Waits for the option icon inside the list, not just the list, because chooseOption taps
        // that icon directly.
        waitUntil(() -> page.getView().findViewById(R.id.albumRecyclerView) != null
                && page.getView().findViewById(R.id.albumRecyclerView).findViewById(R.id.albumOption) != null);
        RecyclerView albums = page.getView().findViewById(R.id.albumRecyclerView);
        AlbumsTest.chooseOption(albums, host.getString(R.string.album_option_share));
        // Other activities may have been started earlier, so recorded intents are skipped until
        // the first chooser. If there is none, chooser ends as null and the next line throws.
        Intent chooser = shadowOf(host).getNextStartedActivity();
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(host).getNextStartedActivity();
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("shop://album/52", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
