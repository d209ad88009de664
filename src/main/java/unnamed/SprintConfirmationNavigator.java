/*
 * Dagger Android wiring for SprintConfirmationActivity. The abstract createTarget maps the nested
 * builder Module to an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm.SprintConfirmationActivity;

public abstract class SprintConfirmationNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<SprintConfirmationActivity> {
        abstract class Module extends AndroidInjector.Builder<SprintConfirmationActivity> {
        }
    }
}
