/*
 * Declares, for Dagger Android, a subcomponent that injects PcpNewArrivalFragment and binds its
 * builder as the injector factory for that fragment type.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class PcpNewArrivalFragmentModule {
    public interface PcpNewArrivalFragmentSubcomponent extends AndroidInjector<PcpNewArrivalFragment> {
        abstract class Builder extends AndroidInjector.Builder<PcpNewArrivalFragment> {
        }
    }

    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(PcpNewArrivalFragmentSubcomponent.Builder builder);
}
