/*
 * Bundles one floor view's content: banner and promo lists, categories, bestseller and newest
 * product lists, and several service headers and lists, as public fields with no logic.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

public class FloorContentModel {
    public FeaturedBannerListModel eventBannerList;
    public FeaturedBannerListModel featuredBanners;
    public PromoListModel promoBanners;
    public List<Category> categories;
    public ProductListModel bestSellerProducts;
    public ProductListModel newestProducts;
    public BpjsHeader bpjsHeader;
    public PdamHeader pdamHeader;
    public List<VarianPln> varianPlnList;
    public List<OperatorModel> operatorPulsaList;
    public MoviesHeader moviesHeader;
}
