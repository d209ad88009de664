/*
 * Writes the wireframe into the public fragment field that provideWireframe reads and requires.
 */
package unnamed;

public final class PcpRecentlyViewedFragmentInjector {
    public static void injectWireframe(PcpRecentlyViewedFragment pcpRecentlyViewedFragment, PcpRecentlyViewedWireframe pcpRecentlyViewedWireframe) {
        pcpRecentlyViewedFragment.wireframe = pcpRecentlyViewedWireframe;
    }
}
