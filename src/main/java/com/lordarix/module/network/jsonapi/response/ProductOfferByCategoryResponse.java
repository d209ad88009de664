/*
 * Reads the home or category offer sections (newest, best seller, last viewed, featured) from a
 * response. Each section is a named data list whose first entry holds a "products" relationship.
 * The three section getters pass that relationship to createProductCollection, which builds
 * display-ready Product objects with formatted prices. The featured getter returns the raw Data
 * list instead. getCurrentResponse exposes the response's current page as an Observable.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.data.ProductData;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import rx.Observable;

public class ProductOfferByCategoryResponse {

    private final JsonApiResponse mJsonApiResponse;

    private static final String NEWEST_ITEM = "newest_item";
    private static final String BEST_SELLER = "best_seller";
    private static final String LAST_VIEWED = "last_viewed";
    private static final String PRODUCTS = "products";
    private static final String FEATURED = "featurelist";
    private static final String PROMOS = "promolist";

    private static final String PRODUCT_FEATURED = "product_featured";
    private static final String PRODUCT_PROMOS = "product_promos";
    private static final String NEWEST_PRODUCTS = "newest_products";
    private static final String BEST_SELLER_PRODUCTS = "best_seller_products";
    private static final String LAST_VIEWED_PRODUCTS = "last_viewed_products";



    public ProductOfferByCategoryResponse(JsonApiResponse jsonApiResponse) {
        this.mJsonApiResponse = jsonApiResponse;
    }

    /**
     * Delegates to JsonApiResponse. The returned Observable is whatever getCurrentPage provides.
     */
    public Observable<JsonApiResponse> getCurrentResponse(){
        return mJsonApiResponse.getCurrentPage();
    }

    /**
     * Requires a non-empty "newest_item" list whose first entry has a "products" relationship. An
     * empty list throws IndexOutOfBoundsException.
     */
    public List<ProductInterface> getNewestItem(){
        List<Data> dataList = mJsonApiResponse.getDataList(NEWEST_ITEM);
        Data data = dataList.get(0);
        // Raw cast so the relationships can be read as Object values and cast to List<Data> below.
        Map<String, Object> productMap = (Map) data.getRelationships();

        return createProductCollection((List<Data>) productMap.get(PRODUCTS));
    }

    /**
     * Same shape as getNewestItem, read from the "best_seller" section.
     */
    public List<ProductInterface> getBestSeller(){
        List<Data> dataList = mJsonApiResponse.getDataList(BEST_SELLER);
        Data data = dataList.get(0);
        Map<String, Object> productMap = (Map) data.getRelationships();

        return createProductCollection((List<Data>) productMap.get(PRODUCTS));
    }

    /**
     * Same shape again, read from the "last_viewed" section.
     */
    public List<ProductInterface> getLastViewed(){
        List<Data> dataList = mJsonApiResponse.getDataList(LAST_VIEWED);
        Data data = dataList.get(0);
        Map<String, Object> productMap = (Map) data.getRelationships();

        return createProductCollection((List<Data>) productMap.get(PRODUCTS));
    }

    /**
     * Wraps each non-null Data in a ProductData to read its fields. It then fills a Product with
     * the same fields and formatting as ProductByCategoryResponse. Null entries are skipped, so
     * the result can be shorter than the input.
     */
    private List<ProductInterface> createProductCollection(List<Data> productDataList){
        List<ProductInterface> productArrayList = new ArrayList<>();

        for (Data productData : productDataList) {
            if (productData != null) {
                Product product = new Product();

                ProductData productItem = new ProductData(productData);
                String id = productItem.getId();
                String name = productItem.getName();
                String basePrice = AppUtils.formatPrice("Rp. ", productItem.getBasePrice());
                String discountPercentage = AppUtils.formatPercent(productItem.getDiscount());
                String effectivePrice = AppUtils.formatPrice("Rp. ", productItem.getEffectivePrice());
                String thumbnailUrl = productItem.getThumbnailUrl();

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
        }

        return productArrayList;
    }

    /**
     * Unlike the other sections, the products are returned as raw Data with no Product conversion
     * or price formatting, and null entries are kept.
     */
    public List<Data> getFeaturedProducts(){
        List<Data> dataList = mJsonApiResponse.getDataList(FEATURED);
        Data data = dataList.get(0);
        Map<String, Object> productMap = (Map) data.getRelationships();

        return (List<Data>) productMap.get(PRODUCTS);
    }

}
