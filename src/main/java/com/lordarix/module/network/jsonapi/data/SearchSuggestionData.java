/*
 * Reads one suggestions resource into three groups: categories, terms and products. Each group
 * getter takes the first entry of its relationship, copies its title, search_suggest_type and
 * search_type attributes, and converts that entry's own item relationship into models. A
 * NullPointerException anywhere in that chain makes only that group null; this includes a missing
 * relationship, an empty list (a null first entry) or a missing item list. The search term and
 * type come straight from the wrapped resource.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Category;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Product;
import com.lordarix.module.network.jsonapi.model.SearchSuggestionCategory;
import com.lordarix.module.network.jsonapi.model.SearchSuggestionProduct;
import com.lordarix.module.network.jsonapi.model.SearchSuggestionTerm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The wrapper class for Data Interface
 */
public class SearchSuggestionData implements DataInterface {

    public static final String SEARCH_SUGGESTION = "suggestions";
    private static final String SEARCH_TERM = "search_term";

    private final String TITLE = "title";
    private final String SEARCH_SUGGEST_TYPE = "search_suggest_type";
    private final String SEARCH_TYPE = "search_type";
    private final String TYPE_CATEGORIES = "categories";
    private final String TYPE_TERMS = "terms";
    private final String TYPE_PRODUCTS = "products";
    private final String CATEGORY_ITEMS = "category_items";
    private final String TERM_ITEMS = "term_items";
    private final String PRODUCT_ITEMS = "product_items";
    private final String CATEGORY_ID = "category_id";
    private final String PHRASE = "phrase";
    private final String NAME = "name";

    private final Data mData;

    public SearchSuggestionData(Data data) {
        mData = data;
    }

    public String getType() {
        return mData.getType();
    }

    @Override
    public Data getData() {
        return mData;
    }

    private Map<String, Object> getAttributes() {
        return mData.getAttributes();
    }

    /**
     * Throws NullPointerException when relationships or the named entry are missing, and
     * returns null when the list is empty. The callers below turn either case into
     * null.
     */
    private Data getFirstDataFromRelationship(String relationshipName) {
        if (getData().getRelationships().get(relationshipName).isEmpty()) {
            return null;
        }
        return getData().getRelationships().get(relationshipName).get(0);
    }

    public String getSearchTerm() {
        // Unlike the group getters, nothing is caught here, so a null attributes map throws.
        return (String) getAttributes().get(SEARCH_TERM);
    }

    public SearchSuggestionCategory getCategory() {
        try {
            // A null result from an empty relationship list fails on the first attribute read
            // below and ends in the catch, giving null.
            Data categories = getFirstDataFromRelationship(TYPE_CATEGORIES);

            SearchSuggestionCategory searchSuggestionCategory = new SearchSuggestionCategory();
            searchSuggestionCategory.title = (String) categories.getAttributes().get(TITLE);
            searchSuggestionCategory.searchSuggestType = (String) categories.getAttributes().get(SEARCH_SUGGEST_TYPE);
            searchSuggestionCategory.searchType = (String) categories.getAttributes().get(SEARCH_TYPE);
            // A missing category_items list throws inside getCategoryList, which makes the whole
            // group null, not just its list.
            searchSuggestionCategory.modelList = getCategoryList(categories.getRelationships().get(CATEGORY_ITEMS));
            return searchSuggestionCategory;
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Id comes from the item's own id and name from its name attribute. Type and URL are taken
     * from the item resource itself.
     */
    private List<Category> getCategoryList(List<Data> datas) {
        List<Category> categoryList = new ArrayList<>();

        for (Data objects : datas) {
            Category Category = new Category();
            Category.setId(objects.getId());
            Category.setName((String) objects.getAttributes().get(NAME));
            Category.setType(objects.getType());
            Category.setUrl(objects.getSelfUrl());
            categoryList.add(Category);
        }

        return categoryList;
    }

    public SearchSuggestionTerm getTerm() {
        try {
            Data categories = getFirstDataFromRelationship(TYPE_TERMS);

            SearchSuggestionTerm searchSuggestionTerm = new SearchSuggestionTerm();
            searchSuggestionTerm.title = (String) categories.getAttributes().get(TITLE);
            searchSuggestionTerm.searchSuggestType = (String) categories.getAttributes().get(SEARCH_SUGGEST_TYPE);
            searchSuggestionTerm.searchType = (String) categories.getAttributes().get(SEARCH_TYPE);
            searchSuggestionTerm.modelList = getTermList(categories.getRelationships().get(TERM_ITEMS));
            return searchSuggestionTerm;
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Term items are stored as Category models too, but the id comes from the category_id
     * attribute and the name from phrase. Example: {category_id: "12", phrase: "shoes"} gives a
     * Category with id 12 and name shoes.
     */
    private List<Category> getTermList(List<Data> datas) {
        List<Category> termList = new ArrayList<>();

        for (Data objects : datas) {
            Category Category = new Category();
            Category.setId((String) objects.getAttributes().get(CATEGORY_ID));
            Category.setName((String) objects.getAttributes().get(PHRASE));
            Category.setType(objects.getType());
            Category.setUrl(objects.getSelfUrl());
            termList.add(Category);
        }

        return termList;
    }


    public SearchSuggestionProduct getProduct() {
        try {
            Data categories = getFirstDataFromRelationship(TYPE_PRODUCTS);

            SearchSuggestionProduct searchSuggestionProduct = new SearchSuggestionProduct();
            searchSuggestionProduct.title = (String) categories.getAttributes().get(TITLE);
            searchSuggestionProduct.searchSuggestType = (String) categories.getAttributes().get(SEARCH_SUGGEST_TYPE);
            searchSuggestionProduct.searchType = (String) categories.getAttributes().get(SEARCH_TYPE);
            searchSuggestionProduct.modelList = getProductist(categories.getRelationships().get(PRODUCT_ITEMS));
            return searchSuggestionProduct;
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Passes each product item to Product.create, keeping source order. A null list throws here,
     * which makes the whole product group null.
     */
    private List<Product> getProductist(List<Data> datas) {
        List<Product> termList = new ArrayList<>();

        for (Data objects : datas) {
            Product product = Product.create(objects);
            termList.add(product);
        }

        return termList;
    }

}
