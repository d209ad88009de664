package unnamed;

/**
 * Each b() call asks the module again, and the module creates a new wireframe each time.
 */
public final class PcpBestSellerWireframeProvider implements ifa {
    private PcpBestSellerFragmentModule module;

    public PcpBestSellerWireframe getWireframe() {
        return getWireframeFromModule(this.module);
    }

    @Override
    public Object b() {
        return getWireframe();
    }

    public static PcpBestSellerWireframe provideWireframeChecked(PcpBestSellerFragmentModule pcpBestSellerFragmentModule) {
        // The module result passes through ife.a with the message for a null result.
        return ife.a(pcpBestSellerFragmentModule.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PcpBestSellerWireframe getWireframeFromModule(PcpBestSellerFragmentModule pcpBestSellerFragmentModule) {
        return provideWireframeChecked(pcpBestSellerFragmentModule);
    }
}
