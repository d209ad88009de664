/*
 * Dagger Android wiring for WebConfirmationActivity. The abstract createTarget turns the nested
 * AndroidInjector.Builder Module into an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.mmv2.onecheckout.confirmation.WebConfirmationActivity;

public abstract class WebConfirmationNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<WebConfirmationActivity> {
        abstract class Module extends AndroidInjector.Builder<WebConfirmationActivity> {
        }
    }
}
