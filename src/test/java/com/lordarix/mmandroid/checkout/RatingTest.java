/*
 * Checks that the thank-you screen's rating prompt is driven by the server. A payment is made with
 * no stored rating, and the rating screen is filled in and confirmed. Its result is returned to
 * the thank-you screen, and the test waits for the rating to reach server.appRatings. A second
 * payment must then come without the review flag.
 */
package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.onecheckout.thankyou.ThankYouActivity;
import com.lordarix.mmandroid.mmv2.ratingapps.RatingFeedbackActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** App rating: after a payment the thank-you screen asks for a rating until the customer has given one. */
public class RatingTest extends AppTestBase {

    @Test
    public void customerRatesTheAppOnceAndIsNotAskedAgain() throws Exception {
        // Clears any stored rating under key 1001 so the run starts without one, whatever earlier
        // tests left.
        server.appRatings.remove(1001L);
        Intent thanks = ThankYouPageTest.payByTransfer(CheckoutTest.openCheckout());
        assertTrue(thanks.getBooleanExtra("is_showing_app_review", false));

        ThankYouActivity thankYou = launch(ThankYouActivity.class, thanks);
        // Lets three seconds of main-looper time pass so that work the thank-you screen posts with
        // a delay runs before the rating request is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowActivity.IntentForResult ask = PaymentMethodsTest.startedForResult(thankYou, RatingFeedbackActivity.class);
        RatingFeedbackActivity rating = launch(RatingFeedbackActivity.class, ask.intent);
        ((RatingBar) rating.findViewById(R.id.rating)).setRating(3f);
        ((TextView) rating.findViewById(R.id.commentRating)).setText("Pengiriman cepat");
        tap(rating.findViewById(R.id.confirm_button));
        // Confirming finishes the rating screen. Its result still has to be handed to the
        // thank-you screen below.
        assertTrue(rating.isFinishing());
        shadowOf(thankYou).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(rating).getResultIntent());
        // The rating is posted asynchronously, so this waits for the entry before reading it.
        waitUntil(() -> server.appRatings.containsKey(1001L));
        // The 3f given to the RatingBar is stored as the string "3".
        assertEquals("3", server.appRatings.get(1001L).get("rating").getAsString());
        assertEquals("Pengiriman cepat", server.appRatings.get(1001L).get("review").getAsString());

        Intent next = ThankYouPageTest.payByTransfer(CheckoutTest.openCheckout());
        // The default here is true, so a missing extra also fails, not only a true one.
        assertFalse(next.getBooleanExtra("is_showing_app_review", true));
    }
}
