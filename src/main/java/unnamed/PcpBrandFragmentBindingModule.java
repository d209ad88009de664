/*
 * Declares the injector subcomponent for PcpBrandFragment and maps its Builder to an
 * AndroidInjector factory for fragments.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class PcpBrandFragmentBindingModule {
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjector(PcpBrandFragmentSubcomponent.Builder builder);

    public interface PcpBrandFragmentSubcomponent extends AndroidInjector<PcpBrandFragment> {

        public static abstract class Builder extends AndroidInjector.Builder<PcpBrandFragment> {
        }
    }
}
