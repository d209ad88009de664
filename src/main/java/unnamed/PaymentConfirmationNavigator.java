/*
 * Dagger Android wiring for PaymentConfirmationActivity. createTarget takes the nested Module, a
 * builder for that activity, and returns an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.paymentconfirmation.PaymentConfirmationActivity;

public abstract class PaymentConfirmationNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<PaymentConfirmationActivity> {
        public abstract class Module extends AndroidInjector.Builder<PaymentConfirmationActivity> {
        }
    }
}
