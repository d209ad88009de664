package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.filter.fragment.FilterShippingFragmentViewModel;

/**
 * Provides the shipping view model plus holder objects; every provide method builds a new instance
 * per call.
 */
public final class FilterShippingModule {
  public final FilterShippingViewModelContract provideViewModel(ShippingFilterFragment fragment,
      FilterShippingFragmentViewModel.ViewModelFactory factory) {

    // Scoped to the fragment; the cast below fails unless the view model implements this contract.
    ViewModel of = ViewModelProviders.of(fragment, factory).get(FilterShippingFragmentViewModel.class);

    return (FilterShippingViewModelContract) of;
  }

  public final hxm<hxg<?, ?>> provideSelectionSubject() {
    return new hxm<>();
  }

  public final hxm<hxg<?, ?>> provideSearchSubject() {
    return new hxm<>();
  }

  public final hxm<hxg<?, ?>> provideResultSubject() {
    return new hxm<>();
  }

  public final hww<hxg<?, ?>> providePublishSubject() {
    return new hww<>();
  }

  public final hyj<hxg<?, ?>> provideBehaviorSubject() {
    return new hyj<>();
  }
}
