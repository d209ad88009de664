/*
 * Assigns an analytics tracker and a SessionCache directly onto TopUpActivity fields; the
 * SessionCache goes into checkoutHelper.
 */
package unnamed;

import com.lordarix.mmandroid.mmv2.topup.TopUpActivity;

public final class TopUpActivityInjector {

    public static void injectComponent(TopUpActivity target, AnalyticsTracker analytics) {
        target.analytics = analytics;

    }
    public static void injectPresenter(TopUpActivity target, SessionCache presenter) {
        target.checkoutHelper = presenter;
    }
}
