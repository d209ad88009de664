/*
 * Contract for the recently-viewed screen that adds nothing to ProductListContract.
 */
package unnamed;


public interface PcpRecentlyViewedView extends ProductListContract {
}
