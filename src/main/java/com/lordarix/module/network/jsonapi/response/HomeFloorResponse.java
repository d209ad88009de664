/*
 * Reads the sections of a home-floor JSON API response: product lists, promos, banners,
 * bill-payment operators and headers, sub-categories, and a store id from the meta map. Most
 * getters look up one named data list, take its first element and hand it to a model factory or
 * data wrapper. They return a fresh default model when the list is missing or empty, or when its
 * first element is null. getEventBannerProducts, getListSubCategory and getMdsStoreId return null
 * in those cases instead. No getter changes mResponse, so the getters can be called in any order
 * and repeatedly.
 */
package com.lordarix.module.network.jsonapi.response;

import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.PlnData;
import com.lordarix.module.network.jsonapi.data.PulsaData;
import com.lordarix.module.network.jsonapi.model.BpjsHeader;
import com.lordarix.module.network.jsonapi.model.Category;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.FeaturedBannerListModel;
import com.lordarix.module.network.jsonapi.model.MoviesHeader;
import com.lordarix.module.network.jsonapi.model.OperatorModel;
import com.lordarix.module.network.jsonapi.model.PdamHeader;
import com.lordarix.module.network.jsonapi.model.ProductListModel;
import com.lordarix.module.network.jsonapi.model.PromoListModel;
import com.lordarix.module.network.jsonapi.model.VarianPln;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeFloorResponse {

    private static final String POPULAR_PRODUCT = "popular_product";
    private static final String LATEST_PRODUCT = "latest_product";
    private static final String PROMO_LIST = "promolist";
    private static final String BANNER_FLOOR = "banner_floor";
    private static final String PULSA = "pulsa";
    private static final String PLN = "pln";
    private static final String BPJS = "bpjs";
    private static final String PDAM = "pdam";
    private static final String MOVIE = "movie";
    private static final String EVENT_BANNER_PRODUCTS = "event_banner_products";
    private static final String EVENT_BANNER = "event_banner";
    private static final String SUB_CATEGORIES = "sub_categories";
    private static final String MDS_STORE_ID = "mds_store_id";
    private static final String LATEST_PRODUCTS = "latest_products";
    private static final String POPULAR_PRODUCTS = "popular_products";
    private static final String SUB_CATEGORY_NAME = "name";
    /**
     * Only getPulsa checks this field for null. getPln, getListSubCategory and getMdsStoreId catch
     * the resulting NullPointerException, and every other getter throws if it is null.
     */
    private JsonApiResponse mResponse;

    /**
     * constructor variable
     *
     * @param response to get response from json
     */
    public HomeFloorResponse(JsonApiResponse response) {
        mResponse = response;
    }

    /**
     * @return Product List Model
     */
    public ProductListModel getPopularProductList() {
        ProductListModel result = new ProductListModel();

        List<Data> dataList = mResponse.getDataList(POPULAR_PRODUCT);

        if (dataList != null && dataList.size() > 0) {

            Data data = dataList.get(0);

            if (data != null) {
                // The list is looked up under popular_product, but the model is built from the
                // plural popular_products key, so both names must match the payload.
                result = ProductListModel.create(data, POPULAR_PRODUCTS);
            }
        }

        return result;
    }

    public ProductListModel getLatestProductList() {
        ProductListModel result = new ProductListModel();

        List<Data> dataList = mResponse.getDataList(LATEST_PRODUCT);

        if (dataList != null && dataList.size() > 0) {

            Data data = dataList.get(0);

            if (data != null) {
                // Same pattern as the popular list: latest_product selects the entry, and
                // latest_products is the key given to the model factory.
                result = ProductListModel.create(data, LATEST_PRODUCTS);
            }
        }

        return result;
    }

    /**
     * Method to get promo list
     *
     * @return promo list
     */
    public PromoListModel getPromoList() {
        PromoListModel result = new PromoListModel();
        List<Data> dataList = mResponse.getDataList(PROMO_LIST);

        if (dataList != null && dataList.size() > 0) {
            Data data = dataList.get(0);
            if (data != null) {
                // Only the first promolist entry is used, and any later entries are ignored.
                result = PromoListModel.create(data);
            }
        }

        return result;
    }


    public FeaturedBannerListModel getFloorBannerListModel() {
        FeaturedBannerListModel result = new FeaturedBannerListModel();
        List<Data> dataList = mResponse.getDataList(BANNER_FLOOR);

        if (dataList != null && dataList.size() > 0) {
            Data data = dataList.get(0);
            if (data != null) {
                // Unlike getEventBannerProducts, the banner_floor key is used both to select the
                // data list and to build the model.
                result = FeaturedBannerListModel.create(data,BANNER_FLOOR);
            }
        }

        return result;
    }

    /**
     * Method to get pulsa operators
     *
     * @return pulsa operator list
     */
    public List<OperatorModel> getPulsa() {
        List<OperatorModel> result = new ArrayList<OperatorModel>();
        // The null check, the size check and the read on the next line each call
        // getDataList(PULSA) separately.
        if (mResponse != null && mResponse.getDataList(PULSA) != null && mResponse.getDataList(PULSA).size() > 0) {
            Data data = mResponse.<Data>getDataList(PULSA).get(0);
            if (data != null) {
                PulsaData pulsaData = new PulsaData(data);
                result = pulsaData.getOperator();
            }
        }
        return result;
    }

    public List<VarianPln> getPln() {
        List<VarianPln> varians = new ArrayList<VarianPln>();
        // Any NullPointerException in this block, including one from a null mResponse or a null
        // variant list, ends in the empty result. addAll is the last step, so nothing has been
        // added when the exception occurs.
        try{
        List<Data> dataList = mResponse.getDataList(PLN);

        if (dataList != null && dataList.size() > 0) {
            Data data = dataList.get(0);
            if (data != null) {
                PlnData plnData = new PlnData(data);
                varians.addAll(plnData.getVarian());
            }
        }
        } catch (NullPointerException e){
            return varians;
        }

        return varians;
    }

    public BpjsHeader getBpjsHeader(){
        BpjsHeader bpjsHeader = new BpjsHeader();

        List<Data> dataList = mResponse.getDataList(BPJS);

        if (dataList != null && dataList.size() > 0) {
            Data data = dataList.get(0);
            if (data != null) {
                // A flag is true only for the text "1", with case ignored. An absent key leaves
                // the header's own default, and a present non-string value throws
                // ClassCastException.
                if(data.getAttributes().containsKey("fg_enable")){
                    String fgEnable = (String) data.getAttributes().get("fg_enable");
                    bpjsHeader.setShow(fgEnable.equalsIgnoreCase("1"));
                }

                if(data.getAttributes().containsKey("fg_show_new_badge")){
                    String fgShowNewBadge = (String) data.getAttributes().get("fg_show_new_badge");
                    bpjsHeader.setShowNewLabel(fgShowNewBadge.equalsIgnoreCase("1"));
                }
            }
        }

        return bpjsHeader;
    }

    public PdamHeader getPdamHeader(){
        PdamHeader pdamHeader = new PdamHeader();

        List<Data> dataList = mResponse.getDataList(PDAM);

        if (dataList != null && dataList.size() > 0) {
            Data data = dataList.get(0);
            if (data != null) {
                // Same flag parsing as getBpjsHeader, applied to the pdam entry.
                if(data.getAttributes().containsKey("fg_enable")){
                    String fgEnable = (String) data.getAttributes().get("fg_enable");
                    pdamHeader.setShow(fgEnable.equalsIgnoreCase("1"));
                }

                if(data.getAttributes().containsKey("fg_show_new_badge")){
                    String fgShowNewBadge = (String) data.getAttributes().get("fg_show_new_badge");
                    pdamHeader.setShowNewLabel(fgShowNewBadge.equalsIgnoreCase("1"));
                }
            }
        }

        return pdamHeader;
    }

    public MoviesHeader getMoviesHeader(){
        MoviesHeader moviesHeader = new MoviesHeader();

        List<Data> dataList = mResponse.getDataList(MOVIE);

        if (dataList != null && dataList.size() > 0) {
            Data data = dataList.get(0);
            if (data != null) {
                // Same flag parsing as getBpjsHeader, applied to the movie entry.
                if(data.getAttributes().containsKey("fg_enable")){
                    String fgEnable = (String) data.getAttributes().get("fg_enable");
                    moviesHeader.setShow(fgEnable.equalsIgnoreCase("1"));
                }

                if(data.getAttributes().containsKey("fg_show_new_badge")){
                    String fgShowNewBadge = (String) data.getAttributes().get("fg_show_new_badge");
                    moviesHeader.setShowNewLabel(fgShowNewBadge.equalsIgnoreCase("1"));
                }
            }
        }

        return moviesHeader;
    }
    
    public FeaturedBannerListModel getEventBannerProducts() {
        // Starts as null, so callers get null rather than an empty model when event_banner is
        // missing or empty. The model itself is built from the event_banner_products key, not from
        // event_banner.
        FeaturedBannerListModel model = null;
        List<Data> dataList = mResponse.getDataList(EVENT_BANNER);
        if (dataList != null && dataList.size() > 0) {
            Data data = dataList.get(0);
            if (data != null) {
                model = FeaturedBannerListModel.create(data, EVENT_BANNER_PRODUCTS);
            }
        }
        return model;
    }

    public List<Category> getListSubCategory() {
        try {
            // A null response, a missing list or relationship, an empty list or an element of the
            // wrong type all end in the catch and give null. An empty relationship list gives an
            // empty result instead.
            Data data = mResponse.<Data>getDataList(SUB_CATEGORIES).get(0);

            List<Data> subCategoryData = data.getRelationships().get(SUB_CATEGORIES);
            ArrayList<Category> result = new ArrayList<>();
            Category subCategory;
            for (Data subCategoryRawData : subCategoryData) {
                subCategory = new Category();
                subCategory.setId(subCategoryRawData.getId());
                Map<String, Object> stringObjectMap = subCategoryRawData.getAttributes();
                // A name that is not a String throws ClassCastException, which makes the whole
                // method return null rather than skip that one entry.
                subCategory.setName((String) stringObjectMap.get(SUB_CATEGORY_NAME));
                subCategory.setContentUrl(subCategoryRawData.getSelfUrl());
                result.add(subCategory);
            }
            return result;
        }catch (NullPointerException |ClassCastException | IndexOutOfBoundsException e){
            return null ;
        }
    }


    public String getMdsStoreId() {
        try {
            final Map<String, Object> meta = mResponse.getMeta();
            // The id is returned only when it is a non-empty string. A missing meta map or key, an
            // empty value, or a value that is not a String all give null.
            String mdsStoreId = (String) meta.get(MDS_STORE_ID);
            if(!TextUtils.isEmpty(mdsStoreId))
                return mdsStoreId;
        } catch (NullPointerException | ClassCastException e){
            return null;
        }
        return null;
    }
}
