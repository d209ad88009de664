/*
 * Reads one category from either a parsed Data resource or a raw map holding "id" and "attributes"
 * keys, and turns it into strings and a tree of Category models. Both constructors fill the shared
 * attribute map that every getter reads, and only the id lookup needs to know which source was
 * used. Sub-categories are converted recursively. Product counts are trimmed of any fractional
 * part.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Category;
import com.lordarix.module.network.jsonapi.model.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CategoryData implements DataInterface {

    public static final String CATEGORIES = "categories";
    private static final String NAME = "name";
    private static final String CODE = "code";
    private static final String COLOR_CODE = "code_color";
    private static final String URL = "url";
    private static final String IMAGE_URL = "image_url";
    private static final String PRODUCT_COUNT = "product_count";
    private static final String SUB_CATEGORIES = "sub_categories";

    private Data mData;
    private Map<String, Object> objMap;
    /**
     * Filled by whichever constructor ran; objMap is set only by the map constructor and mData
     * only by the Data constructor.
     */
    private Map<String, Object> attribute;

    public CategoryData(Data mData) {
        this.mData = mData;
        this.attribute = this.mData.getAttributes();
    }

    /**
     * The argument must be a Map, or the cast throws ClassCastException; a map without
     * "attributes" leaves the attribute map null, so later getters throw.
     */
    public CategoryData(Object objCategory) {
        this.objMap = (Map) objCategory;
        this.attribute = (Map<String, Object>) objMap.get("attributes");
    }

    public String getId() {
        if (mData == null) return (String) objMap.get("id");
        return mData.getId();
    }

    public String getName() {
        return (String) attribute.get(NAME);
    }

    public String getUrl() {
        return (String) attribute.get(URL);
    }

    public String getImageUrl() {
        return (String) attribute.get(IMAGE_URL);
    }

    public String getCode() {
        return (String) attribute.get(CODE);
    }

    public String getColorCode() {
        return (String) attribute.get(COLOR_CODE);
    }

    public String getProductCount() {
        // String.valueOf turns a numeric value such as 12.0 into "12.0", which the formatter trims
        // to "12"; a missing value becomes the text "null".
        String param = String.valueOf(attribute.get(PRODUCT_COUNT));
        return getFormattedProductCount(param);
    }

    public List<Category> getSubCategory(){
        List list = (List<Map<String, Object>>) attribute.get(SUB_CATEGORIES);
        // Returns null, not an empty list, when the sub_categories attribute is absent.
        if (list != null)
            return getAllNestedCategory(list);
        return null;
    }

    /**
     * Builds one Category per map and recurses into each nested sub_categories list, so the full
     * depth is copied, while leaves get a null child list. Nested entries keep their fields at the
     * top level of the map, not under "attributes".
     */
    private List<Category> getAllNestedCategory(List<Map<String, Object>> subCat) {
        List<Category> categories = new ArrayList<>();
        Category category;

        for (Map<String, Object> loopCategory : subCat) {
            category = new Category();

            category.setId((String) loopCategory.get("id"));
            category.setName((String) loopCategory.get(NAME));
            category.setUrl((String) loopCategory.get(URL));
            category.setProductCount(getFormattedProductCount(String.valueOf(loopCategory.get(PRODUCT_COUNT))));
            if (loopCategory.get(SUB_CATEGORIES) != null) {
                category.setSubCategories(getAllNestedCategory((List<Map<String, Object>>) loopCategory.get(SUB_CATEGORIES)));
            } else {
                category.setSubCategories(null);
            }
            categories.add(category);
        }
        return categories;
    }

    /**
     * Cuts everything from the first dot, so "1500.0" gives "1500"; text without a dot is returned
     * unchanged.
     */
    private String getFormattedProductCount(String param) {
        int i = param.indexOf(".");
        if (i != -1)
            return param.substring(0, i);
        return param;
    }

    @Override
    public Data getData() {
        // Null when this object was built from a raw map.
        return mData;
    }
}
