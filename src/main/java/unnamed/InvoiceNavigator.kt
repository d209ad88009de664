/*
 * Starts the payment confirmation screen for an order and waits for its result.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent

class InvoiceNavigator {

    companion object {
        /**
         * The source activity's onActivityResult gets this code back.
         */
        const val REQUEST_CODE_PAYMENT_CONFIRMATION = 2

        fun openInvoice(source: Activity, soNumber: String, amount: Long) {
            val intent = Intent().setComponent(ComponentName(source, "com.lordarix.mmandroid.paymentconfirmation.PaymentConfirmationActivity"))
            intent.putExtra("EXTRA_SO_NUMBER", soNumber)
            // The amount is stored as a long extra and must be read back as a long.
            intent.putExtra("EXTRA_AMOUNT", amount)
            source.startActivityForResult(intent, REQUEST_CODE_PAYMENT_CONFIRMATION)
        }
    }
}
