/*
 * Holds one search suggestion with a type code, display title, category name and id, a url and a
 * query. The constructors fill different subsets of fields, and any field they skip keeps its
 * default: an empty string for the text fields and -1 for the type. Suggestion$$Parcelable reads
 * and writes the public fields directly.
 */
package com.lordarix.module.network.jsonapi.model;


import retrofit2.http.Url;
import org.parceler.Parcel;

/**
 * suggestion model.
 */
@Parcel
public class Suggestion {

    //Item types
    public static final int TYPE_HEADER_CATEGORY = 0;
    /**
     * Header types are even and each regular type is its header plus one: 0 and 1 for category, 2
     * and 3 for trending, 4 and 5 for history.
     */
    public static final int TYPE_REGULAR_CATEGORY = 1;
    public static final int TYPE_HEADER_TRENDING = 2;
    public static final int TYPE_REGULAR_TRENDING = 3;
    public static final int TYPE_HEADER_HISTORY = 4;
    public static final int TYPE_REGULAR_HISTORY = 5;

    /**
     * -1 matches none of the type constants, so a Suggestion made without a type has no type.
     */
    public int mType = -1;

    public String mTitle = "";
    public String mCategory = "";
    public String mCategoryId = "";
    public String mUrl = "";
    public String mQuery = "";

    public Suggestion() {

    }

    /**
     * The query is used as the title too; mType stays -1 and mCategoryId stays empty.
     */
    public Suggestion(String query, String category, String url) {
        mQuery = query;
        mTitle = query;
        this.mCategory = category;
        this.mUrl = url;
    }

    /**
     * Same as the three-argument constructor, but with the type set.
     */
    public Suggestion(int type, String query, String category, String url) {
        this.mType = type;
        this.mQuery = query;
        this.mTitle = query;
        this.mCategory = category;
        this.mUrl = url;
    }

    /**
     * The title argument goes into mQuery and the category argument into mTitle, while mCategory
     * stays empty.
     */
    public Suggestion(String title, int type, String category, String url) {
        this.mType = type;
        this.mTitle = category;
        this.mQuery = title;
        this.mUrl = url;
    }

    /**
     * The category name fills both mTitle and mCategory; mType stays -1.
     */
    public Suggestion(String query, String categoryId, String categoryName, String url) {
        mQuery = query;
        mTitle = categoryName;
        mCategory = categoryName;
        this.mUrl = url;
        this.mCategoryId = categoryId;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public String getQuery() {
        return mQuery;
    }

    public void setQuery(String query) {
        this.mQuery = query;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        this.mCategory = category;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String Url) {
        this.mUrl = Url;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(String categoryId) {
        this.mCategoryId = categoryId;
    }
}
