/*
 * Logs in through the app's own screens, puts lovelist and album data for that user on the test
 * server, then hosts the influencer page fragment in the splash activity and checks the text it
 * renders. The helpers loggedIn and album are also called from other test classes. In each test
 * the data is put on the server before the fragment is attached and made visible. Every check
 * first polls with waitUntil for the expected text and only then asserts on a fresh snapshot of
 * it.
 */
package com.lordarix.mmandroid.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.launch.LaunchActivity;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.lordarix.mmandroid.lovelistselector.LovelistSelectorActivity;
import org.junit.Test;
import unnamed.LovelistSelectorItem;
import unnamed.InfluencerContainerFragment;

/** The home page's influencer page (page 0) shows a logged-in user's lovelist, and its albums tab the user's albums. */
public class InfluencerPageTest extends AppTestBase {

    /**
     * Walks the real launch path: splash starts the slide screen, whose login button starts the
     * login form for a result, which is filled in and submitted. The splash activity is returned
     * because the tests use it as the fragment host.
     */
    static SplashActivity loggedIn() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // nextStartedActivity reads the intent splash started, so this must come right after
        // splash launches. The slides start login for a result, which is why the next line reads
        // getNextStartedActivityForResult.
        LaunchActivity slides = launch(LaunchActivity.class, nextStartedActivity());
        tap(slides.findViewById(R.id.btn_login));
        LoginActivity login = launch(LoginActivity.class, shadowOf(slides).getNextStartedActivityForResult().intent);
        ((EditText) login.findViewById(R.id.et_email)).setText("sari@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("rahasia123");
        tap(login.findViewById(R.id.tv_login));
        // Blocks until the login activity finishes, so callers seed data only after the flow has
        // completed.
        waitUntil(login::isFinishing);
        return splash;
    }

    /**
     * Builds the smallest album JSON the tests store on the server: an empty description, a
     * products_count of zero and an empty products array, so only id and name vary.
     * SharedAlbumTest adds an owner field on top of it.
     */
    static JsonObject album(String id, String name) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("name", name);
        a.addProperty("desc", "");
        a.addProperty("products_count", 0);
        a.add("products", new JsonArray());
        return a;
    }

    @Test
    public void lovelistAndAlbumsOfTheUserAreShown() throws Exception {
        SplashActivity host = loggedIn();
        long userId = server.findUser("sari@example.com").id;
        // Lovelist entries are product ids kept as strings. The wait below expects one of them to
        // show up as Dress Batik Merah.
        server.lovelists.put(userId, new ArrayList<>(Arrays.asList("1001", "1002")));
        server.albums.put(userId, new ArrayList<>(Arrays.asList(album("21", "Liburan"))));

        InfluencerContainerFragment page = new InfluencerContainerFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null when the polling
        // starts.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        // The fragment is added directly rather than through a pager, so nothing else would set
        // its visible hint.
        page.setUserVisibleHint(true);
        // Polling for a product title waits for the lovelist content itself, not just the page
        // frame.
        waitUntil(() -> visibleTexts(page.getView()).stream().anyMatch(t -> t.contains("Dress Batik Merah")));
        List<String> texts = visibleTexts(page.getView());
        // Both tab captions must be present. The text list is the failure message, so a miss shows
        // what was on screen.
        assertTrue(texts.toString(), texts.contains(page.getString(R.string.influencer_lovelist)) && texts.contains(page.getString(R.string.influencer_album)));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Dress Batik Merah")));

        // After switching to the albums tab, the album named above, Liburan, must appear.
        AlbumsTest.tapAlbumTab(page);
        waitUntil(() -> visibleTexts(page.getView()).contains("Liburan"));
        texts = visibleTexts(page.getView());
        assertTrue(texts.toString(), texts.contains("Liburan"));
    }

    @Test
    public void selectedProductIsRemovedFromTheLovelist() throws Exception {
        SplashActivity host = loggedIn();
        long userId = server.findUser("sari@example.com").id;
        // Two ids are seeded so that deleting the selected one leaves exactly one, which the final
        // list equality checks.
        server.lovelists.put(userId, new ArrayList<>(Arrays.asList("1003", "1004")));
        InfluencerContainerFragment page = new InfluencerContainerFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        waitUntil(() -> visibleTexts(page.getView()).stream().anyMatch(t -> t.contains("Atasan Katun Putih")));

        // The left toolbar button starts the lovelist selector for a result from the host
        // activity, hence shadowOf(host) on the next line.
        tap(page.getView().findViewById(R.id.toolbarLeft));
        LovelistSelectorActivity selector = launch(LovelistSelectorActivity.class, shadowOf(host).getNextStartedActivityForResult().intent);
        // Selects the first row through its grid layer. The final assertion expects that row to be
        // 1003, the first seeded id.
        AlbumsTest.clickFirst(selector.findViewById(R.id.lovelistSelectorRecyclerView), LovelistSelectorItem.LovelistSelectorViewHolder.class, R.id.gridLayer);
        tap(selector.findViewById(R.id.lovelistSelectorDelete));
        // Confirms the delete dialog, after which the selector is expected to finish and hand back
        // RESULT_OK.
        AlbumsTest.confirm();
        waitUntil(selector::isFinishing);

        // Only 1004 may remain on the server, proving the selected product alone was removed.
        assertEquals(Arrays.asList("1004"), server.lovelists.get(userId));
        assertTrue(selector.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
    }
}
