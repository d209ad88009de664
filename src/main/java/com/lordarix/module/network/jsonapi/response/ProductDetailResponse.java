/*
 * Exposes the fields of a single product detail response. Every getter fetches the parsed data
 * list again, takes its first ProductData and returns one of its fields. An empty data list makes
 * each getter throw IndexOutOfBoundsException. Prices are returned as raw strings, without the
 * "Rp. " formatting used by the category responses.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.data.ProductData;
import com.lordarix.module.network.jsonapi.model.ProductSpecification;
import com.lordarix.module.network.jsonapi.model.ShippingMethod;
import com.lordarix.module.network.jsonapi.model.Variant;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailResponse {

    private final JsonApiResponse mJsonApiResponse;

    private static final String THUMBNAIL_URl = "thumbnail_url";
    private static final String IMAGES_URL = "images_url";
    private static final String TITLE = "title";
    private static final String SELLER = "seller";
    private static final String SPEC = "spec";
    private static final String PROPERTIES = "properties";
    private static final String DESCRIPTION = "description";
    private static final String PRICING = "pricing";
    private static final String RELATED_PRODUCTS = "related_products";

    public ProductDetailResponse(JsonApiResponse jsonApiResponse) {
        mJsonApiResponse = jsonApiResponse;
    }

    /**
     * Reads from the response's current-page URL, not from the product entry, so this getter works
     * even with an empty data list.
     */
    public String getSelfLink() {
        return mJsonApiResponse.getCurrentPageUrl();
    }

    /**
     * Only the first entry is read. Any further entries are ignored by every getter in this class.
     */
    public String getProductId() {
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);

        return productData.getId();
    }

    public String getProductTitle() {
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);

        return productData.getName();
    }

    public String getProductSeller() {
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);

        return productData.getSeller();
    }

    public String getProductSellerId() {
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);

        return productData.getSellerId();
    }

    /**
     * Returns the ArrayList type produced by ProductData, not a copy.
     */
    public ArrayList<ProductSpecification> getProductSpecification(){

        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);
        return productData.getProductSpecification();
    }

    /**
     * Properties come back as plain strings from ProductData.
     */
    public List<String> getProductProperties(){
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);
        return productData.getProperties();

    }

    /**
     * Shipping methods are read from the same first entry as every other field.
     */
    public List<ShippingMethod> getProductShippingMethod(){
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);
        return productData.getShippingMethod();
    }

    public String getProductDescription(){
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);
        return productData.getDescription();
    }

    /**
     * Raw value, unformatted. Compare with the "Rp. " formatting applied in the category
     * responses.
     */
    public String getProductBasePrice() {
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);

        return productData.getBasePrice();
    }

    /**
     * Raw discount string. The category responses pass this through formatPercent.
     */
    public String getProductDiscount() {
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);

        return productData.getDiscount();
    }

    /**
     * Raw effective price. Displaying it to match the list screens needs the same price
     * formatting.
     */
    public String getProductEffectivePrice() {
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);

        return productData.getEffectivePrice();
    }

    /**
     * Share URL comes from the product entry, unlike getSelfLink.
     */
    public String getShareUrl() {
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);

        return productData.getShareUrl();
    }

    /**
     * Full list of image URLs, as opposed to the single thumbnail used in the category lists.
     */
    public List<String> getProductImagesUrl() {
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);

        return productData.getImageUrlList();
    }

    /**
     * Related products come back as ProductInterface items built by ProductData.
     */
    public List<ProductInterface> getRelatedProduct(){
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);

        return productData.getRelatedProduct();
    }

    /**
     * Variants of the first product entry.
     */
    public List<Variant> getProductVariant(){
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);

        return productData.getProductVariant();
    }

    /**
     * Returned as a string. Callers must parse it before using it as a number.
     */
    public String getMaxPurchaseQuantity() {
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);

        return productData.getMaxQuantity();
    }


    /**
     * Love-list id read from the first product entry.
     */
    public String getLoveListId(){
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);
        return productData.getLoveListId();

    }

    /**
     * Returned as a string, as ProductData provides it.
     */
    public String getLoveListCount(){
        List<ProductData> productDataList = mJsonApiResponse.getDataList();
        ProductData productData = productDataList.get(0);
        return productData.getLoveListCount();

    }

}
