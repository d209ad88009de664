/*
 * Reads a flash deals response and takes every value from the first element of the top-level data
 * list: its deal products, banner image, id, title, remaining time and description. No state is
 * held but the wrapped response, so each getter reads it again.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.data.ProductData;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Product;

import java.util.ArrayList;
import java.util.List;

public class JsonApiDealsProductResponse {

    //Attribute key
    private static final String IMAGE_URL = "image_url";
    private static final String PRODUCT_COUNT = "product_count";
    //Relationship key
    private static final String DEALS_PRODUCTS = "flash_deals_products";
    private static final String SUB_CATEGORIES = "sub_categories";

    private static final String NAME = "name";
    private static final String URL = "url";

    private static final String REMAINING_TIME = "remaining_time";

    private final JsonApiResponse mJsonApiResponse;

    public JsonApiDealsProductResponse(final JsonApiResponse jsonApiResponse) {
        mJsonApiResponse = jsonApiResponse;
    }

    public List<ProductInterface> getProductList() {
        final ArrayList<ProductInterface> productList = new ArrayList<>();

        // Each related product goes through ProductData before Product.create; the
        // flash_deals_products relationship must be present on the first entry.
        List<Data> productDataList = ( (Data) mJsonApiResponse.getDataList().get( 0 ) ).getRelationships().get( DEALS_PRODUCTS );
        for( Data data : productDataList ){
            ProductData productData = new ProductData( data );
            productList.add( Product.create( productData.getData() ) );
        }
        return productList;
    }

    public String getBannerImageUrl() {
        // The image_url attribute must be present, since it is converted with toString.
        return ( (Data) mJsonApiResponse.getDataList().get( 0 ) ).getAttributes().get( IMAGE_URL ).toString();
    }

    public String getId() {
        return ( (Data) mJsonApiResponse.getDataList().get( 0 ) ).getId();
    }

    public String getTitle() {
        Data data = (Data) mJsonApiResponse.getDataList().get( 0 );
        // The null check covers only a null first element; an empty data list still throws from
        // get(0).
        if ( data != null ) return data.getTitle();
        return "";
    }

    public String getRemainingTime() {
        return ( (Data) mJsonApiResponse.getDataList().get( 0 ) ).getRemainingTime();
    }

    public String getDescription() {
        return ( (Data) mJsonApiResponse.getDataList().get( 0 ) ).getDescription();
    }

}
