/*
 * Drives the product comment screen through its navigator. A guest reads a product's comments,
 * loads earlier ones and taps a hashtag into search. Another guest logs in from the screen and
 * posts a comment. An unknown product leaves the list empty and shows the error. The shared
 * helpers work together: openComments opens the screen from a given activity and waits until
 * either rows arrive or the 404 text shows. rowTexts then scrolls to each adapter position in
 * turn, so it gathers texts from every row and not only from those attached.
 */
package com.lordarix.mmandroid.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.productcomment.ProductCommentActivity;
import com.lordarix.mmandroid.searchresult.SearchResultActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import unnamed.ProductCommentNavigator;

/** A product's comments, read as a guest and posted after logging in from the screen. */
public class ProductCommentTest extends AppTestBase {

    /**
     * Returns once the list has rows or the 404 text shows, so callers must check which of the two
     * happened.
     */
    static ProductCommentActivity openComments(Activity from, String productId) throws Exception {
        ProductCommentNavigator.Companion.openProductCommentForResult(from, productId);
        ProductCommentActivity comments = launch(ProductCommentActivity.class, shadowOf(from).getNextStartedActivityForResult().intent);
        waitUntil(() -> loaded(comments) || visibleTexts(comments.getWindow().getDecorView()).contains("HTTP 404 Not Found"));
        return comments;
    }

    /**
     * True only once an adapter is set and holds at least one item; an empty adapter counts as not
     * loaded.
     */
    static boolean loaded(ProductCommentActivity comments) {
        RecyclerView list = comments.findViewById(R.id.rv_product_comment);
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    /**
     * Scrolling and idling the main looper first gets the holder at that position bound; without
     * it findViewHolderForAdapterPosition can return null for an off-screen row.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> rowTexts(ProductCommentActivity comments) {
        RecyclerView list = comments.findViewById(R.id.rv_product_comment);
        List<String> texts = new ArrayList<>();
        // Rows are visited by adapter position, so the texts come out in list order, starting with
        // position 0.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) texts.addAll(visibleTexts(row(list, i)));
        return texts;
    }

    /** Touches a text at the character of that offset, as a finger taps a link in it. */
    public static void tapText(TextView view, int offset) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        Layout layout = view.getLayout();
        // getPrimaryHorizontal gives the offset's x within the text layout; adding the total left
        // padding turns that into a view coordinate, and the extra 1 lands inside that character
        // rather than on its edge.
        float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset) + 1;
        // One pixel above the baseline of the offset's line keeps the point within that line's
        // glyphs.
        float y = view.getTotalPaddingTop() + layout.getLineBaseline(layout.getLineForOffset(offset)) - 1;
        // A down followed by an up at the same point forms a tap, which the text's link handling
        // can resolve to the span under it.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void guestReadsNewestCommentsThenEarlierOnesAndFollowsAHashtag() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        ProductCommentActivity comments = openComments(splash, "1001");
        List<String> texts = rowTexts(comments);
        // The first load shows the newer comments but not the older "Warnanya cantik #batik", and
        // a guest sees the unauthorized wrapper.
        assertTrue(texts.toString(), texts.containsAll(List.of("Dress Batik Merah", "Ready stok kak?", "Pengiriman cepat #puas")));
        assertFalse(texts.contains("Warnanya cantik #batik"));
        assertEquals(View.VISIBLE, comments.findViewById(R.id.wrapper_comment_unauthorized).getVisibility());

        RecyclerView list = comments.findViewById(R.id.rv_product_comment);
        int shown = list.getAdapter().getItemCount();
        // While earlier comments remain, position 0 holds the row with the see-previous button.
        assertTrue(visibleTexts(row(list, 0)).contains(comments.getString(R.string.comment_see_previous)));
        tap(row(list, 0).findViewById(R.id.btn_see_previous_comment));
        // shown is taken before the tap, so the wait ends only once the earlier comments have been
        // added.
        waitUntil(() -> list.getAdapter().getItemCount() > shown);
        texts = rowTexts(comments);
        // The older comment lands at text index 3 and the newest stays last, so earlier comments
        // are inserted above the ones already shown.
        assertEquals(texts.toString(), "Warnanya cantik #batik", texts.get(3));
        assertTrue(texts.get(texts.size() - 1), texts.get(texts.size() - 1).equals("Pengiriman cepat #puas"));

