/*
 * Supplies the album selector screen's dependencies: its view model, its list adapter and its
 * router. The view model comes from the lifecycle library's ViewModelProviders, keyed to the
 * activity, while the adapter and the router are built new on each call. The generated factories
 * call these methods and check that they do not return null.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.album.selector.AlbumSelectorActivity;
import com.lordarix.mmandroid.album.selector.AlbumSelectorViewModel;

public final class AlbumSelectorModule {

    /**
     * Both the activity and the factory are required; the factory is used only when the provider
     * has no AlbumSelectorViewModel stored for this activity yet.
     */
    public final AlbumSelectorViewModelContract provideViewModel(AlbumSelectorActivity activity, AlbumSelectorViewModel.SelectorViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // ViewModelProviders scopes the instance to the activity, so later calls for the same
        // activity return the stored view model instead of building a new one.
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(AlbumSelectorViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac…torViewModel::class.java)");
        // The AlbumSelectorViewModel instance is handed out only through the contract interface,
        // so callers see just its state and actions.
        return (AlbumSelectorViewModelContract) viewModel;
    }

    public final FastItemAdapter<IItem<?, ?>> provideAdapter() {
        // Each call returns a new, empty adapter; the view side must keep the one it is given.
        return new FastItemAdapter<>();
    }

    public final AlbumSelectorRouter provideRouter() {
        return new AlbumSelectorRouter();
    }
}
