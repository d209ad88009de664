/*
 * Reads a products-by-category response in which the first element of the top-level data list
 * carries everything. That includes the product, province and category relationships, display
 * attributes such as title, banner and image URLs, seller details and the selected filters. Most
 * getters read that first entry again and guard the lookup, catching index, cast and null errors
 * so that lists come back empty and strings come back as "". The selected filter list differs,
 * returning null when nothing usable is found. Categories get a display color by the same rule as
 * in the featured products response.
 */
package com.lordarix.module.network.jsonapi.response;

import android.graphics.Color;
import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.data.CategoryData;
import com.lordarix.module.network.jsonapi.model.Category;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Product;
import com.lordarix.module.network.jsonapi.model.Province;
import com.lordarix.module.network.jsonapi.model.SelectedFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class JsonApiProductByCategoryResponse {

    //Relationship key
    private static final String RELATIONSHIP_PRODUCTS = "products";
    private static final String RELATIONSHIP_CATEGORIES = "categories";
    private static final String RELATIONSHIP_PROVINCES = "provinces";
    private static final String SELECTED_FILTER = "selected_filter";

    //Attribute key
    private static final String BANNER_URL = "banner_url";
    private static final String TITLE = "title";
    private static final String URL = "url";
    private static final String IMAGE_URL = "image_url";
    private static final String IMAGES_URL = "images_url";
    private static final String PRODUCT_COUNT = "product_count";
    private static final String WEB_URL = "web_url";
    /**
     * Each seller key is read by a matching getter below from the first entry's attributes.
     */
    private static final String SELLER_ID = "seller_id";
    private static final String SELLER_BADGE = "seller_badge";
    private static final String SELLER_BANNER = "seller_banner_url";
    private static final String SELLER_LOCATION = "seller_location";
    private static final String SELLER_RATING = "seller_rating";
    private static final String SELLER_SUCCESS_ORDER_RATE = "seller_success_order_rate";
    private static final String SELLER_QUICK_ORDER_RATE = "seller_quick_order_rate";
    private static final String SELLER_TOTAL_REVIEW = "seller_total_review";

    private static final String NAME = "name";
    private static final String CODE = "code";
    private static final String SUB_CATEGORIES = "sub_categories";

    private final JsonApiResponse mJsonApiResponse;

    public JsonApiProductByCategoryResponse(final JsonApiResponse jsonApiResponse){
        mJsonApiResponse = jsonApiResponse;
    }

    /**
     * A null or empty data list, a first entry that is not Data, or a missing products
     * relationship all end in an empty list; a null relationship, for example, makes addAll throw
     * NullPointerException, which the catch absorbs.
     */
    public List<ProductInterface> getProductList(){
        final ArrayList<ProductInterface> productList = new ArrayList<>();
        final List<Object> dataList = mJsonApiResponse.getDataList();
        List<Data> inventoryData = new ArrayList<>(  );
        if( dataList != null && dataList.size() > 0){
            try{
                inventoryData.addAll((Collection<Data>) ((Data) dataList.get( 0 )).getRelationships().get( RELATIONSHIP_PRODUCTS));

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // missing or malformed relationship leaves the list empty
            }
        }

        if ( inventoryData.size() > 0) {
            for (Data inventory : inventoryData) {
                // Unlike the featured and deals responses, each related entry goes to
                // Product.create directly, with no ProductData step.
                final ProductInterface product = Product.create(inventory);
                productList.add(product);
            }
        }

        return productList;
    }

    /**
     * Follows the same guarded pattern as the product list and converts each provinces entry with
     * Province.create.
     */
    public ArrayList<Province> getProvinceList(){
        ArrayList<Province> provinceList = new ArrayList<>(  );
        final List<Object> dataList = mJsonApiResponse.getDataList();
        List<Data>  provinceData = new ArrayList<>(  );
        if( dataList != null && dataList.size() > 0){
            try{
                provinceData.addAll((Collection<Data>) ((Data) dataList.get( 0 )).getRelationships().get( RELATIONSHIP_PROVINCES));

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // missing or malformed relationship leaves the list empty
            }
        }

        if ( provinceData.size() > 0) {
            for (Data province : provinceData) {
                final Province provinceLocal = Province.create( province );
                provinceList.add( provinceLocal );
            }
        }

        return provinceList;
    }

    /**
     * Follows the same guarded pattern, then builds each Category from CategoryData fields exactly
     * as the featured products response does.
     */
    public ArrayList<Category> getCategoryList(){
        ArrayList<Category> categoryList = new ArrayList<>(  );
        final List<Object> dataList = mJsonApiResponse.getDataList();
        List<Data>  categoryData = new ArrayList<>(  );
        if( dataList != null && dataList.size() > 0){
            try{
                categoryData.addAll((Collection<Data>) ((Data) dataList.get( 0 )).getRelationships().get( RELATIONSHIP_CATEGORIES));

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // missing or malformed relationship leaves the list empty
            }
        }

        if ( categoryData.size() > 0) {
            for (Data category : categoryData) {
                final CategoryData categoryLocal = new CategoryData( category );
                final Category categoryVar = new Category(categoryLocal.getId(),
                        categoryLocal.getName(),
                        categoryLocal.getImageUrl(),
                        categoryLocal.getCode(),
                        categoryLocal.getUrl(),
                        categoryLocal.getProductCount());
                // Same color rule as the category list: empty becomes black, and a malformed code
                // also becomes black.
                int color;
                try{
                    // A well-formed code such as "#00FF00" is used as parsed, here green.
                    color = Color.parseColor( TextUtils.isEmpty( categoryLocal.getColorCode() ) ? "#000000" : categoryLocal.getColorCode() );
                }catch ( IllegalArgumentException e){
                    color = Color.BLACK;
                }
                categoryVar.setColor( color );
                categoryVar.setSubCategories( categoryLocal.getSubCategory() );
                categoryList.add( categoryVar );
            }
        }

        return categoryList;
    }

    /**
     * Get title
     * */
    public String getTitle(){
        // Returns "" only for a null or empty data list or a caught error; a first entry with no
        // title attribute yields null, since casting null to String raises nothing.
        List<Object> dataList = mJsonApiResponse.getDataList();
        if( dataList != null && dataList.size() > 0){
            try{
                // A title that is not a String, such as a number, throws ClassCastException and
                // falls back to "".
                return (String) ((Data) dataList.get( 0 )).getAttributes().get( TITLE);

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // falls back to the empty default
            }
        }

        return "";
    }

    /**
     * Get Web URL
     * */
    public String getWebUrl(){
        // Unlike the featured products response, which returns null, this returns "" when there is
        // no data entry.
        List<Object> dataList = mJsonApiResponse.getDataList();
        if( dataList != null && dataList.size() > 0){
            try{
                return (String) ((Data) dataList.get( 0 )).getAttributes().get( WEB_URL);

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // falls back to the empty default
            }
        }

        return "";
    }

    /**
     * Get Image URL
     * */
    public String getImageUrl(){
        List<Object> dataList = mJsonApiResponse.getDataList();
        if( dataList != null && dataList.size() > 0){
            try{
                return (String) ((Data) dataList.get( 0 )).getAttributes().get( IMAGE_URL);

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // falls back to the empty default
            }
        }

        return "";
    }

    /**
     * Get product count
     * */
    public String getProductCount(){
        List<Object> dataList = mJsonApiResponse.getDataList();
        if( dataList != null && dataList.size() > 0){
            try{
                // The count is read as a string; if the attribute holds a non-String value such as
                // an Integer 12, the cast fails and the method returns "" rather than "12".
                return (String) ((Data) dataList.get( 0 )).getAttributes().get( PRODUCT_COUNT);

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // falls back to the empty default
            }
        }

        return "";
    }

    /**
     * Get seller id
     * */
    public String getSellerID(){
        List<Object> dataList = mJsonApiResponse.getDataList();
        if( dataList != null && dataList.size() > 0){
            try{
                // The seller id comes back as a raw string, and callers get "" both when there is
                // no data and when the attribute is not a String.
                return (String) ((Data) dataList.get( 0 )).getAttributes().get( SELLER_ID);

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // falls back to the empty default
            }
        }

        return "";
    }

    /*
     * Get seller badge
     * */
    public String getSellerBadge(){
        List<Object> dataList = mJsonApiResponse.getDataList();
        if( dataList != null && dataList.size() > 0){
            try{
                // The seller getters from here on share this shape and differ only in the
                // attribute key they read.
                return (String) ((Data) dataList.get( 0 )).getAttributes().get( SELLER_BADGE);

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // falls back to the empty default
            }
        }

        return "";
    }

    /*
     * Get Seller Banner
     * */
    public String getSellerBanner(){
        List<Object> dataList = mJsonApiResponse.getDataList();
        if( dataList != null && dataList.size() > 0){
            try{
                return (String) ((Data) dataList.get( 0 )).getAttributes().get( SELLER_BANNER);

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // falls back to the empty default
            }
        }

        return "";
    }

    /*
     * Get Seller Location
     * */
    public String getSellerLocation(){
        List<Object> dataList = mJsonApiResponse.getDataList();
        if( dataList != null && dataList.size() > 0){
            try{
                return (String) ((Data) dataList.get( 0 )).getAttributes().get( SELLER_LOCATION);

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // falls back to the empty default
            }
        }

        return "";
    }

    /*
     * Get Seller Rating
     * */
    public String getSellerRating(){
        List<Object> dataList = mJsonApiResponse.getDataList();
        if( dataList != null && dataList.size() > 0){
            try{
                // A rating stored as a non-String value falls back to "" like the other getters,
                // so callers cannot tell it apart from an empty data list.
                return (String) ((Data) dataList.get( 0 )).getAttributes().get( SELLER_RATING);

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // falls back to the empty default
            }
        }

        return "";
    }

    /*
     * Get Seller Success Order
     * */
    public String getSellerSuccessOrderRate(){
        List<Object> dataList = mJsonApiResponse.getDataList();
        if( dataList != null && dataList.size() > 0){
            try{
                return (String) ((Data) dataList.get( 0 )).getAttributes().get( SELLER_SUCCESS_ORDER_RATE);

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // falls back to the empty default
            }
        }

        return "";
    }

    /*
     * Get Seller Quick order
     * */
    public String getSellerQuickOrderRate(){
        List<Object> dataList = mJsonApiResponse.getDataList();
        if( dataList != null && dataList.size() > 0){
            try{
                return (String) ((Data) dataList.get( 0 )).getAttributes().get( SELLER_QUICK_ORDER_RATE);

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // falls back to the empty default
            }
        }

        return "";
    }

    /**
     * Get Banner URL
     * */
    public String getBannerUrl(){
        List<Object> dataList = mJsonApiResponse.getDataList();
        if( dataList != null && dataList.size() > 0){
            try{
                // Reads banner_url, which is separate from the image_url read by getImageUrl and
                // the seller_banner_url read by getSellerBanner.
                return (String) ((Data) dataList.get( 0 )).getAttributes().get( BANNER_URL);

            }catch ( IndexOutOfBoundsException | ClassCastException | NullPointerException e){
                // falls back to the empty default
            }
        }

        return "";
    }

    /**
     * Get Selected Filter
     * */
    public List<SelectedFilter> getSelectedFilterList(){
        // Starts as null and becomes a list only once a List-valued selected_filter attribute is
        // found, so null means no filters could be read, while an empty list means the attribute
        // held an empty list.
        List<SelectedFilter> selectedFilterList = null;
        List<Object> listObject = mJsonApiResponse.getDataList();
        if( listObject != null && listObject.size() > 0){
            Object data = mJsonApiResponse.getDataList().get( 0 );
            // The instanceof test already rules out null; it keeps the Data cast below from
            // throwing, since only ClassCastException is caught here.
            if( data != null && (data instanceof Data)){
                try{
                    Object listSelectedFilterObject = ((Data)mJsonApiResponse.getDataList().get( 0 )).getAttributes().get( SELECTED_FILTER);
                    if( listSelectedFilterObject != null && listSelectedFilterObject instanceof  List){


                        // The cast is unchecked, so a wrong element or value type shows up inside
                        // the loop, where the ClassCastException drops the partly built list and
                        // the method returns null.
                        List<Map<String, String>> filterList = (List<Map<String, String>>) listSelectedFilterObject;
                        if( filterList != null){
                            selectedFilterList = new ArrayList<>(  );
                            SelectedFilter selectedFilter;
                            for( Map<String, String> filter :  filterList){
                                selectedFilter = new SelectedFilter();
                                // Each filter map is read for the keys id, value, max and min; a
                                // key absent from a filter passes null to that setter.
                                selectedFilter.setId( filter.get( "id" ) );
                                selectedFilter.setValue( filter.get( "value" ) );
                                selectedFilter.setMax( filter.get( "max" ) );
                                selectedFilter.setMin( filter.get( "min" ) );
                                selectedFilterList.add( selectedFilter );
                            }
                        }
                    }

                }catch ( ClassCastException e){
                    selectedFilterList = null;
                }
            }
        }
        return selectedFilterList;
    }
}
