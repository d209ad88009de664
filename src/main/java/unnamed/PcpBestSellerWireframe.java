/*
 * Navigator for the best-seller screen that adds no behaviour of its own.
 */
package unnamed;

public final class PcpBestSellerWireframe extends Navigator {
    public PcpBestSellerWireframe() {
    }
}
