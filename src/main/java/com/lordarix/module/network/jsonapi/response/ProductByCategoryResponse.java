/*
 * Maps each parsed product entry of a category response into a Product for display, with prices
 * and discount formatted as text.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.ProductData;
import com.lordarix.module.network.jsonapi.model.Product;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

public class ProductByCategoryResponse {

    private final JsonApiResponse mJsonApiResponse;

    private static final String URL = "url";
    private static final String SUB_CATEGORIES = "sub_categories";
    private static final String IMAGES_URL = "images_url";
    private static final String NAME = "name";
    private static final String CODE = "code";
    private static final String PRODUCT_COUNT = "product_count";

    public ProductByCategoryResponse(JsonApiResponse jsonApiResponse) {
        mJsonApiResponse = jsonApiResponse;
    }

    /**
     * Output order and size follow getDataList one-to-one. There is no null check on entries here.
     */
    public List<Product> getProductList() {
        List<Product> productArrayList = new ArrayList<>();
        List<ProductData> productDataList = mJsonApiResponse.getDataList();

        for (ProductData productItem : productDataList) {

            String id = productItem.getId();
            String name = productItem.getName();
            // The "Rp. " prefix is passed to formatPrice for both base and effective price. The
            // discount goes through formatPercent instead.
            String basePrice = AppUtils.formatPrice("Rp. ", productItem.getBasePrice());
            String discountPercentage = AppUtils.formatPercent(productItem.getDiscount());
            String effectivePrice = AppUtils.formatPrice("Rp. ", productItem.getEffectivePrice());
            String thumbnailUrl = productItem.getThumbnailUrl();

            Product product = new Product();
            product.setId(id);
            product.setName(name);
            product.setBasePrice(basePrice);
            product.setDiscountPercentage(discountPercentage);
            product.setEffectivePrice(effectivePrice);
            product.setThumbnailUrl(thumbnailUrl);
            product.setBrand(productItem.getBrand());
            product.setList(productItem.getList());

            productArrayList.add(product);
        }

        return productArrayList;
    }
}
