/*
 * Checks that the product page for product 1001 shows counts that match the seed: the review count
 * line inside the page's list and the comment count beside the comment icon. The page is reached
 * through the splash screen and the detail router, so the activity under test is launched from the
 * intent that the router built.
 */
package com.lordarix.mmandroid.pdp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.gson.JsonElement;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.List;
import org.junit.Test;
import unnamed.ProductDetailRouter;

/** The product page sums up the same reviews and comments that its review and comment lists serve. */
public class ProductSummaryTest extends AppTestBase {

    /**
     * Lays the list out at the window's width and a fixed 8000-pixel height, so rows far below the
     * screen are bound and their texts can be read.
     */
    private static List<String> texts(RecyclerView list) {
        int width = list.getRootView().getWidth();
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 8000);
        return visibleTexts(list);
    }

    /**
     * Counts the seed's entries under that key whose product_id is 1001, the product that the test
     * opens.
     */
    private static long seeded(String key) {
        long count = 0;
        for (JsonElement e : seed.getAsJsonArray(key)) if (e.getAsJsonObject().get("product_id").getAsLong() == 1001) count++;
        return count;
    }

    @Test
    public void seededReviewsAndCommentsAreCountedOnThePage() throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        ProductDetailRouter.Companion.openPdp(host, 1001L, 0, 0L, 0L, "", "", "", "", "");
        ProductDetailActivity detail = launch(ProductDetailActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView list = detail.findViewById(R.id.recyclerView_pdp);
        // The expected line is the app's own summary string filled with the seeded review count,
        // so wording changes in resources don't break the check.
        String reviews = detail.getString(R.string.review_count_summary, seeded("reviews"));
        waitUntil(() -> texts(list).contains(reviews));
        assertTrue(texts(list).toString(), texts(list).contains(reviews));
        // The counts sit in the comment icon's parent, so that parent's texts are searched for the
        // seeded comment count.
        View counts = (View) detail.findViewById(R.id.acimageview_comment_ic).getParent();
        assertTrue(visibleTexts(counts).toString(), visibleTexts(counts).contains(String.valueOf(seeded("comments"))));
    }
}
