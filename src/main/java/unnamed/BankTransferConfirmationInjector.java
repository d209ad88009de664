/*
 * Hands an AnalyticsTracker to a BankTransferConfirmationActivity by writing it straight into the
 * activity's analytics field.
 */
package unnamed;

import com.lordarix.mmandroid.mmv2.onecheckout.banktransferconfirm.BankTransferConfirmationActivity;

public final class BankTransferConfirmationInjector {
    public static void injectPresenter(BankTransferConfirmationActivity target, AnalyticsTracker analytics) {
        target.analytics = analytics;
    }
}
