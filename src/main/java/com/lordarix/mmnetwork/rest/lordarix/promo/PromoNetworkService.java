/*
 * Serves promo data by turning each service call into a request on the Retrofit PromoApi
 * interface, which it creates from the injected Retrofit instance only when the first call
 * arrives. Kotlin's lazy holds that creation step, so every later call reuses the same proxy, and
 * the default lazy mode synchronizes the first creation across threads. The home, promo
 * recommendation, product promo, recommended products, inbox, inbox detail and settings calls
 * append a fixed path to the given base URL. The new-arrival, recommendation, best-seller and
 * recently viewed calls pass the URL through unchanged, so their callers must give the full
 * endpoint.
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

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import retrofit2.Retrofit;
import io.reactivex.Single;

public final class PromoNetworkService implements unnamed.PromoApi {

    private final Retrofit retrofit;
    /**
     * Holds the Kotlin Lazy whose first getValue builds the Retrofit proxy; getPromoApi is the
     * only reader.
     */
    private final Lazy promoApiLazy;

    public PromoNetworkService(Retrofit retrofit) {
        this.retrofit = retrofit;

        // A zero-argument Kotlin function object that lazy calls once to produce the PromoApi
        // proxy.
        class PromoApiInitializer extends Lambda implements Function0 {
            public final PromoApi createPromoApi() {
                // Goes through the static getRetrofit accessor to reach the enclosing instance's
                // Retrofit; create returns a proxy that turns each annotated method into an HTTP
                // request.
                return PromoNetworkService.getRetrofit(PromoNetworkService.this).create(PromoApi.class);
            }

            @Override
            public Object invoke() {
                return this.createPromoApi();
            }

            PromoApiInitializer() {
                // a function without parameters
                super(0);
            }
        }

        // Only wraps the initializer here; no Retrofit proxy is created until a request method
        // first runs.
        this.promoApiLazy = LazyKt.lazy(new PromoApiInitializer());
    }

    // Gives the lazy initializer access to the Retrofit instance.
    public static final Retrofit getRetrofit(PromoNetworkService service) {
        return service.retrofit;
    }

    @Override
    public Single<HomeEntity> getHome(String url, String segmentId) {
        // A base URL such as "base" becomes "base/mainpromo"; the base must therefore not end with
        // a slash if a single separator is wanted.
        return this.getPromoApi().getMainPromo(url + "/mainpromo", segmentId);
    }

    @Override
    public Single<PromoRecommendationEntity> getPromoRecommendation(String url, String segmentId) {
        return this.getPromoApi().getRecommendedPromo(url + "/recommended_promo", segmentId);
    }

    @Override
    public Single<ProductPromoInfoEntity> getProductPromoInfo(String url, String productId) {
        return this.getPromoApi().getProductPromoInfo(url + "/product_promo", productId);
    }

    @Override
    public Single<RecommendedProductEntity> getRecommendedProducts(String url, Map<String, String> queryParam) {
        // The map is forwarded as is, so its entries become the query string of the
        // recommended-products request.
        return this.getPromoApi().getRecommendedProductsByQuery(url + "/recommended_products", queryParam);
    }

    @Override
    public Single<NewArrivalProductEntity> getNewArrivalProducts(String url, String page, String segmentId, String fq, String sort) {
        // The URL is not extended here, so the caller supplies the complete new-arrival endpoint.
        return this.getPromoApi().getNewArrivalProducts(url, page, segmentId, fq, sort);
    }

    @Override
    public Single<RecommendationProductEntity> getRecommendationProducts(String url, String page, String segmentId, String scope, String productId, String fq, String sort) {
        return this.getPromoApi().getRecommendationProducts(url, page, segmentId, scope, productId, fq, sort);
    }

    @Override
    public Single<BestSellerProductEntity> getBestSellerProducts(String url, String page, String segmentId, String fq, String sort) {
        return this.getPromoApi().getBestSellerProducts(url, page, segmentId, fq, sort);
    }

    @Override
    public Single<RecentlyViewedProductEntity> getRecentlyViewedProducts(String url, String page, String fq, String sort) {
        return this.getPromoApi().getRecentlyViewedProducts(url, page, fq, sort);
    }

    @Override
    public Single<InboxListEntity> getPromoInboxList(String url, Integer page, Integer size) {
        // A null page or size leaves its query value out.
        return this.getPromoApi().getInboxList(url + "/inbox", page, size);
    }

    @Override
    public Single<InboxDetailEntity> getPromoInboxDetail(String url, Long inboxId) {
        // The detail path nests under the inbox path, as in "base/inbox/detail" with inboxId as
        // the query value.
        return this.getPromoApi().getInboxDetail(url + "/inbox/detail", inboxId);
    }

    @Override
    public Single<SettingsEntity> getSettings(String url) {
        // Settings takes no parameters beyond the URL suffix "/settings".
        return this.getPromoApi().getSettings(url + "/settings");
    }

    /**
     * Returns the cached proxy; the first call runs PromoApiInitializer and later calls return the
     * same object.
     */
    private PromoApi getPromoApi() {
        Lazy lazy = this.promoApiLazy;
        KProperty property = delegatedProperties[0];
        return (PromoApi)lazy.getValue();
    }

    // Property metadata for the lazily created promo API.
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromoNetworkService.class), "promoApi", "getPromoApi()Lcom/lordarix/mmnetwork/rest/lordarix/promo/PromoApi;"))};
}
