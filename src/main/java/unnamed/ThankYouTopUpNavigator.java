/*
 * Dagger Android wiring for ThankYouTopUpActivity. createTarget turns the nested
 * AndroidInjector.Builder Module into an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.mmv2.topup.thankyou.thankyoutopup.ThankYouTopUpActivity;

public abstract class ThankYouTopUpNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<ThankYouTopUpActivity> {
        abstract class Module extends AndroidInjector.Builder<ThankYouTopUpActivity> {
        }
    }
}
