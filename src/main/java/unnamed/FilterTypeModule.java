/*
 * Supplies the type filter screen's dependencies. The view model is looked up through the
 * fragment's ViewModelProvider. Every other method builds a new FastAdapter, ItemAdapter,
 * ExpandableExtension or SelectExtension on each call.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.expandable.ExpandableExtension;
import com.mikepenz.fastadapter.select.SelectExtension;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.filter.fragment.FilterTypeFragmentViewModel;

public final class FilterTypeModule {

   /**
    * ViewModelProviders.of(fragment, factory).get returns the FilterTypeFragmentViewModel already
    * held for this fragment, or has the factory create one, so repeat calls for the same fragment
    * get the same instance. The cast throws ClassCastException if that view model does not
    * implement FilterTypeContract.
    */
   public final FilterTypeContract provideViewModel(FilterTypeFragment fragment, FilterTypeFragmentViewModel.ViewModelFactory factory) {
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      ViewModel viewModel = ViewModelProviders.of(fragment, factory).get(FilterTypeFragmentViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
      return (FilterTypeContract)viewModel;
   }

   /**
    * Both ItemAdapter methods create a new empty adapter per call, so the two lists never share an
    * instance.
    */
   public final ItemAdapter<IItem<?, ?>> provideTertiaryList() {
      return new ItemAdapter<>();
   }

   public final ItemAdapter<IItem<?, ?>> provideSecondaryList() {
      return new ItemAdapter<>();
   }

   public final FastAdapter<IItem<?, ?>> providePrimaryList() {
      return new FastAdapter<>();
   }

   public final ExpandableExtension<IItem<?, ?>> provideStore() {
      return new ExpandableExtension<>();
   }

   public final SelectExtension<IItem<?, ?>> provideQuaternaryList() {
      return new SelectExtension<>();
   }
}
