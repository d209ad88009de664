/*
 * Supplies the static-page activity's dependencies: a view model obtained through
 * ViewModelProviders, scoped to the activity and returned as its contract type, and a new
 * navigator on each call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.staticpage.StaticPageActivity;
import com.lordarix.mmandroid.staticpage.StaticPageViewModel;

public final class StaticPageModule {

  public final StaticPageViewModelContract provideStaticPageViewModel(StaticPageActivity activity, StaticPageViewModel.Factory factory) {
    ViewModel model = ViewModelProviders.of(activity, factory).get(StaticPageViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac…ageViewModel::class.java)");
    // Throws ClassCastException if the obtained view model does not implement
    // StaticPageViewModelContract.
    return (StaticPageViewModelContract)model;
  }

  public final StaticPageNavigator2 provideStaticPageNavigator() {
    return new StaticPageNavigator2();
  }
}
