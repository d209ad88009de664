/*
 * Opens the review screen directly with a product id extra, then waits until the list holds more
 * than one item or the not-found message shows. One test reads the rating summary and the first
 * reviews, then opens a review's photos in the gallery. Another puts 11 reviews on the server and
 * scrolls to load the rest. A third covers an unknown product.
 */
package com.lordarix.mmandroid.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.gallery.GalleryActivity;
import com.lordarix.mmandroid.productreview.ProductReviewActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import unnamed.ProductDetailBinding;

/** A product's reviews under their rating summary, and a review's photos in the gallery. */
public class ProductReviewTest extends AppTestBase {

    static ProductReviewActivity openReviews(String productId) throws Exception {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        Intent open = new Intent(splash, ProductReviewActivity.class);
        // The extra key carries the comment activity's prefix, and it is the key that the review
        // screen reads its product id from.
        open.putExtra("ProductCommentActivity.INTENT_EXTRA_PRODUCT_ID", productId);
        ProductReviewActivity reviews = launch(ProductReviewActivity.class, open);
        RecyclerView list = reviews.findViewById(R.id.rv_review);
        // More than one item is required, because the first item holds the rating summary that
        // sits above the reviews.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1
                || visibleTexts(reviews.getWindow().getDecorView()).contains("Produk tidak ditemukan"));
        return reviews;
    }

    /**
     * Only attached children are read, unlike the comment test's scrolling helper, so rows outside
     * the laid-out height are missed.
     */
    static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.addAll(visibleTexts(list.getChildAt(i)));
        return texts;
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void reviewsShowUnderTheirSummaryAndPhotosOpenTheGallery() throws Exception {
        ProductReviewActivity reviews = openReviews("1001");
        RecyclerView list = reviews.findViewById(R.id.rv_review);
        List<String> texts = rowTexts(list);
        // Index 1 of the flattened texts is the total line, formatted here with 3 for product
        // 1001.
        assertEquals(reviews.getString(R.string.review_total, 3L), texts.get(1));
        assertTrue(texts.toString(), texts.containsAll(List.of("4.7", "67%", "33%", "Bahan bagus dan jahitan rapi.", "Terima kasih, Kak!", "Pas untuk istri saya.")));

        // Child 1 is the first review; its binding's recycler holds that review's two photos.
        RecyclerView photos = ((ProductDetailBinding) DataBindingUtil.getBinding(list.getChildAt(1))).recycler;
        assertEquals(2, photos.getAdapter().getItemCount());
        // The photo thumbnails load from the server, so the test waits until the first image has
        // been requested.
        waitUntil(() -> server.served("/images/review/1001-1.jpg"));
        assertTrue(server.served("/images/review/1001-1.jpg"));
        tap(photos.getChildAt(0));
        Intent gallery = shadowOf(reviews).getNextStartedActivity();
        GalleryActivity shown = launch(GalleryActivity.class, gallery);
        RecyclerView pages = shown.findViewById(R.id.recyclerView_gallery);
        assertEquals(2, pages.getAdapter().getItemCount());
        // The gallery intent carries full URLs built on the server's base URL, in photo order, so
        // index 1 is the second photo.
        assertEquals(server.baseUrl() + "/images/review/1001-2.jpg", gallery.getStringArrayExtra("IMAGE_URLS")[1]);
    }

    @Test
    public void scrollingToTheBottomLoadsTheNextPage() throws Exception {
        // Clearing first leaves only the 11 reviews added below, all for product 1002 and each
        // under its own order id.
        server.productReviews.clear();
        for (int i = 0; i < 11; i++) {
            JsonObject given = new JsonObject();
            given.addProperty("customer_name", "Pembeli " + i);
            given.addProperty("subject", "Ulasan " + i);
            given.addProperty("review", "Isi ulasan nomor " + i);
            given.addProperty("product_rating", 4);
            // Each review gets its own day, so review 0 is the oldest.
            given.addProperty("created_time", String.format("2019-01-%02d 10:00:00", i + 1));
            server.productReviews.computeIfAbsent("SO-" + i, k -> new HashMap<>()).put(1002L, given);
        }
        ProductReviewActivity reviews = openReviews("1002");
        RecyclerView list = reviews.findViewById(R.id.rv_review);
        // The first load gives 11 items, which doesn't hold every review; scrolling past the end
        // must add one more item, which holds review 0.
        assertEquals(11, list.getAdapter().getItemCount());

        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rowTexts(list).contains("Isi ulasan nomor 0"));
    }

    @Test
    public void unknownProductShowsTheServersMessage() throws Exception {
        ProductReviewActivity reviews = openReviews("9999");
        // The screen shows the server's own message rather than a generic one.
        assertTrue(visibleTexts(reviews.getWindow().getDecorView()).contains("Produk tidak ditemukan"));
    }
}
