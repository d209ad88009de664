/*
 * Static setters that write each given dependency straight into a field of OneCheckoutActivity,
 * one method per field.
 */
package unnamed;

import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;

public final class OneCheckoutActivityInjector {

    /**
     * The activity is in another package, so each assigned field must be public for these
     * assignments to compile.
     */
    public static void injectDependencyD(OneCheckoutActivity object, AnalyticsTracker dependency) {
        object.tracker = dependency;
    }

    public static void injectDependencyE(OneCheckoutActivity object, SessionCache dependency) {
        object.checkoutSession = dependency;
    }

    public static void injectDependencyF(OneCheckoutActivity object, SessionTokenCache dependency) {
        object.cartRepository = dependency;
    }

    public static void injectDependencyG(OneCheckoutActivity object, IdentifierCache dependency) {
        object.userSession = dependency;
    }

    public static void injectDependencyH(OneCheckoutActivity object, AffiliateCache dependency) {
        object.voucherRepository = dependency;
    }

    public static void injectDependencyI(OneCheckoutActivity object, UserCache dependency) {
        object.orderRepository = dependency;
    }
}
