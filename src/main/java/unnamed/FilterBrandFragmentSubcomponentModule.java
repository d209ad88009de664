/*
 * Declares the brand filter fragment's injector subcomponent and its Builder. It binds that
 * Builder as the AndroidInjector.Factory for Fragment, which type-checks because
 * AndroidInjector.Builder implements AndroidInjector.Factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class FilterBrandFragmentSubcomponentModule {

    public interface FilterBrandFragmentSubcomponent extends AndroidInjector<FilterBrandFragment> {

        abstract class Builder extends AndroidInjector.Builder<FilterBrandFragment> {

        }

    }

    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(FilterBrandFragmentSubcomponent.Builder builder);

}
