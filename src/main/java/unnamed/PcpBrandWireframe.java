/*
 * Navigator for the brand screen that adds no behaviour of its own.
 */
package unnamed;

public final class PcpBrandWireframe extends Navigator {
    public PcpBrandWireframe() {
    }
}
