package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.filter.fragment.FilterSizeFragmentViewModel;

/**
 * Provides the size view model plus new holder objects per call; provideSizeSubject returns an fqz
 * where the other modules return an hxm.
 */
public final class FilterSizeModule {
  public final FilterSizeContract provideViewModel(FilterSizeFragment fragment,
      FilterSizeFragmentViewModel.ViewModelFactory factory) {

    // Scoped to the fragment; the cast below fails unless the view model implements
    // FilterSizeContract.
    ViewModel of = ViewModelProviders.of(fragment, factory).get(FilterSizeFragmentViewModel.class);

    return (FilterSizeContract) of;
  }

  public final hxm<hxg<?, ?>> provideSelectionSubject() {
    return new hxm<>();
  }

  public final hxm<hxg<?, ?>> provideSearchSubject() {
    return new hxm<>();
  }

  public final hww<hxg<?, ?>> providePublishSubject() {
    return new hww<>();
  }

  public final fqz<hxg<?, ?>> provideSizeSubject() {
    return new fqz<>();
  }

  public final hyj<hxg<?, ?>> provideBehaviorSubject() {
    return new hyj<>();
  }
}