        TextView hashtag = row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.tv_comment);
        Spanned text = (Spanned) hashtag.getText();
        // Taps at the start of the first clickable span in the last row's comment; the intent's
        // extra must then carry "#puas".
        tapText(hashtag, text.getSpanStart(text.getSpans(0, text.length(), ClickableSpan.class)[0]));
        Intent search = shadowOf(comments).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("#puas", search.getStringExtra("SearchResultActivity.INTENT_EXTRA_HASHTAG"));

    }

    @Test
    public void guestLogsInFromTheCommentsAndHerCommentReachesTheServer() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        ProductCommentNavigator.Companion.openProductCommentForResult(splash, "1003");
        // Built with an ActivityController rather than launch, so the test can pause and resume
        // the screen around delivering the login result.
        ActivityController<ProductCommentActivity> controller =
                Robolectric.buildActivity(ProductCommentActivity.class, shadowOf(splash).getNextStartedActivityForResult().intent).setup();
        ProductCommentActivity comments = controller.get();
        waitUntil(() -> loaded(comments));
        tap(comments.findViewById(R.id.tv_login));
        // The login screen is started for a result; open is kept so that the result can be
        // delivered back against it.
        Intent open = shadowOf(comments).getNextStartedActivityForResult().intent;
        LoginActivity login = launch(LoginActivity.class, open);
        ((EditText) login.findViewById(R.id.et_email)).setText("sari@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("rahasia123");
        tap(login.findViewById(R.id.tv_login));
        waitUntil(login::isFinishing);
        // Pause, then receiveResult, then resume mirrors a result arriving as the screen returns;
        // the authorized wrapper is expected to show only after this.
        controller.pause();
        shadowOf(comments).receiveResult(open, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        controller.resume();
        waitUntil(() -> comments.findViewById(R.id.wrapper_comment_authorized).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, comments.findViewById(R.id.wrapper_comment_authorized).getVisibility());
        assertEquals(View.GONE, comments.findViewById(R.id.wrapper_comment_unauthorized).getVisibility());

        EditText input = comments.findViewById(R.id.et_comment);
        assertTrue(input.hasFocus());
        input.setText("Ada warna lain? #atasan");
        RecyclerView list = comments.findViewById(R.id.rv_product_comment);
        int shown = list.getAdapter().getItemCount();
        tap(comments.findViewById(R.id.btn_send_comment));
        waitUntil(() -> list.getAdapter().getItemCount() > shown);

        // The server keeps posted comments by product id; entry 0 for 1003 is checked for both its
        // text and the logged-in customer's name.
        JsonObject sent = server.productComments.get("1003").get(0);
        assertEquals("Ada warna lain? #atasan", sent.getAsJsonObject("comment").get("comment").getAsString());
        assertEquals("Sari Wulandari", sent.getAsJsonObject("customer").get("customer_name").getAsString());
        List<String> texts = rowTexts(comments);
        assertEquals("Ada warna lain? #atasan", texts.get(texts.size() - 1));
        // After sending, the input is cleared and the send button is disabled while the input
        // stays empty.
        assertEquals("", input.getText().toString());
        assertFalse(comments.findViewById(R.id.btn_send_comment).isEnabled());

        // Leaving after posting must hand RESULT_OK back to the caller.
        comments.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(comments).getResultCode());
    }

    @Test
    public void unknownProductLeavesTheListEmptyWithTheErrorShown() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        ProductCommentActivity comments = openComments(splash, "9999");
        assertTrue(visibleTexts(comments.getWindow().getDecorView()).contains("HTTP 404 Not Found"));
        // Product 9999 gets a 404 from the server, so the adapter exists but holds no items.
        assertEquals(0, ((RecyclerView) comments.findViewById(R.id.rv_product_comment)).getAdapter().getItemCount());
    }
}
