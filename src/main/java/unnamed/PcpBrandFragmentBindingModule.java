package unnamed;

import android.support.v4.app.Fragment;

public abstract class PcpBrandFragmentBindingModule {
    /**
     * Binds the subcomponent builder as the injector factory for PcpBrandFragment.
     */
    abstract ies.b<? extends Fragment> bindFragmentInjector(PcpBrandFragmentSubcomponent.Builder builder);

    public interface PcpBrandFragmentSubcomponent extends ies<PcpBrandFragment> {

        public static abstract class Builder extends ies.a<PcpBrandFragment> {
        }
    }
}
