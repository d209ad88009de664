/*
 * Provides two objects for the recommendation fragment: a new PcpRecommendationWireframe on every
 * call, and a view model.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.pcprecommendation.PcpRecommendationFragmentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PcpRecommendationFragmentModule {
	public final PcpRecommendationWireframe provideWireframe() {
		return new PcpRecommendationWireframe();
	}

	public final PcpRecommendationView provideViewModel(PcpRecommendationFragment fragment,
			PcpRecommendationFragmentViewModel.PcpRecommendationViewModelFactory factory) {
		Intrinsics.checkParameterIsNotNull(fragment, "fragment");
		Intrinsics.checkParameterIsNotNull(factory, "factory");
		// ViewModelProviders keeps one instance per fragment and class, so repeated calls return
		// the same view model. The cast below requires it to implement PcpRecommendationView.
		ViewModel model = ViewModelProviders.of(fragment, factory)
				.get(PcpRecommendationFragmentViewModel.class);
		Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
		return (PcpRecommendationView) model;
	}
}
