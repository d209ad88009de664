/*
 * Supplies the brand fragment's view model, scoped to the fragment through ViewModelProviders, and
 * a navigator wireframe.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;

import com.lordarix.mmandroid.pcpbrand.PcpBrandFragmentViewModel;

public final class PcpBrandFragmentModule {
    public final PcpBrandView provideViewModel(PcpBrandFragment pcpBrandFragment, PcpBrandFragmentViewModel.ViewModelFactory viewModelFactory) {
        Intrinsics.checkParameterIsNotNull(pcpBrandFragment, "fragment");
        Intrinsics.checkParameterIsNotNull(viewModelFactory, "factory");
        // Returns the instance already kept for this fragment if there is one. The cast below
        // requires PcpBrandFragmentViewModel to implement PcpBrandView.
        ViewModel model = ViewModelProviders.of(pcpBrandFragment, viewModelFactory).get(PcpBrandFragmentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
        return (PcpBrandView) model;
    }

    public final PcpBrandWireframe provideWireframe() {
        // Creates a new wireframe on each call, so no instance is shared.
        return new PcpBrandWireframe();
    }
}
