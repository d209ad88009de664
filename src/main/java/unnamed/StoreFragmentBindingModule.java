/*
 * Ties ProductListFragment3 to a Dagger Android subcomponent whose Builder is bound as that
 * fragment's injector factory.
 */
package unnamed;

import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;

public abstract class StoreFragmentBindingModule {
	abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(
			StoreFragmentSubcomponent.Builder builder);

	public interface StoreFragmentSubcomponent extends
			AndroidInjector<ProductListFragment3> {
		abstract class Builder extends
				AndroidInjector.Builder<ProductListFragment3> {
		}
	}
}
