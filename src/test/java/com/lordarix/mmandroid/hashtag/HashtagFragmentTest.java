/*
 * Hosts a HashtagFragment for a given campaign id inside a started splash screen, in place of its
 * content view. It waits until either the server's not-found message or the campaign's hashtags
 * plus at least one grid child show. Campaign 11 is checked for its header, hashtags and photo
 * request, and for the intent a grid tap starts. It is also checked for the grid button switching
 * to rows as wide as the list. Campaign 99 checks the message.
 */
package com.lordarix.mmandroid.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.hashtag.content.HashtagContentActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.List;
import org.junit.Test;
import unnamed.HashtagFragment;
import unnamed.HashtagNavigator;

/** A hashtag campaign page, hosted in the started app as the floor navigator pushes it; its grid button shows the posts one a row. */
public class HashtagFragmentTest extends AppTestBase {

    private static HashtagFragment showCampaign(int campaignId) throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Takes the splash's started screen off the queue, so the intent read after the grid tap
        // is the post's.
        assertNotNull(nextStartedActivity());
        HashtagFragment page = HashtagFragment.Companion.newInstance(campaignId, 1);
        // commitNow attaches the fragment synchronously, so page.getView() is already set when the
        // wait below reads it.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        // && binds tighter than ||, so the success branch needs both the "#AkhirPekan" text and a
        // laid-out grid child.
        waitUntil(() -> visibleTexts(host.getWindow().getDecorView()).contains("Kampanye tidak ditemukan")
                || visibleTexts(page.getView()).contains("#AkhirPekan") && ((RecyclerView) page.getView().findViewById(R.id.myRecyclerView)).getChildCount() > 0);
        return page;
    }

    @Test
    public void campaignShowsItsHeaderAndHashtagsAndOpensAPost() throws Exception {
        HashtagFragment page = showCampaign(11);
        List<String> texts = visibleTexts(page.getView());
        assertTrue(texts.toString(), texts.contains("Gaya Kerja"));
        assertTrue(texts.toString(), texts.contains("#GayaKerja"));
        assertTrue(texts.toString(), texts.contains("#AkhirPekan"));
        waitUntil(() -> server.served("/images/hashtag/ugc-1.png"));
        assertTrue(server.served("/images/hashtag/ugc-1.png"));

        RecyclerView grid = page.getView().findViewById(R.id.myRecyclerView);
        tap(grid.getChildAt(0));
        // The grid tap starts the post through an intent that carries the content id and author
        // under HashtagNavigator's extras.
        Intent post = nextStartedActivity();
        assertEquals(HashtagContentActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("ugc-1", post.getStringExtra(HashtagNavigator.EXTRA_CONTENT_ID));
        assertEquals("sari", post.getStringExtra(HashtagNavigator.EXTRA_USERNAME));

        tap(page.getView().findViewById(R.id.gridButtonImage));
        // A first child as wide as the whole grid means the layout now shows one post per row.
        waitUntil(() -> grid.getChildCount() > 0 && grid.getChildAt(0).getWidth() == grid.getWidth());
        assertEquals(grid.getWidth(), grid.getChildAt(0).getWidth());
    }

    @Test
    public void unknownCampaignShowsTheServerMessage() throws Exception {
        HashtagFragment page = showCampaign(99);
        // The message is searched for in the host's whole window, not only in the fragment's view.
        List<String> texts = visibleTexts(page.getActivity().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Kampanye tidak ditemukan"));
    }
}
