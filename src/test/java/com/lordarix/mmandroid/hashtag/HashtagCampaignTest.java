/*
 * Checks home's hashtag button for two segments. The first segment's campaign is expected to match
 * the seed's first "hashtag_campaigns" entry, and the second segment falls back to the empty
 * state. Progress is read through the app's shared preferences: the test waits for the stored
 * campaign and segment ids before each tap, so the button acts on data already loaded. Between the
 * two checks it leaves the hashtag page and switches the home tab.
 */
package com.lordarix.mmandroid.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.home.HomeActivity;
import com.lordarix.mmandroid.home.HomeCoachmarkTest;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.HomeTabState;

/** Home's "#" button opens the hashtag page on the shown segment's campaign, or its empty state when the segment has none. */
public class HashtagCampaignTest extends AppTestBase {

    /** The home page remembers the chosen segment tab for the next start. */
    @After
    public void firstSegmentAgain() {
        // Puts the stored tab back to the first segment, since this test leaves the second one
        // selected.
        HomeTabState.setCurrentTab(0);
    }

    @Test
    public void hashtagPageShowsTheSegmentsCampaignAndEmptyWithoutOne() throws Exception {
        JsonObject campaign = seed.getAsJsonArray("hashtag_campaigns").get(0).getAsJsonObject();
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("com.lordarix.mmandroid", 0);
        HomeActivity home = HomeCoachmarkTest.openHome();
        // 0 is the default when no id is stored, so the wait ends only once home has saved this
        // campaign's id.
        waitUntil(() -> preferences.getInt("HashtagCampaignPreferences.CAMPAIGN_ID", 0) == campaign.get("id").getAsInt());
        tap(home.findViewById(R.id.btn_hashtag));
        TextView title = home.findViewById(R.id.titleToolbarText), description = home.findViewById(R.id.descriptionText);
        waitUntil(() -> title.getText().toString().equals(campaign.get("title").getAsString()));
        assertEquals(campaign.get("title").getAsString(), title.getText().toString());
        assertEquals(campaign.get("description").getAsString(), description.getText().toString());
        RecyclerView posts = home.findViewById(R.id.myRecyclerView);
        // Checked as a lower bound: the list only has to cover every post in the seed campaign's
        // contents array.
        assertTrue(posts.getAdapter().getItemCount() >= campaign.getAsJsonArray("contents").size());

        tap(home.findViewById(R.id.backButtonImage));
        // The TabLayout's first child is its tab strip, and that strip's child 1 is the second
        // tab.
        tap(((ViewGroup) ((TabLayout) home.findViewById(R.id.tab_home)).getChildAt(0)).getChildAt(1));
        // Selecting the second tab is expected to store segment id 2, which the test then treats
        // as having no campaign.
        waitUntil(() -> preferences.getInt("HashtagCampaignPreferences.SEGMENT_ID", 0) == 2);
        tap(home.findViewById(R.id.btn_hashtag));
        waitUntil(() -> description.getVisibility() == View.GONE);
        assertEquals(View.GONE, description.getVisibility());
        // In the empty state the title is cleared to an empty string and the description is
        // hidden. The list instead shows the two empty-state strings.
        assertEquals("", title.getText().toString());
        List<String> empty = List.of(home.getString(R.string.hashtag_empty_title), home.getString(R.string.hashtag_empty_description));
        waitUntil(() -> visibleTexts(posts).containsAll(empty));
        assertTrue(visibleTexts(posts).toString(), visibleTexts(posts).containsAll(empty));
    }
}
