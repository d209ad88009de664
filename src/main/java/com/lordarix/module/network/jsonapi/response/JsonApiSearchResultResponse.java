/*
 * Turns a search response into products, provinces, categories and search metadata. The product,
 * recommendation and title getters cast the first untyped data entry to SearchResultData.
 * Provinces and categories come from relationships on that entry's underlying Data and are
 * converted into Province and Category models, and both lists are empty when the data list is
 * empty or the relationship is absent. The block URL, redirection and selected filters use the
 * keyed "search_result" list through a private helper that returns null on any failure.
 */
package com.lordarix.module.network.jsonapi.response;

import android.graphics.Color;
import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.data.CategoryData;
import com.lordarix.module.network.jsonapi.data.SearchResultData;
import com.lordarix.module.network.jsonapi.model.Category;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Province;
import com.lordarix.module.network.jsonapi.model.SearchRedirection;
import com.lordarix.module.network.jsonapi.model.SelectedFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Consist of operation on search result
 */
public class JsonApiSearchResultResponse {

    private static final String RELATIONSHIP_PROVINCES = "provinces";
    private static final String RELATIONSHIP_CATEGORIES = "categories";
    private static final String SEARCH_RESULT = "search_result";

    private JsonApiResponse mJsonApiResponse;

    public JsonApiSearchResultResponse(JsonApiResponse jsonApiResponse) {
        this.mJsonApiResponse = jsonApiResponse;
    }

    public List<ProductInterface> getSearchResultList() {
        // There is no guard here: an empty data list throws, unlike the province and category
        // getters.
        return ((SearchResultData) mJsonApiResponse.getDataList().get(0)).getSearchResultList();
    }

    public ArrayList<Province> getProvinceList() {
        ArrayList<Province> mProvinceList = new ArrayList<>();
        List<Object> list = mJsonApiResponse.getDataList();
        // An empty data list returns an empty province list, and so does a null provinces
        // relationship.
        if (list.size() > 0) {
            Data data = ((SearchResultData) list.get(0)).getData();

            if (data.getRelationships().get(RELATIONSHIP_PROVINCES) != null) {
                // The relationship value is cast unchecked to a list of Data, and each entry
                // becomes a Province through Province.create.
                for (Data province : (List<Data>) (List) data.getRelationships().get(RELATIONSHIP_PROVINCES)) {
                    mProvinceList.add(Province.create(province));
                }
            }
        }

        return mProvinceList;
    }

    public ArrayList<Category> getCategoryList() {
        ArrayList<Category> mCategoryList = new ArrayList<>();
        List<Object> list = mJsonApiResponse.getDataList();
        if (list.size() > 0) {
            Data data = ((SearchResultData) list.get(0)).getData();
            if (data.getRelationships().get(RELATIONSHIP_CATEGORIES) != null) {
                for (Data category : (List<Data>) (List) data.getRelationships().get(RELATIONSHIP_CATEGORIES)) {
                    // CategoryData reads its fields from the raw Data. The six Category
                    // constructor arguments are positional, so reordering them would silently swap
                    // values.
                    CategoryData categoryData = new CategoryData(category);
                    Category category1 = new Category(categoryData.getId(),
                            categoryData.getName(),
                            categoryData.getImageUrl(),
                            categoryData.getCode(),
                            categoryData.getUrl(),
                            categoryData.getProductCount());
                    // A missing, empty or unreadable color code falls back to black.
                    int color;
                    try {
                        // A null or empty code is replaced by "#000000" before parsing. A
                        // non-empty code that parseColor rejects, such as "#12", is caught below.
                        // Both paths end with the same black int.
                        color = Color.parseColor(!TextUtils.isEmpty(categoryData.getColorCode()) ? categoryData.getColorCode() : "#000000");
                    } catch (IllegalArgumentException e) {
                        color = Color.BLACK;
                    }
                    category1.setColor(color);
                    // Sub-categories are passed on as CategoryData returns them. The category is
                    // added to the list only after both the color and the sub-categories are set.
                    category1.setSubCategories(categoryData.getSubCategory());
                    mCategoryList.add(category1);
                }
            }
        }
        return mCategoryList;
    }

    public List<ProductInterface> getProductRRList() {
        return ((SearchResultData) mJsonApiResponse.getDataList().get(0)).getRRProductList();
    }

    public String getTitleProductRichRelevance() {
        return ((SearchResultData) mJsonApiResponse.getDataList().get(0)).getTitleProductRR();
    }

    private SearchResultData getSearchResultData() {

        try {

            // Uses the keyed, typed getDataList overload. Any exception, including an empty list
            // or an entry of the wrong type, turns into null.
            return  mJsonApiResponse.<SearchResultData>getDataList(SEARCH_RESULT).get(0);
        } catch (Exception e) {
            return null;
        }
    }

    public String getBlockUrl() {

        SearchResultData searchResultData = getSearchResultData();
        // A null result from the helper is passed on as null, so callers must check before use.
        // The same applies to the next two getters.
        return searchResultData != null ? searchResultData.getBlockUrl() : null;
    }

    public SearchRedirection getSearchRedirection() {

        SearchResultData searchResultData = getSearchResultData();
        return searchResultData != null ? searchResultData.getSearchRedirection() : null;
    }

    public List<SelectedFilter> getSelectedFilterList() {
        SearchResultData searchResultData = getSearchResultData();
        return searchResultData != null ? searchResultData.getSelectedFilterList() : null;
    }
}
