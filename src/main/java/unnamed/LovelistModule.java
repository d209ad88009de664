/*
 * Supplies the lovelist screen's view model and adapter. The view model comes from the fragment's
 * ViewModelProviders store, so one fragment keeps one instance, while each adapter call builds a
 * new LovelistAdapter.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.lovelist.LovelistViewModel;

/**
 * Module providing the lovelist dependencies
 */
public final class LovelistModule {
    public final LovelistViewModelHolder provideLovelistViewModel(final LoveListFragment fragment, final LovelistViewModel.LovelistViewModelFactory factory) {
        return ViewModelProviders.of(fragment, factory).get(LovelistViewModel.class);
    }

    public final LovelistAdapter provideLovelistAdapter() {
        return new LovelistAdapter();
    }
}
