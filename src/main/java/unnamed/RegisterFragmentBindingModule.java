/*
 * Declares a binding from RegisterFragmentSubcomponent.Builder to a fragment
 * AndroidInjector.Factory, with a subcomponent whose injector targets RegisterFragment.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class RegisterFragmentBindingModule {

    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjector(RegisterFragmentSubcomponent.Builder builder);

    public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {

        abstract class Builder extends AndroidInjector.Builder<RegisterFragment> {
        }
    }

}
