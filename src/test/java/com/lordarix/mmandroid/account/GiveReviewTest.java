/*
 * Gives product and store reviews from the detail of a delivered order. openGiveReview opens a
 * fixed order through OrderDetailTest, taps the first row that offers a rating, and launches the
 * review list. Rating a row by a touch at the bar's end starts either the product form or the
 * store screen for a result. The test launches that screen, submits it, and forwards its result.
 * Static fields carry screens and intents between helpers, and the @Before clears the server's
 * review maps so that no test sees another's reviews.
 */
package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.givereview.GiveReviewActivity;
import com.lordarix.mmandroid.givereview.givereviewproduct.GiveReviewProductActivity;
import com.lordarix.mmandroid.givereview.givereviewstore.GiveReviewStoreActivity;
import com.lordarix.mmandroid.orderdetail.OrderDetailActivity;
import com.lordarix.mmuikit.customview.RightErrorPosTextInputLayout;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Product and store reviews given from a delivered order's detail reach the server. */
public class GiveReviewTest extends AppTestBase {

    @Before
    public void noReviewsYet() {
        // The review maps are server state shared across tests; clearing them makes null checks
        // and exact values independent of test order.
        server.productReviews.clear();
        server.storeReviews.clear();
    }

    /**
     * Set by openGiveReview; the full-review test hands the review list's result back to this
     * detail.
     */
    private static OrderDetailActivity detail;
    /**
     * reviewIntent is the request that opened the review list. formIntent is the latest
     * product-form request, set by openProductReview and reused by submitProductReview.
     */
    private static Intent reviewIntent, formIntent;

    private static GiveReviewActivity openGiveReview() throws Exception {
        detail = OrderDetailTest.openOrderDetail("SO18120003");
        RecyclerView rows = detail.findViewById(R.id.rv_order_detail);
        View rate = null;
        // Walks adapter positions through OrderDetailTest.row and stops at the first row that has
        // the rating text view.
        for (int i = 0; rate == null && i < rows.getAdapter().getItemCount(); i++) {
            rate = OrderDetailTest.row(rows, i).findViewById(R.id.order_detail_rating_review_rating_text);
        }
        tap(rate);
        reviewIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        GiveReviewActivity review = launch(GiveReviewActivity.class, reviewIntent);
        waitUntil(() -> visibleTexts(review.getWindow().getDecorView()).contains("Sepatu Hak Merah"));
        return review;
    }

