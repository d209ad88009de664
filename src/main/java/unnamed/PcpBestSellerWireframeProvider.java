package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
/**
 * Each get() call asks the module again, and the module creates a new wireframe each time.
 */
public final class PcpBestSellerWireframeProvider implements Factory {
    private PcpBestSellerFragmentModule module;

    public PcpBestSellerWireframeProvider(PcpBestSellerFragmentModule module) {
        this.module = module;
    }

    public PcpBestSellerWireframe getWireframe() {
        return getWireframeFromModule(this.module);
    }

    @Override
    public Object get() {
        return getWireframe();
    }

    public static PcpBestSellerWireframe provideWireframeChecked(PcpBestSellerFragmentModule pcpBestSellerFragmentModule) {
        // The module result passes through Preconditions.checkNotNull with the message for a null result.
        return Preconditions.checkNotNull(pcpBestSellerFragmentModule.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PcpBestSellerWireframe getWireframeFromModule(PcpBestSellerFragmentModule pcpBestSellerFragmentModule) {
        return provideWireframeChecked(pcpBestSellerFragmentModule);
    }
}
