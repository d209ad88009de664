/*
 * Declares, for Dagger Android, a subcomponent injecting PcpRecentlyViewedFragment and binds its
 * builder as the injector factory for that fragment type.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class PcpRecentlyViewedFragmentModule {
    public interface PcpRecentlyViewedFragmentSubcomponent extends AndroidInjector<PcpRecentlyViewedFragment> {
        abstract class Builder extends AndroidInjector.Builder<PcpRecentlyViewedFragment> {
        }
    }

    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(PcpRecentlyViewedFragmentSubcomponent.Builder builder);
}
