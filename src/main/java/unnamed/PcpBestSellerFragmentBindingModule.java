package unnamed;

import android.support.v4.app.Fragment;

public abstract class PcpBestSellerFragmentBindingModule {
    /**
     * Binds the subcomponent builder as the injector factory for PcpBestSellerFragment.
     */
    abstract ies.b<? extends Fragment> bindFragmentInjector(PcpBestSellerFragmentSubcomponent.Builder builder);

    public interface PcpBestSellerFragmentSubcomponent extends ies<PcpBestSellerFragment> {

        public static abstract class Builder extends ies.a<PcpBestSellerFragment> {
        }
    }
}
