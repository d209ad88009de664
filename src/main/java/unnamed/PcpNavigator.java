/*
 * Dagger Android wiring for PcpActivity. The abstract createTarget maps the nested builder Module
 * to an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.pcplist.PcpActivity;

public abstract class PcpNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<PcpActivity> {
        abstract class Module extends AndroidInjector.Builder<PcpActivity> {
        }
    }
}
