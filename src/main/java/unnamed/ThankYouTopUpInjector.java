/*
 * Static setters that write straight into ThankYouTopUpActivity fields: injectPresenter assigns
 * the analytics tracker and injectTracker assigns the user-session cache.
 */
package unnamed;

import com.lordarix.mmandroid.mmv2.topup.thankyou.thankyoutopup.ThankYouTopUpActivity;

public final class ThankYouTopUpInjector {

    public static void injectPresenter(ThankYouTopUpActivity activity, AnalyticsTracker tracker) {
        activity.tracker = tracker;
    }

    public static void injectTracker(ThankYouTopUpActivity activity, AuthCredentialCache authCredentialCache) {
        activity.userSession = authCredentialCache;
    }
}
