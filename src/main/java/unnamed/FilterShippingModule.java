/*
 * Supplies the shipping filter's view model and the FastAdapter pieces its fragment holds. The
 * view model comes from ViewModelProviders, scoped to the fragment. Every other method returns a
 * new, empty object on each call, so two calls never share an adapter.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.select.SelectExtension;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.filter.fragment.FilterShippingFragmentViewModel;

public final class FilterShippingModule {
  public final FilterShippingViewModelContract provideViewModel(ShippingFilterFragment fragment,
      FilterShippingFragmentViewModel.FilterInnerViewModelFactory factory) {

    ViewModel of = ViewModelProviders.of(fragment, factory).get(FilterShippingFragmentViewModel.class);

    return (FilterShippingViewModelContract) of;
  }

  public final ItemAdapter<IItem<?, ?>> provideSelectionSubject() {
    return new ItemAdapter<>();
  }

  public final ItemAdapter<IItem<?, ?>> provideSearchSubject() {
    return new ItemAdapter<>();
  }

  /**
   * The three ItemAdapter providers have identical bodies; they differ only in which field the
   * injector writes each result to.
   */
  public final ItemAdapter<IItem<?, ?>> provideResultSubject() {
    return new ItemAdapter<>();
  }

  public final FastAdapter<IItem<?, ?>> providePublishSubject() {
    return new FastAdapter<>();
  }

  /**
   * The SelectExtension is created unattached, and nothing in this module links it to the
   * FastAdapter.
   */
  public final SelectExtension<IItem<?, ?>> provideBehaviorSubject() {
    return new SelectExtension<>();
  }
}
