/*
 * Marker type for the best-seller view model over ProductListContract.
 */
package unnamed;

public interface PcpBestSellerView extends ProductListContract {
}
