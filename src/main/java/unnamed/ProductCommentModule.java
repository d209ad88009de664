/*
 * Supplies the product comment screen's view model and navigator.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.productcomment.ProductCommentActivity;
import com.lordarix.mmandroid.productcomment.ProductCommentViewModel;

public final class ProductCommentModule {
    public final ProductCommentContract provideViewModel(ProductCommentActivity
                                                                 activity, ProductCommentViewModel.ViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");

        // The supplied ViewModelFactory builds the ProductCommentViewModel the first time, and
        // later calls for the same activity return the stored instance. The cast requires that
        // class to implement ProductCommentContract.
        ViewModel model = ViewModelProviders.of(activity, factory).get(ProductCommentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac\u2026entViewModel::class.java)");
        return (ProductCommentContract)model;
    }


    /**
     * Returns a new navigator on every call.
     */
    public final ProductCommentNavigator provideCommentHelper() {
        return new ProductCommentNavigator();
    }
}
