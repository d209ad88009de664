/*
 * Gets the static-page fragment's view model through ViewModelProviders, scoped to the fragment,
 * and returns it as its contract type.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.staticpage.fragment.StaticPageFragmentViewModel;

public final class StaticPageFragmentModule {

  public final StaticPageFragmentViewModelContract provideStaticPageFragmentViewModel(StaticPageFragment fragment, StaticPageFragmentViewModel.Factory factory) {
    ViewModel model = ViewModelProviders.of(fragment, factory).get(StaticPageFragmentViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(fr…entViewModel::class.java)");
    // Throws ClassCastException if the obtained view model does not implement the contract.
    return (StaticPageFragmentViewModelContract)model;
  }
}
