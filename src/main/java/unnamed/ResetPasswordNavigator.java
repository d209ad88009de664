/*
 * Dagger Android wiring for ResetPasswordActivity. Component injects it, and createTarget maps the
 * nested builder Module to an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.login.resetpassword.ResetPasswordActivity;

public abstract class ResetPasswordNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<ResetPasswordActivity> {
        abstract class Module extends AndroidInjector.Builder<ResetPasswordActivity> {
        }
    }
}
