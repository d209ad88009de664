/*
 * Follows each link on the product page to the screen it starts and checks what that screen shows
 * against the seed. The links cover share, size guide, brand, seller, reviews, comments, similar
 * product and the points info. Pages come from ProductDetailTest's openFromList or from
 * openProduct here, and rows are reached through its onScreen helper. Lists are read after
 * layOutAll gives them full height, so rows below the screen count too.
 */
package com.lordarix.mmandroid.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.checkout.ThankYouPageTest;
import com.lordarix.mmandroid.pcplist.PcpActivity;
import com.lordarix.mmandroid.productcomment.ProductCommentActivity;
import com.lordarix.mmandroid.productreview.ProductReviewActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.mmandroid.staticpage.StaticPageActivity;
import java.util.List;
import org.junit.Test;
import unnamed.ProductDetailRouter;

/** The links on the product page: share, size guide, brand and seller, each opening what the app opens. */
public class ProductLinksTest extends AppTestBase {

    /** Lays out all the rows of a list at the screen's width, as on a tall screen. */
    private static RecyclerView layOutAll(RecyclerView rows) {
        // Measures and lays out the list at exactly the root's width and 8000 px tall, so the
        // recycler view binds rows that would be off screen and visibleTexts can read them.
        int width = rows.getRootView().getWidth();
        rows.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, width, 8000);
        return rows;
    }

    /** Taps the view with the id once the product page's rows show it. */
    private static void clickRow(ProductDetailActivity detail, int id) throws Exception {
        tap(ProductDetailTest.onScreen(detail, id, null));
    }

    /**
     * Checks the intent targets the list activity, launches it, and waits for the fragment with
     * that tag and a known product anywhere in the window. It then returns the texts of all
     * laid-out rows.
     */
    private static List<String> listOf(Intent intent, String fragmentTag, String product) throws Exception {
        assertEquals(PcpActivity.class.getName(), intent.getComponent().getClassName());
        PcpActivity pcp = launch(PcpActivity.class, intent);
        waitUntil(() -> pcp.getSupportFragmentManager().findFragmentByTag(fragmentTag) != null
                && visibleTexts(pcp.getWindow().getDecorView()).contains(product));
        return visibleTexts(layOutAll(pcp.getSupportFragmentManager().findFragmentByTag(fragmentTag).getView().findViewById(R.id.pcpRecyclerView)));
    }

    @Test
    public void shareOffersTheTitleAndTheServersLink() throws Exception {
        ProductDetailActivity detail = ProductDetailTest.openFromList("Kemeja Flanel Kotak");
        tap(detail.findViewById(R.id.imageview_toolbar_share));
        Intent chooser = nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(detail.getString(R.string.bagikan_dengan), chooser.getStringExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, a space, then the product service's URL followed by
        // /p/1006.
        assertEquals("Kemeja Flanel Kotak " + server.serviceUrl("product") + "/p/1006", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sizeGuideOpensItsPage() throws Exception {
        ProductDetailActivity detail = ProductDetailTest.openFromList("Kemeja Flanel Kotak");
        clickRow(detail, R.id.variantTitleRight);
        Intent opened = nextStartedActivity();
        assertEquals(StaticPageActivity.class.getName(), opened.getComponent().getClassName());
        StaticPageActivity page = launch(StaticPageActivity.class, opened);
        WebView web = page.findViewById(R.id.wv_static);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(server.serviceUrl("product") + "/size-guide/kemeja", shadowOf(web).getLastLoadedUrl());
        // Fetches the same URL. The result must start with status 200 and contain the first text
        // line the seed gives that page.
        String guide = ThankYouPageTest.page(shadowOf(web).getLastLoadedUrl());
        assertTrue(guide, guide.startsWith("200 ") && guide.contains(seed.getAsJsonObject("web_pages").getAsJsonObject("/size-guide/kemeja").getAsJsonArray("text").get(0).getAsString()));
        assertEquals(page.getString(R.string.size_guide), ((TextView) page.findViewById(R.id.textview_toolbar_title)).getText().toString());
    }

    @Test
    public void brandNameOpensTheBrandsProducts() throws Exception {
        ProductDetailActivity detail = ProductDetailTest.openFromList("Kemeja Flanel Kotak");
        clickRow(detail, R.id.textview_brandname);
        // Waits for the brand list to show the Oxford shirt, then expects the flannel shirt too
        // but not the batik dress.
        List<String> products = listOf(nextStartedActivity(), "PcpBrandFragment", "Kemeja Oxford Biru");
        assertTrue(products.toString(), products.contains("Kemeja Flanel Kotak"));
        assertFalse(products.toString(), products.contains("Dress Batik Merah"));
    }

    @Test
    public void sellerOpensTheStoresProducts() throws Exception {
        ProductDetailActivity detail = ProductDetailTest.openFromList("Kemeja Flanel Kotak");
        clickRow(detail, R.id.store_layout);
        // Waits for the store list to show the flat shoes, then expects the linen dress but not
        // the Oxford shirt.
        List<String> products = listOf(nextStartedActivity(), "StoreFragment", "Sepatu Flat Hitam");
        assertTrue(products.toString(), products.contains("Dress Linen Biru"));
        assertFalse(products.toString(), products.contains("Kemeja Oxford Biru"));
    }

    /**
     * Opens a product page without waiting for it to load; callers wait through onScreen or their
     * own checks.
     */
    private static ProductDetailActivity openProduct(long id) throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        ProductDetailRouter.Companion.openPdp(host, id, 0, 0L, 0L, "", "", "", "", "");
        return launch(ProductDetailActivity.class, shadowOf(host).getNextStartedActivity());
    }

    /** The text of the product's seeded entry of a kind (reviews, comments) that sorts last by the field. */
    private static String seeded(String kind, String field, String text) {
        // Scans the seed for product 1001's entries and keeps the text of the one whose field is
        // greatest as a string. lastKey starts empty, so the first match is always taken, and with
        // >= a later entry with an equal key replaces an earlier one. It returns null when the
        // product has none.
        String last = null, lastKey = "";
        for (com.google.gson.JsonElement e : seed.getAsJsonArray(kind)) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (o.get("product_id").getAsLong() == 1001 && o.get(field).getAsString().compareTo(lastKey) >= 0) {
                lastKey = o.get(field).getAsString();
                last = o.get(text).getAsString();
            }
        }
        return last;
    }

    @Test
    public void reviewSummaryOpensTheReviews() throws Exception {
        ProductDetailActivity detail = openProduct(1001L);
        // The review summary row is found by its title, the summary string formatted with 3.
        tap(ProductDetailTest.onScreen(detail, R.id.titleView, detail.getString(R.string.review_count_summary, 3L)));
        Intent opened = nextStartedActivity();
        assertEquals(ProductReviewActivity.class.getName(), opened.getComponent().getClassName());
        ProductReviewActivity reviews = launch(ProductReviewActivity.class, opened);
        String newest = seeded("reviews", "created_time", "review");
        waitUntil(() -> visibleTexts(reviews.getWindow().getDecorView()).contains(newest));
        assertTrue(visibleTexts(reviews.getWindow().getDecorView()).contains(newest));
    }

    @Test
    public void commentCountOpensTheComments() throws Exception {
        ProductDetailActivity detail = openProduct(1001L);
        String newest = seeded("comments", "created_time", "comment");
        clickRow(detail, R.id.acimageview_comment_ic);
        // The comments screen is started for a result, so its intent is read from the for-result
        // queue.
        Intent opened = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(ProductCommentActivity.class.getName(), opened.getComponent().getClassName());
        ProductCommentActivity comments = launch(ProductCommentActivity.class, opened);
        RecyclerView list = comments.findViewById(R.id.rv_product_comment);
        // Each poll lays the list out full height first, so the newest comment is found even when
        // it sorts below the screen.
        waitUntil(() -> visibleTexts(layOutAll(list)).contains(newest));
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).contains(newest));
    }

    @Test
    public void similarProductOpensItsPage() throws Exception {
        ProductDetailActivity detail = ProductDetailTest.openFromList("Kemeja Flanel Kotak");
        View similar = ProductDetailTest.onScreen(detail, R.id.wrapperLeftLayout, null);
        List<String> card = visibleTexts(similar);
        tap(similar);
        Intent opened = nextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        String title = null;
        // Maps the product id carried by the opened intent back to its seeded title. With no id
        // extra, the default 0 matches nothing and title stays null.
        for (com.google.gson.JsonElement e : seed.getAsJsonArray("products")) {
            com.google.gson.JsonObject p = e.getAsJsonObject();
            if (p.get("product_id").getAsLong() == opened.getLongExtra(ProductDetailRouter.EXTRA_PRODUCT_ID, 0)) title = p.get("product_title").getAsString();
        }
        assertTrue(card + " " + title, card.contains(title) && !title.equals("Kemeja Flanel Kotak"));
        ProductDetailActivity next = launch(ProductDetailActivity.class, opened);
        TextView shown = next.findViewById(R.id.textview_toolbar_title);
        // This copy is never reassigned, because the lambda below cannot capture title, which is
        // assigned more than once.
        String expected = title;
        waitUntil(() -> shown.getText().toString().equals(expected));
        assertEquals(title, shown.getText().toString());
    }

    @Test
    public void ovoInfoShowsTheServersWording() throws Exception {
        ProductDetailActivity detail = ProductDetailTest.openFromList("Kemeja Flanel Kotak");
        // The points line fits the dialog's 1 point per Rp 100 on the Rp 254.150 price read for
        // this product elsewhere: 2541.5, shown as 2.541 with the fraction dropped.
        assertEquals("Dapatkan 2.541 poin OVO", ((TextView) ProductDetailTest.onScreen(detail, R.id.priceLabel, "Dapatkan 2.541 poin OVO")).getText().toString());
        // Tapping the info icon must open a dialog holding the server's points wording.
        clickRow(detail, R.id.acimageview_info);
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        List<String> shown = visibleTexts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("1 poin OVO untuk setiap belanja Rp 100"));
    }
}
