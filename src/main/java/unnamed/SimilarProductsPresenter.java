/*
 * Loads similar products for an order, supports retry and releases the view on detach.
 */
package unnamed;

public interface SimilarProductsPresenter {
    void loadProducts(String orderId);

    void detach();

    void onRetry();
}
