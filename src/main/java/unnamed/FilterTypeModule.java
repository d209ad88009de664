package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;

import com.lordarix.mmandroid.filter.fragment.FilterTypeFragmentViewModel;

public final class FilterTypeModule {

   public final FilterTypeContract provideViewModel(FilterTypeFragment fragment, FilterTypeFragmentViewModel.ViewModelFactory factory) {
      ivk.b(fragment, "fragment");
      ivk.b(factory, "factory");
      // The view model is scoped to the fragment, and the factory runs only when none exists yet
      // for this class.
      ViewModel viewModel = ViewModelProviders.of((Fragment)fragment, (ViewModelProvider.Factory)factory).get(FilterTypeFragmentViewModel.class);
      ivk.a(viewModel, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
      // Throws ClassCastException unless FilterTypeFragmentViewModel implements
      // FilterTypeContract.
      return (FilterTypeContract)viewModel;
   }

   /**
    * Each list method builds a new empty instance on every call, and nothing here shares instances
    * between calls.
    */
   public final hxm<hxg<?, ?>> provideTertiaryList() {
      return new hxm<>();
   }

   public final hxm<hxg<?, ?>> provideSecondaryList() {
      return new hxm<>();
   }

   public final hww<hxg<?, ?>> providePrimaryList() {
      return new hww<>();
   }

   public final hxt<hxg<?, ?>> provideStore() {
      return new hxt<>();
   }

   public final hyj<hxg<?, ?>> provideQuaternaryList() {
      return new hyj<>();
   }
}
