/*
 * Assigns an analytics tracker directly to the thank-you activity's analytics field.
 */
package unnamed;

import com.lordarix.mmandroid.mmv2.onecheckout.thankyou.ThankYouActivity;

public final class ThankYouActivityInjector {

    public static void injectDependency(ThankYouActivity destination, AnalyticsTracker injectable) {
        destination.analytics = injectable;
    }
}
