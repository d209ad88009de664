/*
 * Reads a search result resource. From its relationships it takes the products and products_rr
 * lists, the first blocks URL and the first search_redirection entry. From its attributes it takes
 * the RR title and the selected_filter list. The list getters build each product with
 * Product.create, while the single-value getters catch failures and return null, or an empty
 * string for the title when the attributes map is null.
 */
package com.lordarix.module.network.jsonapi.data;

import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Product;
import com.lordarix.module.network.jsonapi.model.SearchRedirection;
import com.lordarix.module.network.jsonapi.model.SelectedFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;

public class SearchResultData implements DataInterface {
    public static final String SEARCH_RESULT = "search_result";
    private static final String PRODUCTS = "products";
    private static final String PRODUCTS_RR = "products_rr";
    private static final String TITLE_RR = "title_rr";
    private static final String BLOCKS_TYPE = "blocks";
    private static final String URL_BLOCK = "url";
    private static final String SELECTED_FILTER = "selected_filter";

    private static final String SEARCH_REDIRECTION = "search_redirection";
    private static final String SEARCH_REDIRECTION_URL = "url";
    private static final String REDIRECTION_TYPE = "redirection_type";
    private static final String REDIRECTION_ID = "id";
    private static final String SORT = "sort";
    private static final String TERMS = "terms";


    private Data mData;

    public SearchResultData(Data mData) {
        this.mData = mData;
    }

    public List<ProductInterface> getSearchResultList() {
        List<ProductInterface> productList = new ArrayList<>();
        // Only a missing products key is tolerated and gives an empty list. A null relationships
        // map throws NullPointerException to the caller, since nothing catches it here.
        List<Data> searchResultList = mData.getRelationships().get(PRODUCTS);

        if (searchResultList != null) {
            for (Data data : searchResultList) {
                productList.add(Product.create(data));
            }
        }

        return productList;
    }

    private Product prepareProduct(Data data) {
        Map<String, Object> productAttributes = data.getAttributes();
        Map<String, String> pricingAttributes = (Map<String, String>)
                productAttributes.get("pricing");


        Product product = new Product();
        product.setId(data.getId());

        Object temp;
        temp = productAttributes.get("title");
        if (temp != null) {
            product.setName((String) temp);
        }

        temp = productAttributes.get("description");
        if (temp != null) {
            product.setDescription((String) temp);
        }

        temp = pricingAttributes.get("base_price");
        if (temp != null) {
            product.setBasePrice(AppUtils.formatPrice("Rp. ", (String) temp));
        }

        temp = pricingAttributes.get("discount");
        if (!TextUtils.isEmpty((String) temp)) {
            product.setDiscountPercentage(AppUtils.formatPercent((String) temp));
        }

        temp = pricingAttributes.get("effective_price");
        if (!TextUtils.isEmpty((String) temp)) {
            product.setEffectivePrice(AppUtils.formatPrice("Rp. ", (String) temp));
        }

        temp = productAttributes.get("thumbnail_url");
        if (temp != null) {
            product.setThumbnailUrl((String) temp);
        }

        return product;
    }


    @Override
    public Data getData() {
        return mData;
    }

    public List<ProductInterface> getRRProductList() {
        List<ProductInterface> productList = new ArrayList<>();
        // Same rule as the products list: a missing products_rr key gives an empty list, while a
        // null relationships map throws.
        List<Data> searchResultList = mData.getRelationships().get(PRODUCTS_RR);

        if (searchResultList != null) {
            for (Data data : searchResultList) {
                productList.add(Product.create(data));
            }
        }
        return productList;
    }

    public String getTitleProductRR() {
        try {
            // A null attributes map gives an empty string, while a present map without title_rr
            // gives null.
            return (String) mData.getAttributes().get(TITLE_RR);
        } catch (NullPointerException e) {
            return "";
        }
    }

    public String getBlockUrl() {
        try {
            // Reads the first blocks entry, then its url attribute. The broad catch also covers an
            // empty list and a non-String url, and both give null.
            return (String) mData.getRelationships().get(BLOCKS_TYPE).get(0).getAttributes().get(URL_BLOCK);

        } catch (Exception e) {
            return null;
        }
    }

    public SearchRedirection getSearchRedirection () {
        try {
            // Only the first redirection entry is read. Any missing level, an empty list or a
            // non-String field makes the whole result null instead of a partly filled object.
            List<Data> searchRedirectionList =mData.getRelationships().get(SEARCH_REDIRECTION);
            SearchRedirection searchRedirection = new SearchRedirection();
            Map<String, Object> mapSearchRedirection;

            mapSearchRedirection = searchRedirectionList.get(0).getAttributes();
            searchRedirection.setUrl((String) mapSearchRedirection.get(SEARCH_REDIRECTION_URL));
            searchRedirection.setRedirectionType((String) mapSearchRedirection.get(REDIRECTION_TYPE));
            searchRedirection.setId((String) mapSearchRedirection.get(REDIRECTION_ID));
            searchRedirection.setSort((String) mapSearchRedirection.get(SORT));
            searchRedirection.setTerms((String) mapSearchRedirection.get(TERMS));
            return searchRedirection;
        }catch (Exception e){
            return null;
        }
    }

    public List<SelectedFilter> getSelectedFilterList(){
        try {
            // Null data, null attributes or a missing selected_filter key all return null before
            // any cast is made.
            if(mData==null||mData.getAttributes()==null||mData.getAttributes().get(SELECTED_FILTER)==null){
                return null;
            }
            Object ob = mData.getAttributes().get(SELECTED_FILTER);
            List<Map<String, Object>> listFilter=null;
            // A value that is not a List leaves listFilter null, so the method ends with the final
            // null.
            if(ob!=null&&ob instanceof List){
                listFilter = (List<Map<String, Object>>) ob;
            }
            if (listFilter != null) {
                List<SelectedFilter> selectedFilterList = new ArrayList<>();
                for (Map<String, Object> selectedFilter : listFilter) {
                    SelectedFilter sf = new SelectedFilter();
                    // Example: {id: "price", min: "1000", max: "5000"} gives a filter with those
                    // three fields and a null value. A non-String field, or a list element that is
                    // not a map, throws ClassCastException, which is caught below and returned as
                    // null.
                    sf.setId((String) selectedFilter.get("id"));
                    sf.setValue((String) selectedFilter.get("value"));
                    sf.setMax((String) selectedFilter.get("max"));
                    sf.setMin((String) selectedFilter.get("min"));
                    selectedFilterList.add(sf);
                }
                return selectedFilterList;

            }
        }catch (ClassCastException e){
            return null;
        }
        return null;
    }
    
    public Map<String, List<Data>> getRelationships() {
        return mData.getRelationships();
    }


}
