/*
 * Carries where a search sends the user as a plain bean: a URL, a type string, an id, and the sort
 * and terms to use. All fields are null until set, and none is checked here.
 */
package com.lordarix.module.network.jsonapi.model;

/**
 * Where a search term sends the user instead of a result list.
 */
public class SearchRedirection {
    String url;
    /**
     * Free text. This class does not limit it to known values, so readers must handle types they
     * do not expect.
     */
    String redirectionType;
    String id;
    String sort;
    String terms;

    public SearchRedirection() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRedirectionType() {
        return redirectionType;
    }

    public void setRedirectionType(String redirectionType) {
        this.redirectionType = redirectionType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }
}
