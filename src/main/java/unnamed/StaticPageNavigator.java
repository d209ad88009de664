/*
 * Dagger Android wiring for StaticPageActivity. createTarget turns the nested builder Module into
 * an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.staticpage.StaticPageActivity;

public abstract class StaticPageNavigator {

    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<StaticPageActivity> {
        abstract class Module extends AndroidInjector.Builder<StaticPageActivity> {
        }
    }
}
