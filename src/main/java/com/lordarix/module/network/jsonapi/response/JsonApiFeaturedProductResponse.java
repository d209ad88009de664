/*
 * Reads a featured products response whose first data entry carries the featured products, a
 * title, a web URL, and the province and category relationships. Products come from the
 * featured_products relationship, as in the deals response. Provinces and categories are turned
 * into models, and the result is an empty list when the data list or the relationship is absent.
 * Categories also get a display color parsed from their color code.
 */
package com.lordarix.module.network.jsonapi.response;

import android.graphics.Color;
import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.data.CategoryData;
import com.lordarix.module.network.jsonapi.data.ProductData;
import com.lordarix.module.network.jsonapi.model.Category;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Product;
import com.lordarix.module.network.jsonapi.model.Province;

import java.util.ArrayList;
import java.util.List;

public class JsonApiFeaturedProductResponse {

    //Relationship key
    private static final String FEATURED_PRODUCTS = "featured_products";
    private static final String SUB_CATEGORIES = "sub_categories";
    private static final String RELATIONSHIP_CATEGORIES = "categories";
    private static final String RELATIONSHIP_PROVINCES = "provinces";

    //Attribute
    private static final String NAME = "name";
    private static final String URL = "url";
    private static final String IMAGES_URL = "images_url";
    private static final String PRODUCT_COUNT = "product_count";
    private static final String CODE = "code";
    private static final String WEB_URL = "web_url";

    private final JsonApiResponse mJsonApiResponse;

    public JsonApiFeaturedProductResponse(final JsonApiResponse jsonApiResponse) {
        mJsonApiResponse = jsonApiResponse;
    }

    public List<ProductInterface> getProductList() {
        final ArrayList<ProductInterface> productList = new ArrayList<>();

        // Each product goes through ProductData before Product.create; the featured_products
        // relationship must be present on the first entry.
        List<Data> productDataList = ( (Data) mJsonApiResponse.getDataList().get( 0 ) ).getRelationships().get( FEATURED_PRODUCTS );
        for( Data data : productDataList ){
            ProductData productData = new ProductData( data );
            productList.add( Product.create( productData.getData() ) );
        }
        return productList;
    }

    public String getTitle() {
        Data data = (Data) mJsonApiResponse.getDataList().get( 0 );
        if ( data != null ) return data.getTitle();
        return "";
    }

    public String getWebUrl(){
        List<Object> dataList = mJsonApiResponse.getDataList();
        // Returns null, not an empty string, when there are no entries or the first entry lacks
        // web_url.
        if( dataList.size() > 0 ){
            Data firstData = (Data) dataList.get( 0 );
            if( firstData.getAttributes().containsKey( WEB_URL ) )
                return (String) firstData.getAttributes().get( WEB_URL );
        }
        return null;
    }

    public ArrayList<Province> getProvinceList(){
        ArrayList<Province> provinceList = new ArrayList<>(  );
        final List<Object> dataList = mJsonApiResponse.getDataList();
        if( dataList.size() > 0 ){
            Data    banners = (Data) dataList.get( 0 );
            if( banners.getRelationships().get( RELATIONSHIP_PROVINCES ) !=  null){
                List<Data> provinces = banners.getRelationships().get( RELATIONSHIP_PROVINCES );
                // Entries are converted one by one with Province.create, in relationship order.
                for( Data province : provinces){
                    provinceList.add( Province.create( province ) );
                }
            }
        }
        return provinceList;
    }

    /**
     * Returns an empty list, never null, when the data list is empty or the categories
     * relationship is absent.
     */
    public ArrayList<Category> getCategoryList(){
        ArrayList<Category> categories = new ArrayList<>();
        final List<Object> dataList = mJsonApiResponse.getDataList();
        if( dataList.size() > 0 ){
            Data    banners = ( Data ) dataList.get( 0 );
            if( banners.getRelationships().get( RELATIONSHIP_CATEGORIES) != null){
                List<Data> categoryList = banners.getRelationships().get( RELATIONSHIP_CATEGORIES);
                // Each category is read through CategoryData and copied into a Category with id,
                // name, image URL, code, URL and product count, then given a color and its sub
                // categories.
                for( Data categoryData : categoryList){
                    CategoryData category = new CategoryData( categoryData );
                    Category categoryLocal = new Category( category.getId(),
                            category.getName(),
                            category.getImageUrl(),
                            category.getCode(),
                            category.getUrl(),
                            category.getProductCount() );
                    // A missing, empty or malformed color code falls back to black.
                    int color;
                    try{
                        // A well-formed code such as "#FF0000" is used as parsed, here red; only
                        // the empty case is swapped for "#000000" before parsing.
                        color = Color.parseColor( TextUtils.isEmpty( category.getColorCode() ) ? "#000000" : category.getColorCode() );
                    }catch ( IllegalArgumentException e){
                        color = Color.BLACK;
                    }
                    categoryLocal.setColor( color );
                    // Sub categories are set from CategoryData.getSubCategory as it returns them.
                    categoryLocal.setSubCategories( category.getSubCategory() );
                    categories.add( categoryLocal );
                }
            }
        }
        return categories;
    }
}
