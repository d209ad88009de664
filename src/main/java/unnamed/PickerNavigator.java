/*
 * Dagger Android wiring for PickerActivity. createTarget turns the nested AndroidInjector.Builder
 * Module into an Activity injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.picker.PickerActivity;

public abstract class PickerNavigator {

    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<PickerActivity> {
        abstract class Module extends AndroidInjector.Builder<PickerActivity> {
        }
    }
}
