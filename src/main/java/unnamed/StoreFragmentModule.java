package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.pcpstore.StoreFragmentViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides, for ProductListFragment3, a new StoreWireframe on every call and a
 * StoreFragmentViewModel.
 */
public final class StoreFragmentModule {
	public final StoreWireframe provideWireframe() {
		return new StoreWireframe();
	}

	public final StoreView provideViewModel(ProductListFragment3 fragment, StoreFragmentViewModel.ViewModelFactory factory) {
		Intrinsics.checkParameterIsNotNull(fragment, "fragment");
		Intrinsics.checkParameterIsNotNull(factory, "factory");
		// Gets the instance kept per fragment and class by ViewModelProviders. The cast below
		// requires StoreFragmentViewModel to implement StoreView.
		ViewModel model = ViewModelProviders.of(fragment, factory)
				.get(StoreFragmentViewModel.class);
		Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
		return (StoreView) model;
	}
}
