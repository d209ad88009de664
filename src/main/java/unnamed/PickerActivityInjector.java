/*
 * Sets the adapter and wireframe fields of a PickerActivity directly, so those fields must be
 * reachable from this package, and each call overwrites them.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.lordarix.mmandroid.picker.PickerActivity;

public final class PickerActivityInjector {

    public static  void injectRelay(PickerActivity instance, FastItemAdapter<IItem<?, ?>> value) {
        instance.adapter = value;
    }

    public static  void injectNavigator(PickerActivity instance, PickerRouter value) {
        instance.wireframe = value;
    }
}
