/*
 * Reads a title and a list of recommended products for a thank-you page from the first data entry
 * of a JSON:API response. Missing pieces give an empty title or an empty list, and
 * getProductListModels wraps that list in a ProductListModel.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Product;
import com.lordarix.module.network.jsonapi.model.ProductListModel;

import java.util.ArrayList;
import java.util.List;

public class JsonApiRRProductThankYouPageResponse {
    private final JsonApiResponse mJsonApiResponse;
    private final String TITLE = "title";
    private final String PRODUCTS_RR = "products_rr";

    public JsonApiRRProductThankYouPageResponse(JsonApiResponse jsonApiResponse) {
        mJsonApiResponse = jsonApiResponse;
    }

    public String getTitle() {
        try {
            // A null first entry, attributes map or title leads to a NullPointerException, which
            // is caught and returns "". An empty data list throws IndexOutOfBoundsException, which
            // is not caught.
            return (String) ((Data) mJsonApiResponse.getDataList().get(0)).getAttributes().get(TITLE);
        } catch (NullPointerException e) {
            return "";
        }
    }

    public List<ProductInterface> getRRProductList() {
        List<ProductInterface> productList = new ArrayList<>();
        try {
            // Unlike the promo response, each "products_rr" entry is passed to Product.create as
            // raw Data, without a ProductData wrapper.
            List<Data> products = (List<Data>) (List) ((Data) mJsonApiResponse.getDataList().get(0)).getRelationships()
                    .get(PRODUCTS_RR);

            if (products != null) {
                for (Data product : products) {
                    productList.add(Product.create(product));
                }
            }
        } catch (NullPointerException e) {
            // missing data yields an empty list
        }

        return productList;
    }

    public ProductListModel getProductListModels() {

        // Calls getRRProductList, so it inherits that method's empty-list fallback, and the list
        // is rebuilt on every call.
        ProductListModel productListModel = new ProductListModel(getRRProductList(), false);
        return productListModel;
    }
}
