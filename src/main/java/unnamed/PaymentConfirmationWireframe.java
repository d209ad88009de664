/*
 * Opens the bank list screen for a result. It passes the banks, the selected id and the request
 * code unchanged to BankListLauncher.companion.start.
 */
package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.paymentconfirmation.modelparcel.FromBankParcel;

import java.util.ArrayList;

public final class PaymentConfirmationWireframe {
    public void openBankList(Activity activity, ArrayList<FromBankParcel> banks, int selectedBankId, int requestCode) {
        BankListLauncher.companion.start(activity, banks, selectedBankId, requestCode);
    }
}
