/*
 * Checks that a word submitted on the search page is searched and later offered as history. The
 * activity tags its fragments with the hash code of a companion object, and newest looks up the
 * current search or results fragment by that tag. The test opens results for a hashtag, taps the
 * search label to bring in the search page and submits a word with the IME search action. It waits
 * for a new results fragment showing matching products, then returns to the search page, clears
 * the box and expects the word in its listing.
 */
package com.lordarix.mmandroid.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.searchresult.SearchResultActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.List;
import org.junit.Test;
import unnamed.SearchFragment;
import unnamed.SearchResultFragment;

/** A word typed in the search box is searched, and the box offers it again as history. */
public class SearchHistoryTest extends AppTestBase {

    /**
     * Returns null while no fragment holds the tag, and otherwise that fragment's view, so callers
     * can wait for a fragment to appear.
     */
    private static View newest(SearchResultActivity activity, Object companion) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(companion.hashCode()));
        return fragment == null ? null : fragment.getView();
    }

    @Test
    public void typedWordIsSearchedAndOfferedAgainAsHistory() throws Exception {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        SearchResultActivity results = launch(SearchResultActivity.class, new Intent().putExtra("SearchResultActivity.INTENT_EXTRA_HASHTAG", "#GayaKerja"));
        View first = newest(results, SearchResultFragment.Companion);
        waitUntil(() -> first.findViewById(R.id.txtSearchSearchPage) != null);
        tap(first.findViewById(R.id.txtSearchSearchPage));
        waitUntil(() -> newest(results, SearchFragment.Companion) != null);
        EditText box = newest(results, SearchFragment.Companion).findViewById(R.id.etSearchSearchPage);
        box.setText("kemeja");
        // The word is submitted through the editor action, the path a keyboard's search key takes,
        // rather than through a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // Requiring a fragment other than first rules out the hashtag results still on screen. The
        // product title confirms that the new search has loaded.
        waitUntil(() -> newest(results, SearchResultFragment.Companion) != first
                && visibleTexts(newest(results, SearchResultFragment.Companion)).contains("Kemeja Oxford Biru"));
        List<String> found = visibleTexts(newest(results, SearchResultFragment.Companion).findViewById(R.id.pcpSearchRecyclerView));
        assertTrue(found.toString(), found.contains("Kemeja Flanel Kotak"));
        // A product that does not match the word must be absent, so the results really come from
        // the typed search.
        assertFalse(found.toString(), found.contains("Dress Batik Merah"));

        tap(newest(results, SearchResultFragment.Companion).findViewById(R.id.txtSearchSearchPage));
        waitUntil(() -> newest(results, SearchFragment.Companion) != null);
        View search = newest(results, SearchFragment.Companion);
        // After the box is cleared, the test expects the listing to offer the earlier word.
        tap(search.findViewById(R.id.btn_clear));
        waitUntil(() -> visibleTexts(search.findViewById(R.id.listingSearch)).contains("kemeja"));
        assertTrue(visibleTexts(search.findViewById(R.id.listingSearch)).toString(), visibleTexts(search.findViewById(R.id.listingSearch)).contains("kemeja"));
    }
}
