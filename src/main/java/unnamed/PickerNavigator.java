package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.picker.PickerActivity;

/**
 * createTarget's result may be any Activity subtype, not only PcpActivity's siblings.
 */
public abstract class PickerNavigator {

    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<PickerActivity> {
        abstract class Module extends ies.a<PickerActivity> {
        }
    }
}
