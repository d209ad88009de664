/*
 * Supplies the product review screen's view model and navigator. provideViewModel fetches the view
 * model through ViewModelProviders scoped to the activity, so repeated calls for one activity
 * return the same instance, and the factory creates it only the first time. provideRouter builds a
 * new navigator on each call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.givereview.givereviewproduct.GiveReviewProductActivity;
import com.lordarix.mmandroid.givereview.givereviewproduct.GiveReviewProductViewModel;

public final class GiveReviewProductModule {

    public final GiveReviewProductContract provideViewModel(final GiveReviewProductActivity activity,
                                                            final GiveReviewProductViewModel.ProductViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(GiveReviewProductViewModel.class);
        // A null result here throws IllegalStateException carrying the expression text.
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac\u2026uctViewModel::class.java)");
        // The cast throws ClassCastException if GiveReviewProductViewModel does not implement
        // GiveReviewProductContract.
        return (GiveReviewProductContract) viewModel;
    }

    public final GiveReviewProductNavigator provideRouter() {
        return new GiveReviewProductNavigator();
    }


}
