/*
 * Converts every data entry of a categories reply into a Category with its id, name, image, code,
 * URL path, product count and subcategories.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.CategoryData;
import com.lordarix.module.network.jsonapi.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * To compose {@link Category} with given {@link JsonApiResponse}
 */
public class CategoriesResponse {
    private final JsonApiResponse mJsonApiResponse;

    /**
     * @param result present response
     */
    public CategoriesResponse(JsonApiResponse result) {
        mJsonApiResponse = result;
    }

    public List<Category> getCategoryList() {
        final List<Category> categories = new ArrayList<>();
        // The raw cast treats each entry as CategoryData; an entry of another class throws
        // ClassCastException at the loop variable.
        for (CategoryData categoryData : ((List<CategoryData>) (List) mJsonApiResponse.getDataList())) {
            final String id = categoryData.getId();
            final String name = categoryData.getName();
            final String code = categoryData.getCode();
            final String path = categoryData.getUrl();
            final String imageUrl = categoryData.getImageUrl();
            final String countProducts = categoryData.getProductCount();

            final List<Category> subCategoryList = categoryData.getSubCategory();

            // The constructor order differs from the getters above: imageUrl comes third, before
            // code and path.
            final Category category = new Category(id, name, imageUrl, code, path, countProducts);
            // Subcategories come prebuilt from CategoryData and are attached without further
            // mapping.
            category.setSubCategories(subCategoryList);

            categories.add(category);
        }
        return categories;
    }
}
