/*
 * Builds display-ready Product models from the "products" data list of a JSON:API response. Prices
 * and the discount are formatted along the way; all other fields are copied as given.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.data.ProductData;
import com.lordarix.module.network.jsonapi.model.Product;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

public class MostWantedProductResponse {

    private final JsonApiResponse mJsonApiResponse;

    public MostWantedProductResponse(JsonApiResponse jsonApiResponse) {
        mJsonApiResponse = jsonApiResponse;
    }

    public List<ProductInterface> getMostWantedProducts() {
        List<ProductInterface> products = new ArrayList<>();

        // Uses the typed, keyed overload, so each entry in "products" must be ProductData.
        for (ProductData productData : mJsonApiResponse.<ProductData>getDataList("products")) {

            // The base and effective prices go through formatPrice with the "Rp. " prefix, and the
            // discount goes through formatPercent, so these Product fields hold display strings
            // rather than raw values. The arguments are positional and must match the order of the
            // Product constructor.
            Product product = new Product(productData.getId(), productData.getName(),
                    AppUtils.formatPrice("Rp. ", productData.getBasePrice()),
                    productData.getDescription(), productData.getThumbnailUrl(),
                    AppUtils.formatPercent(productData.getDiscount()),
                    AppUtils.formatPrice("Rp. ", productData.getEffectivePrice()),
                    productData.getShareUrl(), productData.getSeller(),
                    productData.getImageUrlList(), productData.getMaxQuantity(),
                    productData.getProductVariant(), productData.isFashion());
            // Specifications are not a constructor argument, so they are set after the Product is
            // built.
            product.setSpecifications(productData.getProductSpecification());
            products.add(product);
        }

        return products;
    }
}
