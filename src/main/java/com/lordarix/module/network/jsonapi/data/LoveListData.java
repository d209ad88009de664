/*
 * Wraps one wishlist entry and converts its first related product into a LoveListProduct. The
 * result carries the entry's id along with the product's id, name, prices, discount and thumbnail.
 * getProduct finds the related product resource, and getLoveListProduct wraps it in ProductData
 * and copies the fields out.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.LoveListProduct;

import java.util.List;

import unnamed.AppUtils;

public class LoveListData implements DataInterface {

    public static final String LOVE_LIST = "wishlists";

    public static final String PRODUCTS = "products";

    private final Data mData;
    /**
     * Set as a side effect of getLoveListProduct to the product it last wrapped; null until that
     * runs with a product present.
     */
    ProductData productData;

    public LoveListData(Data mData) {
        this.mData = mData;
    }

    @Override
    public Data getData() {
        return mData;
    }

    public LoveListProduct getLoveListProduct() {
        try {
            Data productData = getProduct();
            LoveListProduct loveListProduct = null;
            if (productData != null) {
                this.productData = new ProductData(productData);
                String productId = this.productData.getId();
                // The collection id is this wishlist resource's own id, distinct from the product
                // id.
                String collectionId = mData.getId();
                String name = this.productData.getName();
                String thumbImage = this.productData.getThumbnailUrl();
                // The discount is passed through AppUtils.formatPercent and stored as text.
                String discount = AppUtils.formatPercent(this.productData.getDiscount());
                loveListProduct  = new LoveListProduct(collectionId, productId, name, this.productData.getBasePrice(), this.productData.getEffectivePrice(), this.productData.getAppPrice(), discount, thumbImage, this.productData.isFashion());
            }
            return loveListProduct;
        } catch (NullPointerException e) {
            return null;
        }
    }

    public Data getProduct() {
        try {
            // Takes only the first resource of the products relationship; a null relationships map
            // or missing key is caught and gives null.
            return (Data) ((List) mData.getRelationships().get(PRODUCTS)).get(0);
        } catch (NullPointerException e) {
            return null;
        }
    }
}
