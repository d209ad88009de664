/*
 * Dagger Android wiring for ThankYouActivity. The abstract createTarget maps the nested builder
 * Module to an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.mmv2.onecheckout.thankyou.ThankYouActivity;

public abstract class ThankYouNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<ThankYouActivity> {
        abstract class Module extends AndroidInjector.Builder<ThankYouActivity> {
        }
    }
}
