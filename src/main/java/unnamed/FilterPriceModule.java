/*
 * Supplies the price filter view model. It reuses the instance ViewModelProviders already keeps
 * for the fragment, or creates one through factory, and casts it to the price contract.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.filter.fragment.FilterPriceFragmentViewModel;

public final class FilterPriceModule {
  public final FilterPriceViewModelContract provideViewModel(FilterPriceFragment fragment,
      FilterPriceFragmentViewModel.ViewModelFactory factory) {

    ViewModel of = ViewModelProviders.of(fragment, factory).get(FilterPriceFragmentViewModel.class);

    return (FilterPriceViewModelContract) of;
  }
}
