/*
 * Writes the wireframe into the fragment field that provideWireframe later reads.
 */
package unnamed;

public final class PcpNewArrivalFragmentInjector {
    public static void injectWireframe(PcpNewArrivalFragment pcpNewArrivalFragment, PcpNewArrivalWireframe pcpNewArrivalWireframe) {
        pcpNewArrivalFragment.wireframe = pcpNewArrivalWireframe;
    }
}
