/*
 * Builds Product objects from the "featured_products" relationship of the first data element in a
 * JSON API response. Each related Data is wrapped in ProductData. Its base and effective prices go
 * through AppUtils.formatPrice with the string "Rp. ", and its discount goes through
 * AppUtils.formatPercent. The results, together with the id, name, thumbnail, brand and list, are
 * copied onto a new Product, in relationship order.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.ProductData;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Product;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

public class FeaturedProductResponse {
    private static final String FEATURED_PRODUCTS = "featured_products";
    private static final String SUB_CATEGORIES = "sub_categories";
    private static final String PRODUCT_COUNT = "product_count";
    private static final String URL = "url";
    private static final String IMAGES_URL = "images_url";
    private static final String CODE = "code";
    private static final String NAME = "name";

    private final JsonApiResponse mJsonApiResponse;

    public FeaturedProductResponse(JsonApiResponse jsonApiResponse) {
        mJsonApiResponse = jsonApiResponse;
    }

    public List<Product> getProductList() {
        ArrayList<Product> productList = new ArrayList<>();
        // Assumes a non-empty data list whose first element is a Data. If the featured_products
        // relationship is absent, listData is null and the loop below throws NullPointerException.
        List<Data> listData = ((Data) mJsonApiResponse.getDataList().get(0)).getRelationships().get
                (FEATURED_PRODUCTS);
        for (Data data : listData) {
            ProductData productData = new ProductData(data);
            String id = productData.getId();
            String name = productData.getName();
            String basePrice = productData.getBasePrice();
            String discount = productData.getDiscount();
            String effectivePrice = productData.getEffectivePrice();
            String thumbnailUrl = productData.getThumbnailUrl();


            // The same string is passed when formatting both the base price and the effective
            // price, so the two come out in matching form.
            String regexRp = "Rp. ";
            basePrice = AppUtils.formatPrice(regexRp, basePrice);

            // The discount is formatted separately from the prices and gets no price prefix.
            discount = AppUtils.formatPercent(discount);

            effectivePrice = AppUtils.formatPrice(regexRp, effectivePrice);

            Product product = new Product();
            product.setId(id);
            product.setName(name);
            product.setBasePrice(basePrice);
            product.setDiscountPercentage(discount);
            product.setEffectivePrice(effectivePrice);
            product.setThumbnailUrl(thumbnailUrl);
            product.setBrand(productData.getBrand());
            product.setList(productData.getList());
            productList.add(product);

        }
        return productList;
    }
}
