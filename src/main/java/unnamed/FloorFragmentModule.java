/*
 * Dagger module that provides the floor view model and navigator.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.floor.FloorFragmentViewModel;
import com.lordarix.mmandroid.home.HomeActivity;

public final class FloorFragmentModule {

  public final FloorContract provideFloorViewModel(HomeActivity activity,
                                                   FloorFragmentViewModel.Factory factory) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    Intrinsics.checkParameterIsNotNull(factory, "factory");
    // The provider is scoped to the activity, so fragments in the same HomeActivity receive the
    // same FloorFragmentViewModel. The factory is used only when none exists yet.
    ViewModel model = ViewModelProviders.of(activity, factory)
        .get(FloorFragmentViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac…entViewModel::class.java)");
    // This cast requires FloorFragmentViewModel to implement FloorContract.
    return (FloorContract) model;
  }

  public final FloorNavigator provideFloorNavigator() {
    // Each call creates a new navigator; it is stateless, so instances are interchangeable.
    return new FloorNavigator();
  }
}
