/*
 * Assigns an AnalyticsTracker to a TopUpPaymentActivity's tracker field.
 */
package unnamed;

import com.lordarix.mmandroid.mmv2.topup.payments.TopUpPaymentActivity;

public final class TopUpPaymentActivityInjector {

    public static void injectPresenter(TopUpPaymentActivity target, AnalyticsTracker presenter) {
        target.tracker = presenter;
	}

}
