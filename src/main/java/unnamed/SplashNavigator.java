/*
 * Dagger Android wiring for SplashActivity. createTarget turns the nested AndroidInjector.Builder
 * Module into an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.splash.SplashActivity;

public abstract class SplashNavigator {

    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<SplashActivity> {
        public abstract class Module extends AndroidInjector.Builder<SplashActivity> {
        }
    }
}
