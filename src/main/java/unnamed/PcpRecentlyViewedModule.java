/*
 * Supplies the recently-viewed screen's view contract and wireframe. The contract is a
 * PcpRecentlyViewedFragmentViewModel obtained for the fragment through ViewModelProviders and the
 * given factory.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.pcprecentlyviewed.PcpRecentlyViewedFragmentViewModel;

public final class PcpRecentlyViewedModule {
    public final PcpRecentlyViewedView providePcpRecentlyViewedViewModel(PcpRecentlyViewedFragment pcpRecentlyViewedFragment, PcpRecentlyViewedFragmentViewModel.Factory factory) {
        Intrinsics.checkParameterIsNotNull(pcpRecentlyViewedFragment, "fragment");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // ViewModelProviders keeps one instance per class per fragment, so repeated calls share
        // it. The cast relies on that class implementing PcpRecentlyViewedView.
        ViewModel viewModel = ViewModelProviders.of(pcpRecentlyViewedFragment, factory).get(PcpRecentlyViewedFragmentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
        return (PcpRecentlyViewedView) viewModel;
    }

    public final PcpRecentlyViewedWireframe provideWireframe() {
        return new PcpRecentlyViewedWireframe();
    }
}
