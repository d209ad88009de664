/*
 * Supplies the inbox detail view model by asking the fragment's view model store for one, created
 * with the given factory, and exposes it as InboxContract.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.inbox.inboxdetail.InboxDetailViewModel;

public final class InboxDetailViewModule {
    public final InboxContract provideViewModel(InboxDetailFragment fragment,
                                                     InboxDetailViewModel.Factory factory) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // The store is scoped to the fragment, so repeated calls for the same fragment return the
        // same instance while the fragment lives.
        ViewModel viewModel = ViewModelProviders.of(fragment, factory)
                .get(InboxDetailViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(fr\u2026ailViewModel::class.java)");
        return (InboxContract) viewModel;
    }


}
