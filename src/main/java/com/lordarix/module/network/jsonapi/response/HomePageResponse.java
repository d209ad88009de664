/*
 * Wraps one parsed JSON:API response for the home page and turns its keyed data lists into section
 * models. Each getter looks up a list by key and uses only its first entry. It either hands that
 * entry, with a second key, to a model factory, or reads string flags from the entry's attributes.
 * Model and category getters yield null when the list is missing or empty, or when its first
 * element is null; getPulsa and getPln yield a new empty list instead, and the three header
 * getters yield a default header. The only state is the wrapped response, so the getters may be
 * called in any order and repeatedly.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.PlnData;
import com.lordarix.module.network.jsonapi.data.PulsaData;
import com.lordarix.module.network.jsonapi.model.BpjsHeader;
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

import rx.Observable;

public class HomePageResponse {

    /**
     * These are public data list keys that callers pass to getCustomBlock; every custom block
     * reads through the same custom_products key.
     */
    public static final String CUSTOM_BLOCK_1 = "custom_block_1";
    public static final String CUSTOM_BLOCK_2 = "custom_block_2";
    public static final String CUSTOM_BLOCK_3 = "custom_block_3";
    /**
     * Some keys name top-level data lists in the response, some are passed as a second key to a
     * model factory or read from an entry's relationships, and the FG_ ones are attribute flags.
     */
    private final String FLASH_DEALS = "flash_deals";
    private final String CUSTOM_PRODUCT = "custom_products";
    private final String FLASH_DEALS_PRODUCT = "flash_deals_products";

    private final String PROMOS = "promolist";
    private final String NEWEST_ITEM = "newest_item";
    private final String PRODUCT_PROMOS = "product_promos";
    private final String NEWEST_PRODUCTS = "newest_products";
    private final String BEST_SELLER = "best_seller";
    private final String BEST_SELLER_PRODUCTS = "best_seller_products";
    private final String LAST_VIEWED = "last_viewed";
    private final String LAST_VIEWED_PRODUCTS = "last_viewed_products";
    private final String FEATURED = "featurelist";
    private final String PRODUCT_FEATURED = "product_featured";
    private final String CATEGORY_CHOICE = "category_choice";
    private final String EVENT_BANNER_PRODUCTS = "event_banner_products";
    private final String EVENT_BANNER = "event_banner";
    private final String PULSA = "pulsa";
    private final String PLN = "pln";
    private final String BPJS = "bpjs";
    private final String PDAM = "pdam";
    private final String EVENT_BANNER_SLOT_2 = "event_banner_slot_2";
    private final String EVENT_BANNER_SLOT_3 = "event_banner_slot_3";
    private final String MIND_YOU_LIKE = "anda_mungkin_suka";
    private final String MIND_YOU_LIKE_PRODUCTS = "anda_mungkin_suka_products";
    private final String FG_SHOW_NEW_BADGE = "fg_show_new_badge";
    private final String FG_ENABLE = "fg_enable";
    private final String CATEGORY_CHOICE_LIST = "category_choice_list";

    private static final String MOVIE = "movie";
    private final JsonApiResponse mJsonApiResponse;

    public HomePageResponse(JsonApiResponse jsonApiResponse) {
        this.mJsonApiResponse = jsonApiResponse;
    }

    /**
     * Walks the first promolist entry, then its relationships, then the first product_promos
     * element. Any missing, null or empty step leaves dataType null. getPromoList builds its model
     * from the same first promolist entry.
     */
    public Data getFirstProductPromo() {
        Data dataType = null;
        List<Data> promoList = mJsonApiResponse.getDataList(PROMOS);
        if (promoList != null && !promoList.isEmpty()) {
            Data dp = promoList.get(0);
            if (dp != null) {
                Map<String, List<Data>> relationships = dp.getRelationships();
                if (relationships != null && !relationships.isEmpty()) {
                    List<Data> productPromos = relationships.get(PRODUCT_PROMOS);
                    if (productPromos != null && !productPromos.isEmpty()) {
                        dataType = productPromos.get(0);
                    }
                }
            }
        }
        return dataType;
    }

    /**
     * Delegates to getCurrentPage on the wrapped response and returns its Observable unchanged.
     */
    public Observable<JsonApiResponse> getCurrentResponse() {
        return mJsonApiResponse.getCurrentPage();
    }

    /**
     * Later newest_item entries are ignored. The factory receives the first entry together with
     * the newest_products key.
     */
    public ProductListModel getNewestItem() {
        List<Data> dataTypes = mJsonApiResponse.getDataList(NEWEST_ITEM);
        if (dataTypes != null && dataTypes.size() > 0) {
            Data dt = dataTypes.get(0);
            if (dt != null) {
                return ProductListModel.create(dt, NEWEST_PRODUCTS);
            }
        }
        return null;
    }

    /**
     * Follows the same first-entry pattern as getNewestItem, pairing best_seller with
     * best_seller_products.
     */
    public ProductListModel getBestSeller() {
        List<Data> dp = mJsonApiResponse.getDataList(BEST_SELLER);
        if (dp != null && dp.size() > 0) {
            Data data = dp.get(0);

            if (data != null) {
                return ProductListModel.create(dp.get(0), BEST_SELLER_PRODUCTS);
            }
        }
        return null;
    }

    public ProductListModel getLastViewed() {
        List<Data> dataTypes = mJsonApiResponse.getDataList(LAST_VIEWED);
        if (dataTypes != null && dataTypes.size() > 0) {
            Data dt = dataTypes.get(0);
            if (dt != null) {
                return ProductListModel.create(dt, LAST_VIEWED_PRODUCTS);
            }
        }
        return null;
    }

    /**
     * Builds a banner model rather than a product list, from the first featurelist entry paired
     * with product_featured.
     */
    public FeaturedBannerListModel getFeaturedProducts() {
        List<Data> data = mJsonApiResponse.getDataList(FEATURED);

        if (data != null && data.size() > 0) {
            Data data1 = data.get(0);
            if (data1 != null) {
                return FeaturedBannerListModel.create(data1, PRODUCT_FEATURED);
            }
        }

        return null;
    }

    /**
     * Returns the raw category_choice_list relationship of the first category_choice entry. The
     * result is null for a missing or empty list, a null first entry, null or empty relationships,
     * or a relationships map without that key, because Map.get returns null in that case.
     */
    public List<Data> getCategoryHome() {
        List<Data> dp = mJsonApiResponse.getDataList(CATEGORY_CHOICE);

        if (dp != null && !dp.isEmpty()) {
            Data data = dp.get(0);

            if (data != null) {
                Map<String, List<Data>> relationships = data.getRelationships();
                if (relationships != null && !relationships.isEmpty()) {
                    return relationships.get(CATEGORY_CHOICE_LIST);
                }
            }
        }

        return null;
    }

    /**
     * Pairs the first flash_deals entry with flash_deals_products and returns null under the same
     * conditions as getNewestItem.
     */
    public ProductListModel getFlashDeals() {
        List<Data> dp = mJsonApiResponse.getDataList(FLASH_DEALS);
        if (dp != null && dp.size() > 0) {
            Data data = dp.get(0);

            if (data != null) {
                return ProductListModel.create(dp.get(0), FLASH_DEALS_PRODUCT);
            }
        }
        return null;
    }

    /**
     * customBlockKey selects the data list; for example, CUSTOM_BLOCK_2 reads custom_block_2. The
     * product key is always custom_products, so blocks differ only in which entry is passed.
     */
    public ProductListModel getCustomBlock(String customBlockKey) {
        List<Data> dp = mJsonApiResponse.getDataList(customBlockKey);
        if (dp != null && dp.size() > 0) {
            Data data = dp.get(0);

            if (data != null) {
                return ProductListModel.create(dp.get(0), CUSTOM_PRODUCT);
            }
        }
        return null;
    }

    /**
     * Passes the whole first promolist entry, since PromoListModel.create takes no second key.
     */
    public PromoListModel getPromoList() {
        List<Data> dataTypes = mJsonApiResponse.getDataList(PROMOS);
        if (dataTypes != null && dataTypes.size() > 0) {
            Data dt = dataTypes.get(0);
            if (dt != null) {
                return PromoListModel.create(dt);
            }
        }
        return null;
    }

    /**
     * Serves as slot 1 of the event banners; slots 2 and 3 read their own lists but pass the same
     * event_banner_products key.
     */
    public FeaturedBannerListModel getEventBannerProducts() {
        List<Data> data = mJsonApiResponse.getDataList(EVENT_BANNER);

        if (data != null && data.size() > 0) {
            Data data1 = data.get(0);
            if (data1 != null) {
                return FeaturedBannerListModel.create(data1, EVENT_BANNER_PRODUCTS);
            }
        }

        return null;
    }

    /**
     * When pulsa is missing, empty or starts with null, this returns a new empty list rather than
     * null, so the no-data case needs no null check. Otherwise the operators come from a PulsaData
     * built on the first entry.
     */
    public List<OperatorModel> getPulsa() {
        List<Data> dp = mJsonApiResponse.getDataList(PULSA);

        if (dp != null && dp.size() > 0) {
            Data data = dp.get(0);
            if (data != null) {
                PulsaData pulsaData = new PulsaData(data);
                return pulsaData.getOperator();
            }
        }

        return new ArrayList<>();
    }

    /**
     * Has the same shape as getPulsa: a PlnData over the first pln entry supplies the variants,
     * and the no-data cases give a new empty list.
     */
    public List<VarianPln> getPln() {
        List<Data> dp = mJsonApiResponse.getDataList(PLN);

        if (dp != null && dp.size() > 0) {
            Data data = dp.get(0);
            if (data != null) {
                PlnData pln = new PlnData(data);
                return pln.getVarian();
            }
        }

        return new ArrayList<>();
    }

    /**
     * The returned header is never null. A flag changes only when its key is present, and the
     * value is cast to String. Only the exact "1" gives true, so "0", "true" or "" give false. An
     * absent key, or no entry at all, leaves the value the BpjsHeader constructor set. The first
     * entry's attributes map is dereferenced without a check.
     */
    public BpjsHeader getBpjsHeader() {
        BpjsHeader bpjs = new BpjsHeader();

        List<Data> dp = mJsonApiResponse.getDataList(BPJS);

        if (dp != null && dp.size() > 0) {
            Data data = dp.get(0);
            if (data != null) {
                if (data.getAttributes().containsKey(FG_ENABLE)) {
                    bpjs.setShow(((String) data.getAttributes().get(FG_ENABLE)).equals("1"));
                }
                if (data.getAttributes().containsKey(FG_SHOW_NEW_BADGE)) {
                    bpjs.setShowNewLabel(((String) data.getAttributes().get(FG_SHOW_NEW_BADGE)).equals("1"));
                }
                return bpjs;
            }
        }

        return bpjs;
    }

    /**
     * Applies exactly the flag rules of getBpjsHeader to the pdam list, yielding a PdamHeader that
     * keeps its defaults when there is no entry.
     */
    public PdamHeader getPdamHeader() {
        PdamHeader pdam = new PdamHeader();

        List<Data> dp = mJsonApiResponse.getDataList(PDAM);

        if (dp != null && dp.size() > 0) {
            Data data = dp.get(0);
            if (data != null) {
                if (data.getAttributes().containsKey(FG_ENABLE)) {
                    pdam.setShow(((String) data.getAttributes().get(FG_ENABLE)).equals("1"));
                }
                if (data.getAttributes().containsKey(FG_SHOW_NEW_BADGE)) {
                    pdam.setShowNewLabel(((String) data.getAttributes().get(FG_SHOW_NEW_BADGE)).equals("1"));
                }
                return pdam;
            }
        }

        return pdam;
    }

    /**
     * Reads the event_banner_slot_2 list, paired with the same event_banner_products key that
     * getEventBannerProducts uses; it returns null for a missing or empty list or a null first
     * entry.
     */
    public FeaturedBannerListModel getEventBannerProductsSlot2() {
        List<Data> data = mJsonApiResponse.getDataList(EVENT_BANNER_SLOT_2);

        if (data != null && data.size() > 0) {
            Data data1 = data.get(0);
            if (data1 != null) {
                return FeaturedBannerListModel.create(data1, EVENT_BANNER_PRODUCTS);
            }
        }

        return null;
    }


    /**
     * Works as the slot 3 counterpart of getEventBannerProductsSlot2, reading event_banner_slot_3
     * instead.
     */
    public FeaturedBannerListModel getEventBannerProductsSlot3() {
        List<Data> data = mJsonApiResponse.getDataList(EVENT_BANNER_SLOT_3);

        if (data != null && data.size() > 0) {
            Data data1 = data.get(0);
            if (data1 != null) {
                return FeaturedBannerListModel.create(data1, EVENT_BANNER_PRODUCTS);
            }
        }

        return null;
    }


    /**
     * Pairs the first anda_mungkin_suka entry with anda_mungkin_suka_products and returns null
     * under the same conditions as getNewestItem.
     */
    public ProductListModel getMindYouLike() {
        List<Data> dp = mJsonApiResponse.getDataList(MIND_YOU_LIKE);
        if (dp != null && dp.size() > 0) {
            Data data = dp.get(0);

            if (data != null) {
                return ProductListModel.create(dp.get(0), MIND_YOU_LIKE_PRODUCTS);
            }
        }
        return null;
    }

    /**
     * Uses the same flag parsing as getBpjsHeader, on the movie list. equalsIgnoreCase gives the
     * same result as equals here because "1" has no letter case, so only "1" turns a flag on.
     */
    public MoviesHeader getMoviesHeader() {
        MoviesHeader movies = new MoviesHeader();

        List<Data> dp = mJsonApiResponse.getDataList(MOVIE);

        if (dp != null && dp.size() > 0) {
            Data data = dp.get(0);
            if (data != null) {
                if (data.getAttributes().containsKey(FG_ENABLE)) {
                    movies.setShow(
                            ((String) data.getAttributes().get(FG_ENABLE)).equalsIgnoreCase("1")
                    );
                }
                if (data.getAttributes().containsKey(FG_SHOW_NEW_BADGE)) {
                    movies.setShowNewLabel(
                            ((String) data.getAttributes().get(FG_SHOW_NEW_BADGE)).equalsIgnoreCase("1")
                    );
                }
                return movies;
            }
        }

        return movies;
    }
}
