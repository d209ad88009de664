/*
 * Reads a promotional collection from the first data entry of a JSON:API response. The banner
 * image, expiration text, id and title come from that entry's attributes and fields, and the
 * products come from its "promo_products" relationship. Each call reads the wrapped response
 * again.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.data.ProductData;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Consist of operation on get promo product
 */
public class JsonApiPromoProductResponse {

    private final JsonApiResponse mJsonApiResponse;
    // Attributes
    private static final String URL = "url";
    private static final String NAME = "name";
    private static final String IMAGE_URL = "image_url";
    private static final String PRODUCT_COUNT = "product_count";
    private static final String EXPIRATION = "expiration";
    // Relationship
    private static final String PROMO_PRODUCTS = "promo_products";
    private static final String SUB_CATEGORIES = "sub_categories";

    public JsonApiPromoProductResponse(JsonApiResponse response) {
        this.mJsonApiResponse = response;
    }

    public List<ProductInterface> getProductList() {
        List<ProductInterface> productList = new ArrayList<ProductInterface>();
        // The unchecked double cast treats the relationship value as a list of Data. If the
        // relationship is missing, the loop throws NullPointerException instead of returning an
        // empty list.
        for (Data item : (List<Data>) (List) ((Data) mJsonApiResponse.getDataList().get(0)).getRelationships()
                .get(PROMO_PRODUCTS)) {
            // Each related entry is wrapped in ProductData, and its underlying Data is handed to
            // Product.create.
            productList.add(Product.create(new ProductData(item).getData()));
        }
        return productList;
    }

    public String getBannerImageUrl() {
        // Calling toString on a missing attribute throws NullPointerException; unlike getTitle,
        // there is no fallback.
        return ((Data) mJsonApiResponse.getDataList().get(0)).getAttributes().get(IMAGE_URL).toString();
    }
    public String getExpirationDate() {
        return ((Data) mJsonApiResponse.getDataList().get(0)).getAttributes().get(EXPIRATION).toString();
    }
    public String getId(){
        return ((Data) mJsonApiResponse.getDataList().get(0)).getId();
    }

    public String getTitle() {
        Data collectionData = (Data) mJsonApiResponse.getDataList().get(0);
        // Only a null first entry gives "". An empty data list still throws from get(0).
        return collectionData == null ? "" : collectionData.getTitle();
    }
}
