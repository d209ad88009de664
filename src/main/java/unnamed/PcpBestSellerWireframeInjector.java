/*
 * Assigns the wireframe field that PcpBestSellerFragment.provideWireframe later reads.
 */
package unnamed;

public final class PcpBestSellerWireframeInjector {
    public static void injectWireframe(PcpBestSellerFragment fragment, PcpBestSellerWireframe wireframe) {
        fragment.wireframe = wireframe;
    }
}
