package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.mmv2.location.SelectLocationActivity;

/**
 * Module, declared inside an interface, is implicitly public and static.
 */
public abstract class SelectLocationNavigator {
    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<SelectLocationActivity> {
        public abstract class Module extends ies.a<SelectLocationActivity> {
        }
    }
}
