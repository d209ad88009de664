/*
 * Runs two checks on search from the results screen, each started from the splash screen and a
 * results screen opened with a term. One types a prefix into the search box and expects the
 * listing to show a category heading, a prefix-in-category suggestion and a matching product. The
 * other searches a word with no matches and expects an apology text and a best-seller section in
 * the results list.
 */
package com.lordarix.mmandroid.search;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Html;
import android.widget.EditText;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.searchresult.SearchResultActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.List;
import org.junit.Test;

/** Search with suggestions: the search box of the results screen opens the suggestions. */
public class SearchSuggestionTest extends AppTestBase {

    @Test
    public void typedTextShowsSuggestionsFromTheServer() throws Exception {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        SearchResultActivity results = launch(SearchResultActivity.class, new Intent()
                .putExtra("SearchResultActivity.INTENT_EXTRA_HASHTAG", "#GayaKerja"));
        // Waiting for the first results keeps the tap from landing before the screen has finished
        // its first load.
        waitUntil(() -> !visibleTexts(results.findViewById(R.id.pcpSearchRecyclerView)).isEmpty());
        tap(results.findViewById(R.id.txtSearchSearchPage));
        // The box is checked for being shown, not just for existing, before text is typed into it.
        waitUntil(() -> results.findViewById(R.id.etSearchSearchPage) != null && results.findViewById(R.id.etSearchSearchPage).isShown());
        EditText box = results.findViewById(R.id.etSearchSearchPage);
        // The text is set without being submitted, so the suggestions must come from the box
        // reacting to edits.
        box.setText("kem");
        waitUntil(() -> visibleTexts(results.findViewById(R.id.listingSearch)).contains("Kemeja Flanel Kotak"));
        List<String> texts = visibleTexts(results.findViewById(R.id.listingSearch));
        assertTrue(texts.toString(), texts.contains("Kategori"));
        assertTrue(texts.toString(), texts.contains("kem di Kemeja"));
        assertTrue(texts.toString(), texts.contains("Kemeja Flanel Kotak"));
    }

    @Test
    public void searchWithoutResultsShowsBestSellersInstead() throws Exception {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        SearchResultActivity results = launch(SearchResultActivity.class, new Intent()
                .putExtra("SearchResultActivity.INTENT_EXTRA_HASHTAG", "payung"));
        waitUntil(() -> visibleTexts(results.findViewById(R.id.pcpSearchRecyclerView)).contains("Atasan Katun Putih"));
        List<String> texts = visibleTexts(results.findViewById(R.id.pcpSearchRecyclerView));
        // The expected apology is built from the same string resource with the term filled in. It
        // is converted from HTML to plain text so it compares with what the TextView displays.
        assertTrue(texts.toString(), texts.contains(Html.fromHtml(results.getString(R.string.sorry_product_s_not_found_, "payung")).toString()));
        assertTrue(texts.toString(), texts.contains("Produk Terlaris"));
        assertTrue(texts.toString(), texts.contains("Atasan Katun Putih"));
    }
}
