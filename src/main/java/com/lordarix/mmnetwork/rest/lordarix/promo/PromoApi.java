/*
 * Declares the Retrofit GET endpoints for promo data, product lists, settings and the promo inbox,
 * each answered by an RxJava Single that emits one parsed entity or an error. Every method takes
 * its whole request address through @Url, so the caller builds the endpoint path and the interface
 * adds only query parameters. Shared parameter names ("page", "segment_id", "fq", "sort",
 * "product_id") recur across the product-list calls. Retrofit leaves out any @Query parameter
 * whose argument is null, so callers can skip optional filters by passing null.
 */
package com.lordarix.mmnetwork.rest.lordarix.promo;

import com.lordarix.mmdata.promo.entity.BestSellerProductEntity;
import com.lordarix.mmdata.promo.entity.HomeEntity;
import com.lordarix.mmdata.promo.entity.InboxDetailEntity;
import com.lordarix.mmdata.promo.entity.InboxListEntity;
import com.lordarix.mmdata.promo.entity.NewArrivalProductEntity;
import com.lordarix.mmdata.promo.entity.ProductPromoInfoEntity;
import com.lordarix.mmdata.promo.entity.PromoRecommendationEntity;
import com.lordarix.mmdata.promo.entity.RecentlyViewedProductEntity;
import com.lordarix.mmdata.promo.entity.RecommendationProductEntity;
import com.lordarix.mmdata.promo.entity.RecommendedProductEntity;
import com.lordarix.mmdata.promo.entity.SettingsEntity;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import io.reactivex.Single;
import retrofit2.http.Url;

/**
 * Promo API endpoints.
 */
public interface PromoApi {

    /**
     * Fetches the main promo content for one segment; the caller's URL must already point at the
     * main-promo path.
     */
    @GET
    Single<HomeEntity> getMainPromo(@Url String url, @Query(value = "segment_id") String segmentId);

    @GET
    Single<PromoRecommendationEntity> getRecommendedPromo(@Url String url, @Query(value = "segment_id") String segmentId);

    /**
     * Unlike the other product calls, every query parameter comes from the map, so the caller
     * chooses both the names and the values sent.
     */
    @GET
    Single<RecommendedProductEntity> getRecommendedProductsByQuery(@Url String url, @QueryMap Map<String, String> query);

    /**
     * Takes no segment_id, unlike the new-arrival, best-seller and recommendation lists; page is
     * sent as text, not as a number.
     */
    @GET
    Single<RecentlyViewedProductEntity> getRecentlyViewedProducts(@Url String url,
                                                                  @Query(value = "page") String page,
                                                                  @Query(value = "fq") String filter,
                                                                  @Query(value = "sort") String sort);

    @GET
    Single<NewArrivalProductEntity> getNewArrivalProducts(@Url String url,
                                                          @Query(value = "page") String page,
                                                          @Query(value = "segment_id") String segmentId,
                                                          @Query(value = "fq") String filter,
                                                          @Query(value = "sort") String sort);

    @GET
    Single<BestSellerProductEntity> getBestSellerProducts(@Url String url,
                                                          @Query(value = "page") String page,
                                                          @Query(value = "segment_id") String segmentId,
                                                          @Query(value = "fq") String filter,
                                                          @Query(value = "sort") String sort);

    /**
     * Sends the most parameters of any call; scope and product_id narrow the recommendation, and a
     * null argument drops that parameter from the request.
     */
    @GET
    Single<RecommendationProductEntity> getRecommendationProducts(@Url String url,
                                                                  @Query(value = "page") String page,
                                                                  @Query(value = "segment_id") String segmentId,
                                                                  @Query(value = "scope") String scope,
                                                                  @Query(value = "product_id") String productId,
                                                                  @Query(value = "fq") String filter,
                                                                  @Query(value = "sort") String sort);

    /**
     * Takes no query parameters; the URL alone selects the settings resource.
     */
    @GET
    Single<SettingsEntity> getSettings(@Url String url);

    @GET
    Single<ProductPromoInfoEntity> getProductPromoInfo(@Url String url, @Query(value = "product_id") String productId);

    /**
     * Page numbers here are Integers, unlike the String pages of the product lists, and a null
     * page or per_page is left out of the query.
     */
    @GET
    Single<InboxListEntity> getInboxList(@Url String url, @Query(value = "page") Integer page, @Query(value = "per_page") Integer perPage);

    /**
     * The inbox entry is chosen by its numeric id as the inbox_id query value.
     */
    @GET
    Single<InboxDetailEntity> getInboxDetail(@Url String url, @Query(value = "inbox_id") Long inboxId);
}
