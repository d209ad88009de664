/*
 * Stores the given wireframe in the fragment's field, replacing any earlier value.
 */
package unnamed;

public final class PcpBrandWireframeInjector {
    public static void injectWireframe(PcpBrandFragment fragment, PcpBrandWireframe wireframe) {
        fragment.wireframe = wireframe;
    }
}
