/*
 * Checks the app-rating screen on its own, launched with a plain explicit intent. touchStar sends
 * a down and up touch pair to the rating bar, so the screen reacts as it would to a finger. The
 * tests then check the rating's label, when the send button becomes enabled, and the rating and
 * review the screen returns as its result before finishing.
 */
package com.lordarix.mmandroid.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.RatingView;
import com.lordarix.mmandroid.mmv2.ratingapps.RatingFeedbackActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app-rating screen that the thank-you page opens for a result. */
public class RatingFeedbackTest extends AppTestBase {

    private static RatingFeedbackActivity open() {
        return launch(RatingFeedbackActivity.class, new Intent(RuntimeEnvironment.getApplication(), RatingFeedbackActivity.class));
    }

    /** A finger's touch on the star of that number. */
    private static void touchStar(RatingView bar, int star) {
        // Touch coordinates taken from a hidden or zero-sized bar would miss it, so the bar's
        // layout is asserted first.
        assertTrue(bar.isShown() && bar.getWidth() > 0 && bar.getHeight() > 0);
        // Aims at 80 percent of the way across the chosen star's slot within the padding. With 5
        // stars and star 2, x lands at 1.8 / 5, or 36 percent of the inner width, well inside the
        // second star.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (star - 0.2f) / bar.getNumStars();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    @Test
    public void lowRatingNeedsACommentBeforeItIsSent() {
        RatingFeedbackActivity activity = open();
        Button send = activity.findViewById(R.id.confirm_button);
        touchStar(activity.findViewById(R.id.rating), 2);
        assertTrue(visibleTexts(activity.getWindow().getDecorView()).contains("Biasa Saja"));
        // A two-star rating leaves send disabled until a comment is given.
        assertFalse(send.isEnabled());
        ((EditText) activity.findViewById(R.id.commentRating)).setText("a");
        // A one-letter comment still leaves send disabled, while a longer word enables it.
        assertFalse(send.isEnabled());
        ((EditText) activity.findViewById(R.id.commentRating)).setText("Lambat");
        assertTrue(send.isEnabled());

        tap(send);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The rating comes back as a float extra. The default of 0 makes a missing extra fail the
        // comparison.
        assertEquals(2f, result.getFloatExtra("rating", 0), 0);
        assertEquals("Lambat", result.getStringExtra("review"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topRatingIsSentWithoutComment() {
        RatingFeedbackActivity activity = open();
        touchStar(activity.findViewById(R.id.rating), 5);
        Button send = activity.findViewById(R.id.confirm_button);
        // With five stars, send is enabled without any comment.
        assertTrue(send.isEnabled());
        assertEquals("Kirim Rating", send.getText().toString());
        tap(send);
        assertEquals(5f, shadowOf(activity).getResultIntent().getFloatExtra("rating", 0), 0);
    }
}
