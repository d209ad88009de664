/*
 * Supplies the lovelist selector screen's objects. The view model comes from the activity's
 * ViewModelProviders store, so one activity keeps the same instance across calls and configuration
 * changes, while the item adapter and navigator are new on every call.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.lovelistselector.LovelistSelectorActivity;
import com.lordarix.mmandroid.lovelistselector.LovelistSelectorViewModel;

/**
 * Module providing the lovelist selector dependencies
 */
public final class LovelistSelectorModule {
    public final LovelistSelectorViewModelHolder provideLovelistSelectorViewModel(final LovelistSelectorActivity activity, final LovelistSelectorViewModel.ViewModelFactory factory) {
        return ViewModelProviders.of(activity, factory).get(LovelistSelectorViewModel.class);
    }

    public final ItemAdapter<IItem<?, ?>> provideSelectorSubject() {
        return new ItemAdapter<IItem<?, ?>>();
    }

    public final LovelistNavigator provideSelectorAdapter() {
        return new LovelistNavigator();
    }
}
