package com.lordarix.module.network.jsonapi.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FeaturedBannerListModel extends HomeModel {

    /**
     * Starts empty, so getBanners never returns null unless setBanners is given null.
     */
    private List<FeaturedBannerModel> mBanners = new ArrayList<>();

    /**
     * Copies id and type, then builds one banner per related item under pRelationship, keeping
     * their order. When there are no relationships, or none under pRelationship, the banner list
     * stays empty.
     */
    public static FeaturedBannerListModel create(Data pData, String pRelationship) {
        FeaturedBannerListModel featuredBannerListModel = new FeaturedBannerListModel();
        featuredBannerListModel.setId(pData.getId());
        featuredBannerListModel.setType(pData.getType());
        Map<String, List<Data>> relationshipMap = pData.getRelationships();
        if (null != relationshipMap && relationshipMap.get(pRelationship) != null) {
            List<Data> bannerDataList = relationshipMap.get(pRelationship);
            for (Data bannerData : bannerDataList) {
                featuredBannerListModel.getBanners().add(FeaturedBannerModel.create(bannerData));
            }
        }
        return featuredBannerListModel;
    }

    public List<FeaturedBannerModel> getBanners() {
        return mBanners;
    }

    public void setBanners(List<FeaturedBannerModel> pBanners) {
        this.mBanners = pBanners;
    }
}
