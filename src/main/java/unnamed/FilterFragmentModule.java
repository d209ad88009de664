/*
 * Supplies the filter screen's view model and its navigator; each provideNavigator call returns a
 * new FilterNavigator.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.filter.fragment.FilterFragmentViewModel;

public final class FilterFragmentModule {
  public final FilterFragmentViewModelContract provideViewModel(SearchFilterFragment fragment,
      FilterFragmentViewModel.ViewModelFactory factory) {
    // Returns the FilterFragmentViewModel already stored for this fragment, or builds one through
    // factory if none exists.
    ViewModel viewModel = ViewModelProviders.of(fragment, factory).get(FilterFragmentViewModel.class);

    // Throws ClassCastException if that view model does not implement the contract.
    return (FilterFragmentViewModelContract) viewModel;
  }

  public final FilterNavigator provideNavigator() {
    return new FilterNavigator();
  }
}
