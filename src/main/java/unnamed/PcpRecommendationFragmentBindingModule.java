/*
 * Ties PcpRecommendationFragment to a Dagger Android subcomponent whose Builder is bound as that
 * fragment's injector factory.
 */
package unnamed;


import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;

public abstract class PcpRecommendationFragmentBindingModule {
	abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(
			PcpRecommendationFragmentSubcomponent.Builder builder);

	public interface PcpRecommendationFragmentSubcomponent extends
			AndroidInjector<PcpRecommendationFragment> {
		abstract class Builder extends
				AndroidInjector.Builder<PcpRecommendationFragment> {
		}
	}
}
