/*
 * Supplies the picker screen's dependencies: the activity-scoped view model, plus a new item
 * adapter and a new router on each call. The factory classes wrap each method with a non-null
 * check.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.picker.PickerActivity;
import com.lordarix.mmandroid.picker.PickerViewModel;

public final class PickerModule {
    /**
     * Provides the view model associated with the activity
     */
    public final PickerViewModel2 providePickerViewModel(PickerActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // ViewModelProviders keys the instance to the activity, so repeated calls and
        // configuration changes return the same PickerViewModel. The cast below throws
        // ClassCastException unless that class implements PickerViewModel2.
        ViewModel model = ViewModelProviders.of(activity).get(PickerViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac\u2026kerViewModel::class.java)");
        return (PickerViewModel2)model;
    }

    public final FastItemAdapter<IItem<?, ?>> provideRelay() {
        return new FastItemAdapter<>();
    }

    public final PickerRouter provideNavigator() {
        return new PickerRouter();
    }

}
