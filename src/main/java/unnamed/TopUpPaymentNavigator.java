/*
 * Dagger Android wiring for TopUpPaymentActivity. createTarget maps the nested builder Module to
 * an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.mmv2.topup.payments.TopUpPaymentActivity;

public abstract class TopUpPaymentNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<TopUpPaymentActivity> {
        abstract class Module extends AndroidInjector.Builder<TopUpPaymentActivity> {
        }
    }
}
