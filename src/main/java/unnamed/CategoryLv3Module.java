/*
 * Supplies the level 3 screen's view model and router. The view model is taken from the
 * HomeActivity's ViewModelProviders store, so fragments in that activity share it. The router is
 * created new on each call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.category.CategoryLv3FragmentViewModel;
import com.lordarix.mmandroid.home.HomeActivity;

public final class CategoryLv3Module {
    public final unnamed.CategoryLv3ViewModel provideViewModel(HomeActivity activity, CategoryLv3FragmentViewModel.CategoryLv3Factory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // The store creates CategoryLv3FragmentViewModel with factory only when absent, and the
        // cast fails if the class does not implement CategoryLv3ViewModel.
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(CategoryLv3FragmentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac…entViewModel::class.java)");
        return (unnamed.CategoryLv3ViewModel) viewModel;
    }

    public final FragmentRouter provideWireframe() {
        return new FragmentRouter();
    }
}
