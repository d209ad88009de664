/*
 * Dagger Android wiring for PaymentMethodChoiceActivity. Component injects that activity, and
 * createTarget turns its nested builder Module into an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.mmv2.onecheckout.paymentmethodchoice.PaymentMethodChoiceActivity;

public abstract class PaymentMethodChoiceNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<PaymentMethodChoiceActivity> {
        public abstract class Module extends AndroidInjector.Builder<PaymentMethodChoiceActivity> {
        }
    }
}
