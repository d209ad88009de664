/*
 * Dagger Android wiring for TopUpDetailActivity. The abstract createTarget turns the nested
 * builder Module into an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.mmv2.topup.detail.TopUpDetailActivity;

public abstract class TopUpDetailNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<TopUpDetailActivity> {
        abstract class Module extends AndroidInjector.Builder<TopUpDetailActivity> {
        }
    }
}
