package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.splash.SplashActivity;

/**
 * Subclasses outside package unnamed cannot override the package-private createTarget.
 */
public abstract class SplashNavigator {

    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<SplashActivity> {
        public abstract class Module extends ies.a<SplashActivity> {
        }
    }
}
