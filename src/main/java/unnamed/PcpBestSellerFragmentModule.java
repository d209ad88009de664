/*
 * Supplies the best-seller fragment's view model, scoped to the fragment through
 * ViewModelProviders, and a navigator wireframe.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.pcpbestseller.PcpBestSellerFragmentViewModel;

public final class PcpBestSellerFragmentModule {
    public final PcpBestSellerView provideViewModel(PcpBestSellerFragment pcpBestSellerFragment, PcpBestSellerFragmentViewModel.BestSellerViewModelFactory bestSellerViewModelFactory) {
        Intrinsics.checkParameterIsNotNull(pcpBestSellerFragment, "fragment");
        Intrinsics.checkParameterIsNotNull(bestSellerViewModelFactory, "factory");
        // Returns the instance already kept for this fragment if there is one; the factory builds
        // it only the first time.
        ViewModel model = ViewModelProviders.of(pcpBestSellerFragment, bestSellerViewModelFactory).get(PcpBestSellerFragmentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
        return (PcpBestSellerView) model;
    }

    public final PcpBestSellerWireframe provideWireframe() {
        // Creates a new wireframe on each call, so no instance is shared.
        return new PcpBestSellerWireframe();
    }
}
