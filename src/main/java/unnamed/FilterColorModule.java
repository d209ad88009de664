/*
 * Supplies the color filter fragment's view model and list objects. The view model comes from
 * ViewModelProviders scoped to the fragment and is cast to FilterColorViewContract. The other
 * methods build new, empty objects on each call: three separate ItemAdapters for items, header and
 * footer, plus a FastAdapter and a SelectExtension. Nothing here joins them together.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.select.SelectExtension;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.filter.fragment.FilterColorFragmentViewModel;

public final class FilterColorModule {

    public final FilterColorViewContract provideViewModel(FilterColorFragment fragment, FilterColorFragmentViewModel.ViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // Reuses the FilterColorFragmentViewModel already stored for this fragment if one exists.
        // The cast throws ClassCastException if that class does not implement
        // FilterColorViewContract.
        ViewModel model = ViewModelProviders.of(fragment, factory).get(FilterColorFragmentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
        return (FilterColorViewContract) model;
    }

    public final ItemAdapter<IItem<?, ?>> provideItemAdapter() {
        return new ItemAdapter<>();
    }

    /**
     * This is a different instance from the one provideItemAdapter returns, so header entries live
     * in a list of their own.
     */
    public final ItemAdapter<IItem<?, ?>> provideHeaderAdapter() {
        return new ItemAdapter<>();
    }

    public final ItemAdapter<IItem<?, ?>> provideFooterAdapter() {
        return new ItemAdapter<>();
    }

    public final FastAdapter<IItem<?, ?>> provideFastAdapter() {
        return new FastAdapter<>();
    }

    public final SelectExtension<IItem<?, ?>> provideSelectExtension() {
        return new SelectExtension<>();
    }

}
