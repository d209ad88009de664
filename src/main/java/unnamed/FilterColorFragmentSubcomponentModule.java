/*
 * Declares the color filter fragment's injector subcomponent and its Builder. It binds that
 * Builder as the AndroidInjector.Factory for Fragment, which type-checks because
 * AndroidInjector.Builder implements AndroidInjector.Factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class FilterColorFragmentSubcomponentModule {

    public interface FilterColorFragmentSubcomponent extends AndroidInjector<FilterColorFragment> {

        abstract class Builder extends AndroidInjector.Builder<FilterColorFragment> {

        }

    }

    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(FilterColorFragmentSubcomponent.Builder builder);

}
