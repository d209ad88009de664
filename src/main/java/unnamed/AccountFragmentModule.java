/*
 * Declares a Dagger AndroidInjector subcomponent for AccountFragment and an abstract binding from
 * its Builder to an injector factory for Fragment types.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class AccountFragmentModule {
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjector(FragmentSubcomponent.Builder builder);

    public interface FragmentSubcomponent extends AndroidInjector<AccountFragment> {
        abstract class Builder extends AndroidInjector.Builder<AccountFragment> {
        }
    }
}
