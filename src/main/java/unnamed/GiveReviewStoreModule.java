/*
 * Supplies the store review screen's view model and navigator. provideViewModel goes through
 * ViewModelProviders scoped to the activity, so one activity gets one view model, created by the
 * factory on first request. provideRouter returns a fresh navigator every time.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.givereview.givereviewstore.GiveReviewStoreActivity;
import com.lordarix.mmandroid.givereview.givereviewstore.GiveReviewStoreViewModel;

public final class GiveReviewStoreModule {

    public final GiveReviewStoreContract provideViewModel(final GiveReviewStoreActivity actvity,
                                                          final GiveReviewStoreViewModel.StoreViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(actvity, "actvity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        ViewModel viewModel = ViewModelProviders.of(actvity, factory).get(GiveReviewStoreViewModel.class);
        // A null result throws IllegalStateException carrying the expression text.
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac\u2026oreViewModel::class.java)");
        // The cast throws ClassCastException if GiveReviewStoreViewModel does not implement
        // GiveReviewStoreContract.
        return (GiveReviewStoreContract) viewModel;
    }

    public final GiveReviewStoreNavigator provideRouter() {
        return new GiveReviewStoreNavigator();
    }


}