    /** Releases a finger at the right end of the rating bar in the row that shows the text: five stars. */
    private static void rate(GiveReviewActivity review, String rowText) {
        RecyclerView items = review.findViewById(R.id.rv_give_review);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View row = OrderDetailTest.row(items, i);
            AppCompatRatingBar stars = findRatingBar(row);
            if (stars != null && visibleTexts(row).contains(rowText)) {
                // A single ACTION_UP at x equal to the bar's width, the far end of the bar; the
                // tests then expect a rating of 5.
                stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth(), 0, 0));
                return;
            }
        }
        // Reached when no row has both a rating bar and the text.
        throw new AssertionError("no rated row shows " + rowText);
    }

    private static GiveReviewProductActivity openProductReview(GiveReviewActivity review, String product, String description) {
        // Rating the product row starts the form for a result; the title and description are
        // filled but not submitted.
        rate(review, product);
        formIntent = shadowOf(review).getNextStartedActivityForResult().intent;
        GiveReviewProductActivity form = launch(GiveReviewProductActivity.class, formIntent);
        ((EditText) form.findViewById(R.id.et_review_title)).setText("Nyaman");
        ((EditText) form.findViewById(R.id.et_review_description)).setText(description);
        return form;
    }

    @Test
    public void ratedProductIsReviewedOnTheServer() throws Exception {
        GiveReviewActivity review = openGiveReview();
        assertTrue(visibleTexts(review.getWindow().getDecorView()).contains("Sepatu Hak Merah"));
        GiveReviewProductActivity form = openProductReview(review, "Sepatu Hak Merah", "Sepatunya nyaman dipakai seharian");
        tap(form.findViewById(R.id.tv_give_review_product_button));
        waitUntil(form::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The stored review is keyed by the order-and-store key and then the user id 1005L, and
        // its product_rating must be 5 from the full-width touch.
        assertEquals(5, server.productReviews.get("SO18120003-501").get(1005L).get("product_rating").getAsInt());
    }

    @Test
    public void shortReviewIsRefusedBeforeItIsSent() throws Exception {
        // The six-character description must be refused on the form: the error is shown, the form
        // stays open and nothing reaches the server.
        GiveReviewProductActivity form = openProductReview(openGiveReview(), "Sepatu Hak Merah", "Nyaman");
        tap(form.findViewById(R.id.tv_give_review_product_button));
        RightErrorPosTextInputLayout description = form.findViewById(R.id.til_review_description);
        waitUntil(() -> description.getError() != null);
        assertEquals("Review minimal 10 karakter", String.valueOf(description.getError()));
        assertFalse(form.isFinishing());
        assertNull(server.productReviews.get("SO18120003-501"));
    }

    @Test
    public void ratedStoreIsReviewedOnceAndLeavesTheList() throws Exception {
        GiveReviewActivity review = openGiveReview();
        rate(review, "Toko Sejahtera");
        Intent open = shadowOf(review).getNextStartedActivityForResult().intent;
        GiveReviewStoreActivity store = launch(GiveReviewStoreActivity.class, open);
        waitUntil(() -> visibleTexts(store.getWindow().getDecorView()).contains("Toko Sejahtera"));
        assertTrue(visibleTexts(store.getWindow().getDecorView()).contains("Toko Sejahtera"));
        // The store screen must have requested the store's image from the server.
        waitUntil(() -> server.served("/images/store/501.png"));
        assertTrue(server.served("/images/store/501.png"));
        tap(store.findViewById(R.id.tv_give_review_button));
        waitUntil(store::isFinishing);
        assertTrue(store.isFinishing());
        assertEquals(5, (int) server.storeReviews.get("SO18120003-501"));

        shadowOf(review).receiveResult(open, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
        waitUntil(() -> !visibleTexts(review.getWindow().getDecorView()).contains("Toko Sejahtera"));
        assertFalse(visibleTexts(review.getWindow().getDecorView()).contains("Toko Sejahtera"));

        // Relaunches the same store intent; the server already holds this store's review, so the
        // second submit must show a toast and keep the screen open.
        GiveReviewStoreActivity again = launch(GiveReviewStoreActivity.class, open);
        int toasts = ShadowToast.shownToastCount();
        tap(again.findViewById(R.id.tv_give_review_button));
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Toko ini sudah diulas", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    private static void submitProductReview(GiveReviewActivity review, String product) throws Exception {
        // Uses a description long enough to pass the length check, then forwards the form's result
        // and idles the main looper so the list processes it before the next rating.
        GiveReviewProductActivity form = openProductReview(review, product, "Barangnya sesuai dengan foto");
        tap(form.findViewById(R.id.tv_give_review_product_button));
        waitUntil(form::isFinishing);
        shadowOf(review).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reviewingEverythingClosesTheReviewAndTheDetailReloads() throws Exception {
        GiveReviewActivity review = openGiveReview();
        submitProductReview(review, "Sepatu Hak Merah");
        submitProductReview(review, "Kemeja Oxford Biru");
        // With both products reviewed but the store not yet, the review list must stay open.
        assertFalse(review.isFinishing());
        rate(review, "Toko Sejahtera");
        Intent open = shadowOf(review).getNextStartedActivityForResult().intent;
        GiveReviewStoreActivity store = launch(GiveReviewStoreActivity.class, open);
        tap(store.findViewById(R.id.tv_give_review_button));
        waitUntil(store::isFinishing);
        shadowOf(review).receiveResult(open, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
        // Once the last item is reviewed, the list finishes on its own with RESULT_OK.
        waitUntil(review::isFinishing);

        assertTrue(review.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
        // The detail receives RESULT_OK with no data; the wait passes once its reloaded rows no
        // longer offer the give-rating entry.
        shadowOf(detail).receiveResult(reviewIntent, Activity.RESULT_OK, null);
        waitUntil(() -> !OrderDetailTest.rowTexts(detail.findViewById(R.id.rv_order_detail)).contains(detail.getString(R.string.order_detail_give_rating)));
        List<String> rows = OrderDetailTest.rowTexts(detail.findViewById(R.id.rv_order_detail));
        assertFalse(rows.toString(), rows.contains(detail.getString(R.string.order_detail_give_rating)));
    }

    /**
     * Depth-first search that returns the first rating bar in child order, or null when the
     * subtree has none.
     */
    private static AppCompatRatingBar findRatingBar(View view) {
        if (view instanceof AppCompatRatingBar) return (AppCompatRatingBar) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AppCompatRatingBar found = findRatingBar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
