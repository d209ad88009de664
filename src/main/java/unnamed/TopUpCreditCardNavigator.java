/*
 * Dagger Android wiring for TopUpCreditCardActivity. Component injects it, and createTarget maps
 * the nested builder Module to an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.mmv2.topup.payments.creditcardpayment.TopUpCreditCardActivity;

public abstract class TopUpCreditCardNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<TopUpCreditCardActivity> {
        abstract class Module extends AndroidInjector.Builder<TopUpCreditCardActivity> {
        }
    }
}
