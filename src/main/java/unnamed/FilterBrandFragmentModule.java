/*
 * Supplies the brand filter fragment's view model and list objects. The view model comes from
 * ViewModelProviders scoped to the fragment and is returned as a FilterBrandViewContract. The
 * FastAdapter, ItemAdapter and SelectExtension are each built new and empty on every call, and no
 * link between them is made here.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.select.SelectExtension;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.filter.fragment.FilterBrandFragmentViewModel;

public final class FilterBrandFragmentModule {

    public final FilterBrandViewContract provideViewModel(FilterBrandFragment fragment, FilterBrandFragmentViewModel.BrandFilterViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // Reuses the FilterBrandFragmentViewModel already stored for this fragment if one exists.
        // The cast throws ClassCastException if that class does not implement
        // FilterBrandViewContract.
        ViewModel model = ViewModelProviders.of(fragment, factory).get(FilterBrandFragmentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
        return (FilterBrandViewContract) model;
    }

    public final ItemAdapter<IItem<?, ?>> provideItemAdapter() {
        return new ItemAdapter<>();
    }

    public final FastAdapter<IItem<?, ?>> provideFastAdapter() {
        return new FastAdapter<>();
    }

    public final SelectExtension<IItem<?, ?>> provideSelectExtension() {
        return new SelectExtension<>();
    }

}
