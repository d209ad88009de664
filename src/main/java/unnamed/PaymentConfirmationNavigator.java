package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.paymentconfirmation.PaymentConfirmationActivity;

/**
 * Component and its Module are both typed to PaymentConfirmationActivity; createTarget receives
 * that Module.
 */
public abstract class PaymentConfirmationNavigator {
    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<PaymentConfirmationActivity> {
        public abstract class Module extends ies.a<PaymentConfirmationActivity> {
        }
    }
}
