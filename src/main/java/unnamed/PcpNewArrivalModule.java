/*
 * Supplies the new-arrival screen's view contract and wireframe. The contract is a
 * PcpNewArrivalFragmentViewModel scoped to the fragment through ViewModelProviders and the given
 * factory.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.pcpnewarrival.PcpNewArrivalFragmentViewModel;

public final class PcpNewArrivalModule {
    public final PcpNewArrivalView providePcpNewArrivalViewModel(PcpNewArrivalFragment pcpNewArrivalFragment, PcpNewArrivalFragmentViewModel.Factory factory) {
        Intrinsics.checkParameterIsNotNull(pcpNewArrivalFragment, "fragment");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // Repeated calls for the same fragment return the same view model, because
        // ViewModelProviders keeps one per class per owner. The cast requires that class to
        // implement PcpNewArrivalView.
        ViewModel viewModel = ViewModelProviders.of(pcpNewArrivalFragment, factory).get(PcpNewArrivalFragmentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
        return (PcpNewArrivalView) viewModel;
    }

    public final PcpNewArrivalWireframe provideWireframe() {
        return new PcpNewArrivalWireframe();
    }
}
