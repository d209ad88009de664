/*
 * Dagger-android binding declaration: bindLoginFragment maps LoginFragment to the injector factory
 * built by LoginFragmentBuilder, whose subcomponent injects a LoginFragment's members.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class LoginFragmentBindingModule {
    abstract AndroidInjector.Factory<? extends Fragment> bindLoginFragment(LoginFragmentSubcomponent.LoginFragmentBuilder builder);


    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

        static abstract class LoginFragmentBuilder extends AndroidInjector.Builder<LoginFragment> {
        }
    }
}
