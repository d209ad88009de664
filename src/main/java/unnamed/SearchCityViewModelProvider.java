/*
 * Supplies the view model for the city search screen. ViewModelProviders returns the
 * SearchCityViewModel stored for the activity, creating it with the given factory the first time,
 * and the result is cast to the SearchCityViewModelContract interface. Both arguments must be
 * non-null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.addresslist.searchcity.SearchCityActivity;
import com.lordarix.mmandroid.addresslist.searchcity.SearchCityViewModel;

public final class SearchCityViewModelProvider {

    public final SearchCityViewModelContract provideSearchCityViewModel(SearchCityActivity activity, SearchCityViewModel.ViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // The cast requires the stored SearchCityViewModel to implement
        // SearchCityViewModelContract; otherwise it throws ClassCastException.
        SearchCityViewModelContract viewModel = (SearchCityViewModelContract) ViewModelProviders.of(activity, factory).get(SearchCityViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac…ityViewModel::class.java)");
        return viewModel;
    }
}
