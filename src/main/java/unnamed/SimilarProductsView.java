/*
 * Screen that shows loading, a product list or an error, and supplies the ApiCaller used for
 * requests.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.ProductInterface;

import java.util.List;

public interface SimilarProductsView {
    void showLoading();

    void showProducts(List<ProductInterface> products);

    void showError();

    ApiCaller getApi();
}
