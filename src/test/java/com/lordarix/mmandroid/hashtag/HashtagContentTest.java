/*
 * Opens a single hashtag post the way the campaign grid does. HashtagFragmentRouter receives a
 * started splash screen as host, campaign id "11" and a grid item model built here with image URL,
 * author, like count, caption and post id. The intent the router starts is launched as
 * HashtagContentActivity. openPost waits until either the post's texts or the not-found message
 * show. One test checks a known post's fields, tagged products and served photo; the other checks
 * an unknown id.
 */
package com.lordarix.mmandroid.hashtag;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.hashtag.content.HashtagContentActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.GridListItemViewModel;
import unnamed.HashtagFragmentRouter;

/** A hashtag campaign's post, opened from the campaign grid through its router. */
public class HashtagContentTest extends AppTestBase {

    private static HashtagContentActivity openPost(String postId) throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // The splash must start its next screen; taking it off leaves the following started intent
        // to be the router's.
        assertNotNull(nextStartedActivity());
        new HashtagFragmentRouter().openHashtag(host, "11",
                new GridListItemViewModel(server.baseUrl() + "/images/hashtag/" + postId + ".png", "", "sari", 12, "Siap ke kantor", "2019-01-05 09:00:00", false, postId, ""));
        Intent intent = nextStartedActivity();
        HashtagContentActivity content = launch(HashtagContentActivity.class, intent);
        // Either outcome ends the wait, so both tests share this helper and each then asserts
        // which one it got.
        waitUntil(() -> visibleTexts(content.getWindow().getDecorView()).contains("Konten tidak ditemukan")
                || visibleTexts(content.getWindow().getDecorView()).containsAll(List.of("Gaya Kerja", "Dress Linen Biru")));
        return content;
    }

    @Test
    public void postShowsItsCampaignAuthorPhotoAndTaggedProducts() throws Exception {
        HashtagContentActivity content = openPost("ugc-1");
        List<String> texts = visibleTexts(content.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Gaya Kerja"));
        assertTrue(texts.toString(), texts.contains("sari"));
        assertTrue(texts.toString(), texts.contains(RuntimeEnvironment.getApplication().getString(R.string.hashtag_content_likes, 12)));
        assertTrue(texts.toString(), texts.contains("Siap ke kantor"));
        assertTrue(texts.toString(), texts.contains("Dress Batik Merah"));
        assertTrue(texts.toString(), texts.contains("Dress Linen Biru"));
        // The photo request may arrive after the texts, so it is awaited separately.
        waitUntil(() -> server.served("/images/hashtag/ugc-1.png"));
        View photo = content.findViewById(R.id.hashtagImage);
        // The photo must both have been requested from the server and be shown on screen with a
        // nonzero width and height.
        assertTrue(server.served("/images/hashtag/ugc-1.png") && photo.isShown() && photo.getWidth() > 0 && photo.getHeight() > 0);
    }

    @Test
    public void unknownPostShowsTheServerMessageAndKeepsThePage() throws Exception {
        List<String> texts = visibleTexts(openPost("ugc-404").getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Konten tidak ditemukan"));
        // "sari" is passed in the grid item model, and the page is expected to keep showing it
        // after the failed load.
        assertTrue(texts.toString(), texts.contains("sari"));
    }
}
