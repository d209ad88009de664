/*
 * Dagger Android wiring for SelectLocationActivity. Component injects it, and createTarget maps
 * the nested builder Module to an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.mmv2.location.SelectLocationActivity;

public abstract class SelectLocationNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<SelectLocationActivity> {
        public abstract class Module extends AndroidInjector.Builder<SelectLocationActivity> {
        }
    }
}
