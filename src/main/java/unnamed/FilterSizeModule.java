/*
 * Supplies the size filter's view model from ViewModelProviders, scoped to the given fragment,
 * together with the adapter objects its fragment uses.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.select.SelectExtension;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.filter.fragment.FilterSizeFragmentViewModel;

/**
 * Provides the size view model plus new holder objects per call; provideSizeSubject returns a StickyHeaderAdapter
 * where the other modules return an ItemAdapter.
 */
public final class FilterSizeModule {
  public final FilterSizeContract provideViewModel(FilterSizeFragment fragment,
      FilterSizeFragmentViewModel.FilterInnerViewModelFactory factory) {

    // Returns the FilterSizeFragmentViewModel already stored for this fragment, or builds one
    // through factory if none exists.
    ViewModel viewModel = ViewModelProviders.of(fragment, factory).get(FilterSizeFragmentViewModel.class);

    // Throws ClassCastException if that view model does not implement FilterSizeContract.
    return (FilterSizeContract) viewModel;
  }

  public final ItemAdapter<IItem<?, ?>> provideSelectionSubject() {
    return new ItemAdapter<>();
  }

  public final ItemAdapter<IItem<?, ?>> provideSearchSubject() {
    return new ItemAdapter<>();
  }

  /**
   * Each provider creates an empty object on every call, and nothing in this module links the item
   * adapters or the SelectExtension to the FastAdapter.
   */
  public final FastAdapter<IItem<?, ?>> providePublishSubject() {
    return new FastAdapter<>();
  }

  public final StickyHeaderAdapter<IItem<?, ?>> provideSizeSubject() {
    return new StickyHeaderAdapter<>();
  }

  public final SelectExtension<IItem<?, ?>> provideBehaviorSubject() {
    return new SelectExtension<>();
  }
}
