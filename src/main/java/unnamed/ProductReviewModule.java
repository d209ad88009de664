/*
 * Supplies the product review screen's dependencies: its view model, taken as the review contract,
 * and a new gallery navigator on each request.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.productreview.ProductReviewActivity;
import com.lordarix.mmandroid.productreview.ProductReviewViewModel;

public final class ProductReviewModule {

	/**
	 * Gets the view model through ViewModelProviders scoped to the activity. The factory builds it
	 * only when the activity has none yet, and later calls return the same instance.
	 */
	public final ProductReviewContract provideViewModel(ProductReviewActivity activity, ProductReviewViewModel.ViewModelFactory factory) {
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		Intrinsics.checkParameterIsNotNull(factory, "factory");
		ViewModel viewModel = ViewModelProviders.of(activity, factory).get(ProductReviewViewModel.class);
		Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac\u2026iewViewModel::class.java)");
		// The cast assumes ProductReviewViewModel implements ProductReviewContract. If it does
		// not, this throws ClassCastException when the dependency is provided.
		return (ProductReviewContract)viewModel;
	}

	/**
	 * Returns a new navigator on each call, with no shared instance.
	 */
	public final ProductReviewGalleryNavigator provideGalleryNavigator() {
		return new ProductReviewGalleryNavigator();
	}
}
