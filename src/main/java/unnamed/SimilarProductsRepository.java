/*
 * Requests the similar-products endpoint for one order and converts the JSON API response into
 * product models. The request runs on an io thread and results are delivered on the main thread.
 */
package unnamed;


import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.data.ProductData;
import com.lordarix.module.network.jsonapi.model.Product;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

public class SimilarProductsRepository {

    private ApiCaller api;

    public SimilarProductsRepository(ApiCaller api) {
        this.api = api;
    }

    public Observable<List<ProductInterface>> fetchSimilarProducts(String orderId) {
        // For order id 42 this gives /orders/42/similar_products, which UrlBuilder turns into the
        // full request URL.
        String endpoint = String.format("/orders/%s/similar_products", orderId);
        return api.fetch(UrlBuilder.build(endpoint))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<JsonApiResponse, List<ProductInterface>>() {
                    @Override
                    public List<ProductInterface> call(JsonApiResponse response) {
                        List<Object> models = response.getDataList();
                        List<ProductInterface> products = new ArrayList<>();

                        // Entries that are not ProductData are skipped, so the result can be
                        // shorter than the data list. An empty data list gives an empty product
                        // list.
                        for (Object model : models) {
                            if (model instanceof ProductData) {
                                products.add(Product.create(((ProductData) model).getData()));
                            }
                        }

                        return products;
                    }
                });
    }
}
