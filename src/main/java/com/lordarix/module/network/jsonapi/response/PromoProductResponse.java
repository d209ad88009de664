/*
 * Wraps a parsed JSON:API response that describes one promotion and reads everything from its
 * first data entry: the promotion id, the banner image URL, the expiration attribute, and the
 * promo_products relationship turned into display-ready Product objects. Every getter looks up the
 * response again on each call. Nothing is cached, so the order of calls does not matter. All
 * getters need the data list to hold at least one entry, because an empty list makes get(0) throw.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.ProductData;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;

public class PromoProductResponse {
    private static final String PROMO_PRODUCTS = "promo_products";
    private static final String EXPIRATION = "expiration";
    private static final String IMAGE_URL = "image_url";
    private static final String PRODUCT_COUNT = "product_count";
    private static final String URL = "url";
    private static final String SUB_CATEGORIES = "sub_categories";
    private static final String NAME = "name";
    private final JsonApiResponse mJsonApiResponse;

    public PromoProductResponse(JsonApiResponse jsonApiResponse) {
        this.mJsonApiResponse = jsonApiResponse;
    }

    /**
     * Builds a new list on each call and turns every related resource under promo_products into a
     * Product through ProductData. The relationship must be present, because the loop walks it
     * with no null check. An empty relationship gives an empty list.
     */
    public List<Product> getProductList() {
        ArrayList<Product> productList = new ArrayList<>();
        List<Data> dataList = (List) mJsonApiResponse.getDataList();
        Data data = dataList.get(0);
        List<Data> listProduct = (List) data.getRelationships().get(PROMO_PRODUCTS);
        for (Data item : listProduct) {
            ProductData productData = new ProductData(item);
            String productId = productData.getId();
            String productName = productData.getName();
            // The base price and the effective price both go to AppUtils.formatPrice with "Rp. "
            // as the first argument, and the discount goes to formatPercent. The Product therefore
            // stores display strings, not numbers.
            String formattedBasePrice = AppUtils.formatPrice("Rp. ", productData.getBasePrice());
            String formattedDiscount = AppUtils.formatPercent(productData.getDiscount());
            String formattedEffectivePrice = AppUtils.formatPrice("Rp. ", productData.getEffectivePrice());
            String thumbnailUrl = productData.getThumbnailUrl();

            Product product = new Product();
            product.setId(productId);
            product.setName(productName);
            product.setBasePrice(formattedBasePrice);
            product.setDiscountPercentage(formattedDiscount);
            product.setEffectivePrice(formattedEffectivePrice);
            product.setThumbnailUrl(thumbnailUrl);
            product.setBrand(productData.getBrand());
            product.setList(productData.getList());

            productList.add(product);
        }

        return productList;
    }

    public String getBannerImageUrl() {
        List<Data> dataList = (List) mJsonApiResponse.getDataList();
        Data data = dataList.get(0);

        //Retrieve image_url
        Map<String, Object> attributes = data.getAttributes();
        // Calling toString() on the attribute means a missing image_url key throws instead of
        // returning null. A non-string value is returned as its text form.
        String imageUrl = attributes.get(IMAGE_URL).toString();
        return imageUrl;
    }
    public String getExpirationDate() {
        List<Data> dataList = (List) mJsonApiResponse.getDataList();
        Data data = dataList.get(0);

        //Retrieve expiration date
        Map<String, Object> attributes = data.getAttributes();
        // Follows the same rules as the banner URL: a missing expiration attribute throws, and the
        // value comes back as text without being parsed into a date.
        String expiration = attributes.get(EXPIRATION).toString();
        return expiration;
    }

    public String getId()
    {
        List<Data> dataList = (List) mJsonApiResponse.getDataList();
        Data data = dataList.get(0);

        //Retrieve id
        String id = data.getId();
        return id;
    }
}
