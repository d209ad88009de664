/*
 * Turns every data entry of a JSON:API response into a Product exposed as ProductInterface, with
 * prices and discount already formatted as strings. Each entry is expected to be a ProductData.
 * The pickup and shipping options are reported through two boolean fields that hasPickupOption and
 * hasShippingOption return as they stand.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.data.ProductData;
import com.lordarix.module.network.jsonapi.model.Product;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

public class SimilarProductResponse {
    private static final String CURRENCY = "currency";
    private static final String DISCOUNT = "discount";
    private static final String ID = "id";
    private static final String BASE_PRICE = "base_price";
    private static final String EFFECTIVE_PRICE = "effective_price";
    private static final String TYPE = "type";
    private static final String TOTAL_PRICING = "total_pricing";
    private static final String DELIVERY_METHOD = "delivery_method";
    private static final String PICKUP = "pickup";
    private static final String SHIPPING = "shipping";

    private final JsonApiResponse mJsonApiResponse;
    private boolean mTypePickup;
    private boolean mTypeShipping;

    public SimilarProductResponse(JsonApiResponse jsonApiResponse) {
        this.mJsonApiResponse = jsonApiResponse;
    }

    /**
     * Here the whole data list is the product list, whereas the promo response uses a relationship
     * of its first entry. A new list is built on each call, and an empty data list gives an empty
     * result.
     */
    public List<ProductInterface> getProductList() {
        ArrayList<ProductInterface> productList = new ArrayList<>();
        // The raw cast does not check element types here. An entry that is not a ProductData fails
        // with ClassCastException when the loop assigns it.
        List<ProductData> dataList = (List) mJsonApiResponse.getDataList();

        for (ProductData item : dataList) {

            String productId = item.getId();
            String productName = item.getName();
            // The base and effective prices go to AppUtils with "Rp. " as the label, and the
            // discount goes through formatPercent, so each Product field holds display text.
            String formattedBasePrice = AppUtils.formatPrice("Rp. ", item.getBasePrice());
            String formattedDiscount = AppUtils.formatPercent(item.getDiscount());
            String formattedEffectivePrice = AppUtils.formatPrice("Rp. ", item.getEffectivePrice());
            String thumbnailUrl = item.getThumbnailUrl();

            Product product = new Product();
            product.setId(productId);
            product.setName(productName);
            product.setBasePrice(formattedBasePrice);
            product.setDiscountPercentage(formattedDiscount);
            product.setEffectivePrice(formattedEffectivePrice);
            product.setThumbnailUrl(thumbnailUrl);
            product.setBrand(item.getBrand());
            product.setList(item.getList());

            productList.add(product);
        }

        return productList;
    }

    public boolean hasPickupOption() {
        return mTypePickup;
    }

    public boolean hasShippingOption() {
        return mTypeShipping;
    }

}
