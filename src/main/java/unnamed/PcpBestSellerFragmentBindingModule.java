/*
 * Declares the injector subcomponent for PcpBestSellerFragment and maps its Builder to an
 * AndroidInjector factory for fragments.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class PcpBestSellerFragmentBindingModule {
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjector(PcpBestSellerFragmentSubcomponent.Builder builder);

    public interface PcpBestSellerFragmentSubcomponent extends AndroidInjector<PcpBestSellerFragment> {

        public static abstract class Builder extends AndroidInjector.Builder<PcpBestSellerFragment> {
        }
    }
}
