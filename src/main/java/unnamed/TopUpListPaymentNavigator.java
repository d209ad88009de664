/*
 * Dagger Android wiring for TopUpListPaymentActivity. createTarget maps the nested
 * AndroidInjector.Builder Module to an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.mmv2.topup.listpayment.TopUpListPaymentActivity;

public abstract class TopUpListPaymentNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<TopUpListPaymentActivity> {
        abstract class Module extends AndroidInjector.Builder<TopUpListPaymentActivity> {
        }
    }
}
