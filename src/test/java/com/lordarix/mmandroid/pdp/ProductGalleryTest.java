/*
 * Checks the product page's image pager and the gallery it opens. The expected image URLs are
 * built from the seed for product 1007, and the first pager page is tapped. The launch intent must
 * carry exactly those URLs in order, and the gallery must then show a decoded bitmap on its first
 * page.
 */
package com.lordarix.mmandroid.pdp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.gallery.GalleryActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The product page's image pager shows the product's images, and a tap opens them in the gallery. */
public class ProductGalleryTest extends AppTestBase {

    @Test
    public void tappedImageOpensTheGalleryWithTheProductsImages() throws Exception {
        List<String> expected = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if (product.get("product_id").getAsLong() != 1007L) continue;
            // Each URL is the server's base URL plus an image's "original" path, kept in seed
            // order because assertArrayEquals compares position by position.
            for (JsonElement image : product.getAsJsonArray("images")) expected.add(server.baseUrl() + image.getAsJsonObject().get("original").getAsString());
        }
        // Requires at least two images, so the check covers a pager with more than one page.
        assertTrue(expected.size() > 1);
        ProductDetailActivity detail = ProductDetailTest.openFromList("Kemeja Oxford Biru");
        RecyclerView pager = detail.findViewById(R.id.recyclerView_pdp_images);
        // Waits until the pager holds every image and its first page is bound, so the tap below
        // has a view to hit.
        waitUntil(() -> pager.getAdapter().getItemCount() == expected.size() && pager.findViewHolderForAdapterPosition(0) != null);
        assertEquals(expected.size(), pager.getAdapter().getItemCount());
        tap(pager.findViewHolderForAdapterPosition(0).itemView);

        Intent opened = nextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), opened.getComponent().getClassName());
        assertArrayEquals(expected.toArray(), opened.getStringArrayExtra("IMAGE_URLS"));
        GalleryActivity gallery = launch(GalleryActivity.class, opened);
        RecyclerView pages = gallery.findViewById(R.id.recyclerView_gallery);
        waitUntil(() -> {
            // The image library hands its results to the screen on a 200 ms timer of the host's clock, which stands still unless moved.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Done when the first gallery page is bound and its ImageView holds a BitmapDrawable.
            return pages.findViewHolderForAdapterPosition(0) != null
                    && ((ImageView) pages.findViewHolderForAdapterPosition(0).itemView).getDrawable() instanceof BitmapDrawable;
        });
        assertEquals(expected.size(), pages.getAdapter().getItemCount());
        assertTrue(((ImageView) pages.findViewHolderForAdapterPosition(0).itemView).getDrawable() instanceof BitmapDrawable);
    }
}
