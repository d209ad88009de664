/*
 * Fetches the filter activity's FilterViewModel through ViewModelProviders, reusing the one
 * already stored for the activity if present, and returns it as a FilterViewContract. The cast
 * throws ClassCastException if that class does not implement the contract.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.filter.FilterActivity;
import com.lordarix.mmandroid.filter.FilterViewModel;

public final class FilterModule {

    public final FilterViewContract provideViewModel(FilterActivity activity, FilterViewModel.ViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        ViewModel model = ViewModelProviders.of(activity, factory).get(FilterViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac\u2026terViewModel::class.java)");
        return (FilterViewContract) model;
    }

}
