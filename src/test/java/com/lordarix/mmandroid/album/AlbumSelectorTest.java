/*
 * Logs in through the splash, slides and login screens, seeds the test server with two albums for
 * the user, then starts the album selector through the router from a fragment on the splash
 * activity. Selecting the first row and pressing delete must leave only the second album on the
 * server and finish the selector with RESULT_OK. album builds the JSON shape the test server keeps
 * for an album, with no products.
 */
package com.lordarix.mmandroid.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.album.selector.AlbumSelectorActivity;
import com.lordarix.mmandroid.launch.LaunchActivity;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import unnamed.AlbumSelectorRouter;

/** The album selector, opened by the app's own router for a logged-in user, deletes the picked albums. */
public class AlbumSelectorTest extends AppTestBase {

    /**
     * Gives an album the id and name passed in, an empty description, a product count of zero and
     * an empty products array.
     */
    private static JsonObject album(String id, String name) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("name", name);
        a.addProperty("desc", "");
        a.addProperty("products_count", 0);
        a.add("products", new JsonArray());
        return a;
    }

    @Test
    public void pickedAlbumIsDeletedAndTheSelectorReturnsOk() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // The splash screen starts the slides screen by itself; the intent taken here is the one
        // it recorded.
        LaunchActivity slides = launch(LaunchActivity.class, nextStartedActivity());
        tap(slides.findViewById(R.id.btn_login));
        // Login is started for a result from the slides screen, so its intent comes from the
        // for-result queue.
        LoginActivity login = launch(LoginActivity.class, shadowOf(slides).getNextStartedActivityForResult().intent);
        ((EditText) login.findViewById(R.id.et_email)).setText("sari@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("rahasia123");
        tap(login.findViewById(R.id.tv_login));
        // Login finishing marks the end of the login request; after that the server knows the user
        // and its id.
        waitUntil(login::isFinishing);
        long userId = server.findUser("sari@example.com").id;
        // Wrapped in an ArrayList so the list can shrink; the list from Arrays.asList alone is
        // fixed-size.
        server.albums.put(userId, new ArrayList<>(Arrays.asList(album("11", "Liburan"), album("12", "Kerja"))));

        Fragment source = new Fragment();
        splash.getSupportFragmentManager().beginTransaction().add(android.R.id.content, source).commitNow();
        // The router starts the selector from a fragment, so the fragment must be attached to the
        // activity first.
        AlbumSelectorRouter.Companion.start(source);
        Intent intent = shadowOf(splash).getNextStartedActivityForResult().intent;
        AlbumSelectorActivity selector = launch(AlbumSelectorActivity.class, intent);
        waitUntil(() -> visibleTexts(selector.getWindow().getDecorView()).containsAll(List.of("Liburan", "Kerja")));
        List<String> texts = visibleTexts(selector.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Liburan") && texts.contains("Kerja"));

        RecyclerView list = selector.findViewById(R.id.albumSelectorRecyclerView);
        // Position 0 is album 11, the one expected to be deleted.
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        tap(selector.findViewById(R.id.albumSelectorDeleteButton));
        waitUntil(selector::isFinishing);

        // One album is left, and it is album 12.
        assertEquals(1, server.albums.get(userId).size());
        assertEquals("12", server.albums.get(userId).get(0).get("id").getAsString());
        assertTrue(selector.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
    }
}
