/*
 * Provides the inbox list's dependencies: its view model from the fragment's view model store, a
 * category navigator and a new item adapter.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.inbox.InboxListFragmentViewModel;

public final class InboxListFragmentModule {
    public final InboxListViewModel provideViewModel(InboxListFragment fragment,
                                                     InboxListFragmentViewModel.Factory factory) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // The store returns the instance already kept for this fragment, or builds one with the
        // factory the first time.
        ViewModel viewModel = ViewModelProviders.of(fragment, factory)
                .get(InboxListFragmentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
        return (InboxListViewModel) viewModel;
    }

    public final CategoryNavigator provideCategoryNavigator() {
        // Each call returns a new navigator.
        return new CategoryNavigator();
    }

    public final FastItemAdapter<IItem<?, ?>> provideItemAdapter() {
        // Each call returns a fresh adapter with no items in it.
        return new FastItemAdapter<>();
    }
}
