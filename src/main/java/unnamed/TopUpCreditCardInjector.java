/*
 * Static setter that writes an AnalyticsTracker straight into TopUpCreditCardActivity's analytics
 * field.
 */
package unnamed;

import com.lordarix.mmandroid.mmv2.topup.payments.creditcardpayment.TopUpCreditCardActivity;

public final class TopUpCreditCardInjector {
    public static void injectPresenter(TopUpCreditCardActivity activity, AnalyticsTracker tracker) {
        activity.analytics = tracker;
    }
}
