/*
 * Dagger Android wiring for TopUpActivity. The abstract createTarget turns the nested builder
 * Module into an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.mmv2.topup.TopUpActivity;

public abstract class TopUpNavigator {
    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final TopUpNavigator.Component.Module module);

    public interface Component extends AndroidInjector<TopUpActivity> {
        abstract class Module extends AndroidInjector.Builder<TopUpActivity> { }
    }
}
