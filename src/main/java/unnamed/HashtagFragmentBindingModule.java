/*
 * Ties HashtagFragment to a subcomponent that is an AndroidInjector for it. bindFragment exposes
 * that subcomponent's Builder as an AndroidInjector.Factory for fragments.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class HashtagFragmentBindingModule {

    /**
     * The Builder parameter is itself an AndroidInjector.Factory, so an implementation can return
     * it unchanged.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindFragment(HashtagFragmentSubcomponent.Builder builder);

    public interface HashtagFragmentSubcomponent extends AndroidInjector<HashtagFragment> {
        public abstract class Builder extends AndroidInjector.Builder<HashtagFragment> {
        }
    }
}
