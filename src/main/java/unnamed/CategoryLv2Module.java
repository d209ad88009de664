/*
 * Supplies the dependencies for the category level 2 screen. The view model comes from the
 * ViewModelProviders store of the HomeActivity, so fragments in that activity receive the same
 * instance. The wireframe and both adapters are created new on each call.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.category.CategoryLv2FragmentViewModel;
import com.lordarix.mmandroid.home.HomeActivity;

public final class CategoryLv2Module {
    /**
     * ViewModelProviders builds the view model with factory only if the activity's store lacks
     * one, then the result is cast to the interface; a class not implementing it throws
     * ClassCastException.
     */
    public final unnamed.CategoryLv2ViewModel provideViewModel(HomeActivity activity, CategoryLv2FragmentViewModel.CategoryLv2Factory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(CategoryLv2FragmentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac…entViewModel::class.java)");
        return (unnamed.CategoryLv2ViewModel) viewModel;
    }

    public final unnamed.CategoryLv2Wireframe provideWireframe() {
        return new unnamed.CategoryLv2Wireframe();
    }

    public final ItemAdapter<IItem<?, ?>> provideItemAdapter() {
        return new ItemAdapter();
    }

    public final FastAdapter<IItem<?, ?>> provideFastAdapter() {
        return new FastAdapter();
    }
}
