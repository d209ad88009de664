package unnamed;

import android.support.v4.app.Fragment;

/**
 * Ties injection of AccountFragment to FragmentSubcomponent.Builder.
 */
public abstract class AccountFragmentModule {
    abstract ies.b<? extends Fragment> bindFragmentInjector(FragmentSubcomponent.Builder builder);

    public interface FragmentSubcomponent extends ies<AccountFragment> {
        abstract class Builder extends ies.a<AccountFragment> {
        }
    }
}
