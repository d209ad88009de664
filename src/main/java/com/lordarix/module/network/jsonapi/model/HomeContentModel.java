/*
 * Bundles one screen's content: a featured banner list, three event banner slots, promos,
 * categories, several product lists such as flash deals and last-viewed products, and a set of
 * service headers and lists, as public fields with no logic.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

public class HomeContentModel {
    public FeaturedBannerListModel featuredBannerList;
    public FeaturedBannerListModel eventBannerList;
    public FeaturedBannerListModel eventBannerListSlot2;
    public FeaturedBannerListModel eventBannerListSlot3;

    public PromoListModel promoBanners;
    public List<Category> categories;

    public ProductListModel customBlocks1;
    public ProductListModel flashDeals;
    public ProductListModel customBlocks2;
    public ProductListModel mindYouLike;
    public ProductListModel lastViewedProducts;

    public BpjsHeader bpjsHeader;
    public PdamHeader pdamHeader;
    public List<VarianPln> varianPlnList;
    public List<OperatorModel> operatorPulsaList;
    public MoviesHeader moviesHeader;
}
