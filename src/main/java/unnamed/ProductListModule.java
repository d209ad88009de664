/*
 * Supplies the fragment's view model and wireframe. provideViewModel asks ViewModelProviders,
 * scoped to the fragment and using the given factory, for a PcpFragmentViewModel. Repeated calls
 * for the same fragment's store therefore return the stored instance. provideWireframe returns a
 * new wireframe on every call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.pcplist.PcpFragmentViewModel;

public final class ProductListModule {

    public final ProductListViewModel2 provideViewModel(ProductListFragment2 fragment, PcpFragmentViewModel.PcpViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        ViewModel model = ViewModelProviders.of(fragment, factory).get(PcpFragmentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
        // The cast requires the PcpFragmentViewModel instance to implement ProductListViewModel2.
        // Otherwise it throws ClassCastException.
        return (ProductListViewModel2) model;
    }

    public final ProductListWireframe provideWireframe() {
        return new ProductListWireframe();
    }
}
