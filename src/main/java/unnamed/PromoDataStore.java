/*
 * Two implementations of one repository interface split the promo operations. NetworkDataSource
 * sends each read to PromoApi and maps the emitted entity into a model type through a shared
 * mapper. CacheDataSource stores and reads filter facets and inbox data through FilterCache and
 * InboxStore. Each operation is implemented by exactly one of the two and throws RuntimeException
 * in the other, so callers must pick the source per method, as PromoRepository does. DataSources
 * carries both as dagger Lazy handles, so neither is built until first requested.
 */
package unnamed;


import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.model.MMFacetEntity;
import com.lordarix.mmkit.model.CategoryProduct;
import com.lordarix.mmkit.model.Facets;
import com.lordarix.mmkit.model.Inbox;
import com.lordarix.mmkit.model.InboxCache;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Declares no methods of its own; the nested sources implement the operations inherited from
 * MmRepository.
 */
public interface PromoDataStore extends MmRepository {

    /**
     * Holder given to PromoRepository. It keeps both sources unbuilt until a getter runs, so a
     * caller that only uses network reads never creates the cache side, and the reverse.
     */
    final class DataSources {
        /**
         * Per the dagger Lazy contract, the first get() computes the source and every later get()
         * returns that same instance.
         */
        private final Lazy<NetworkDataSource> networkSource;
        private final Lazy<CacheDataSource> cacheSource;

        /**
         * Both handles are required: a null one throws before either field is assigned.
         */
        public DataSources(Lazy<NetworkDataSource> network, Lazy<CacheDataSource> cache) {
            Intrinsics.checkParameterIsNotNull(network, "network");
            Intrinsics.checkParameterIsNotNull(cache, "cache");
            this.networkSource = network;
            this.cacheSource = cache;
        }

        public final NetworkDataSource getNetworkSource() {
            // On the first call this may run the provider and construct the NetworkDataSource, so
            // a failure during that construction surfaces from this getter.
            Object instance = networkSource.get();
            // Throws if the Lazy produced null, so a caller never receives a null source.
            Intrinsics.checkExpressionValueIsNotNull(instance, "network.get()");
            return (NetworkDataSource) instance;
        }

        /**
         * Same pattern as getNetworkSource, applied to the cache side.
         */
        public final CacheDataSource getCacheSource() {
            Object instance = cacheSource.get();
            Intrinsics.checkExpressionValueIsNotNull(instance, "cache.get()");
            return (CacheDataSource) instance;
        }
    }


    /**
     * Remote side: each supported method checks its required arguments, calls one PromoApi method
     * and maps the result. The five cache operations throw instead.
     */
    final class NetworkDataSource implements PromoDataStore {
        /**
         * Set once in the constructor and used by every remote call.
         */
        private final PromoApi promoApi;

        public NetworkDataSource(PromoApi promoApi) {
            Intrinsics.checkParameterIsNotNull(promoApi, "promoApi");
            this.promoApi = promoApi;
        }

        @Override
        public Single<PromoRecommendation> getPromoRecommendations(String url, String segmentId) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(segmentId, "segmentId");
            // The PromoApi result goes through map(...) with the mapper, so the declared return is
            // the model type, not the entity.
            Single<PromoRecommendation> result = promoApi.getPromoRecommendation(url, segmentId).map(PromoRecommendationMapper.INSTANCE);
            // The string is only the message reported if the check fails; it plays no part in the
            // result.
            Intrinsics.checkExpressionValueIsNotNull(result, "promoApi.promoRecommenda\u2026tePromoRecommendation() }");
            return result;
        }

        @Override
        public Single<MainPromo> getSegmentProducts(String url, String segmentId) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(segmentId, "segmentId");
            // segmentId is passed as getHome's second argument. HomeMapper turns the HomeEntity
            // into MainPromo when the Single emits.
            Single<MainPromo> result = promoApi.getHome(url, segmentId).map(HomeMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "promoApi.home(url, segme\u2026 .map { it.createHome() }");
            return result;
        }


        @Override
        public Single<ProductPromoInfo> getProductPromoInfo(String partnerId, String warehouseId) {
            // Neither id is checked for null; both go to the API unchanged. The raw Function cast
            // lets the untyped mapper be passed to map.
            Single<ProductPromoInfo> result = promoApi.getProductPromoInfo(partnerId, warehouseId).map((Function) ProductPromoInfoMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "promoApi.getProductPromo\u2026reateProductPromoInfo() }");
            return result;
        }

        @Override
        public Single<SimilarProducts> getSimilarProducts(String url, Map<String, String> queryParam) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(queryParam, "queryParam");
            // The query map is forwarded as it is, and RecommendedProductMapper converts the
            // entity into SimilarProducts.
            Single<SimilarProducts> result = promoApi.getRecommendedProducts(url, queryParam).map(RecommendedProductMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "promoApi.getPromoRecomme\u2026dProducts()\n            }");
            return result;
        }

        @Override
        public Single<CategoryProduct> getCategoryProductsByFilter(String url, String extraTags, String limit, String offset, String memberCategoryId) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            // Only url is checked; the other four arguments may be null and are forwarded by
            // position.
            Single<CategoryProduct> result = promoApi.getNewArrivalProducts(url, extraTags, limit, offset, memberCategoryId).map((Function) NewArrivalProductMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "promoApi.getNewArrivalPr\u2026createCategoryProduct() }");
            return result;
        }

        @Override
        public Single<CategoryProduct> getFilteredCategoryProducts(String url, String filters, String limit, String offset, String productId, String productName, String memberCategoryId) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            // All seven arguments are forwarded by position. The mapper yields the same
            // CategoryProduct type that the other product-list methods return.
            Single<CategoryProduct> result = promoApi.getRecommendationProducts(url, filters, limit, offset, productId, productName, memberCategoryId).map((Function) RecommendationProductMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "promoApi.getRecommendati\u2026createCategoryProduct() }");
            return result;
        }

        @Override
        public Single<CategoryProduct> getBestSellers(String url, String filters, String limit, String offset, String productName) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            // Arguments after url are forwarded by position with no checks, and
            // BestSellerProductMapper builds the CategoryProduct.
            Single<CategoryProduct> result = promoApi.getBestSellerProducts(url, filters, limit, offset, productName).map((Function) BestSellerProductMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "promoApi.getBestSellerPr\u2026createCategoryProduct() }");
            return result;
        }

        @Override
        public Single<CategoryProduct> getCategoryProducts(String url, String extraTags, String limit, String offset) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            // The four arguments fill the API's four parameters by position, and
            // RecentlyViewedProductMapper produces the CategoryProduct.
            Single<CategoryProduct> result = promoApi.getRecentlyViewedProducts(url, extraTags, limit, offset).map((Function) RecentlyViewedProductMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "promoApi.getRecentlyView\u2026createCategoryProduct() }");
            return result;
        }

        @Override
        public Single<Boolean> checkFacets(List<Facets> facetsList, String filterType) {
            // Filter facets are cache-only. The Intrinsics.checkParameterIsNotNull calls still run before the throw.
            Intrinsics.checkParameterIsNotNull(facetsList, "facetsList");
            Intrinsics.checkParameterIsNotNull(filterType, "filterType");
            // Thrown directly from the call rather than returned as Single.error, so it reaches
            // the caller before any subscription exists.
            throw new RuntimeException("saveFilterCache not availabe from network data");
        }


        @Override
        public Single<InboxList> getFeed(String url, Integer page, Integer limit) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            // page and limit pass through unchanged. The mapped InboxList is not written to any
            // cache here.
            Single<InboxList> result = promoApi.getPromoInboxList(url, page, limit).map((Function) InboxListMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "promoApi.getPromoInboxLi\u2026 { it.createInboxList() }");
            return result;
        }

        /**
         * No argument check, so even a null inboxList reaches the throw.
         */
        @Override
        public void saveFeed(InboxList inboxList) {
            throw new RuntimeException("savePromoInboxList not availabe from network data");
        }

        /**
         * Thrown at call time, like the other cache-only operations here.
         */
        @Override
        public Single<List<InboxCache>> getInboxCaches() {
            throw new RuntimeException("getPromoInboxList not availabe from network data");
        }

        @Override
        public Single<InboxDetail> getDetail(String url, Long target) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            // target becomes getPromoInboxDetail's Long argument and may be null.
            Single<InboxDetail> result = promoApi.getPromoInboxDetail(url, target).map((Function) InboxDetailMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "promoApi.getPromoInboxDe\u2026 it.createInboxDetail() }");
            return result;
        }

        @Override
        public void saveDetail(InboxDetail inboxDetail) {
            throw new RuntimeException("savePromoInboxDetail not availabe from network data");
        }

        /**
         * The id is a primitive long, so there is nothing to null-check; the call still throws.
         */
        @Override
        public Single<InboxCache> getInboxCache(long userId) {
            throw new RuntimeException("getPromoInboxDetail not availabe from network data");
        }

        @Override
        public Single<Settings2> getSettings(String url) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            // SettingsMapper turns the SettingsEntity into Settings2 when the Single emits.
            Single<Settings2> result = promoApi.getSettings(url).map((Function) SettingsMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "promoApi.getSettings(url\u2026p { it.createSettings() }");
            return result;
        }

    }

    /**
     * Local side. Stores filter facets and inbox data; every network-backed call throws
     * RuntimeException after its Intrinsics.checkParameterIsNotNull calls.
     */
    final class CacheDataSource implements PromoDataStore {
        /**
         * The only filter storage this class touches; checkFacets writes to it.
         */
        private final FilterCache filterCache;
        /**
         * Backs saveFeed, getInboxCaches, saveDetail and getInboxCache.
         */
        private final InboxStore promoInboxCache;

        /**
         * Both stores are required; a null one throws before assignment.
         */
        public CacheDataSource(FilterCache filterCache, InboxStore promoInboxCache) {
            Intrinsics.checkParameterIsNotNull(filterCache, "filterCache");
            Intrinsics.checkParameterIsNotNull(promoInboxCache, "promoInboxCache");
            this.filterCache = filterCache;
            this.promoInboxCache = promoInboxCache;
        }

        @Override
        public Single<MainPromo> getSegmentProducts(String url, String segmentId) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(segmentId, "segmentId");
            // As with every remote read in this class, the exception is thrown synchronously, so
            // Single-level error handlers do not see it.
            throw new RuntimeException("getHome not availabe from cache data source");
        }

        @Override
        public Single<PromoRecommendation> getPromoRecommendations(String url, String segmentId) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(segmentId, "segmentId");
            throw new RuntimeException("getPromoRecommendation not availabe from cache data source");
        }


        @Override
        public Single<ProductPromoInfo> getProductPromoInfo(String partnerId, String warehouseId) {
            // No argument checks come before this throw.
            throw new RuntimeException("getProductPromoInfo not availabe from cache data source");
        }

        @Override
        public Single<SimilarProducts> getSimilarProducts(String url, Map<String, String> queryParam) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(queryParam, "queryParam");
            throw new RuntimeException("getPromoRecommendationProduct not availabe from cache data source");
        }


        @Override
        public Single<CategoryProduct> getCategoryProductsByFilter(String url, String extraTags, String limit, String offset, String memberCategoryId) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            throw new RuntimeException("getNewArrivalProducts not availabe from cache data source");
        }

        @Override
        public Single<CategoryProduct> getFilteredCategoryProducts(String url, String filters, String limit, String offset, String productId, String productName, String memberCategoryId) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            throw new RuntimeException("getRecommendationProducts not availabe from cache data source");
        }


        @Override
        public Single<CategoryProduct> getBestSellers(String url, String filters, String limit, String offset, String memberCategoryId) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            throw new RuntimeException("getBestSellerProducts not availabe from cache data source");
        }


        @Override
        public Single<CategoryProduct> getCategoryProducts(String url, String extraTags, String limit, String offset) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            throw new RuntimeException("getRecentlyViewedProducts not availabe from cache data source");
        }


        // Converts the facets to entities and stores them in the filter cache under the filter type.
        @Override
        public Single<Boolean> checkFacets(List<Facets> facetsList, String filterType) {
            Intrinsics.checkParameterIsNotNull(facetsList, "facetsList");
            Intrinsics.checkParameterIsNotNull(filterType, "filterType");
            FilterCache filters = filterCache;
            Iterable<Facets> iterable = facetsList;
            // Because facetsList is a Collection, collectionSizeOrDefault returns its size; the 10
            // applies only to iterables of unknown size. For example, 3 facets give an initial
            // capacity of 3, and an empty list saves an empty list.
            Collection facetEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Each Facets becomes one entity in input order, so the saved list has exactly the
            // input's length.
            for (Facets facets : iterable) {
                facetEntities.add(MMFacetEntity.Companion.createFacetEntity(facets));
            }
            // saveFilter runs now, while checkFacets executes, and Single.just only wraps its return
            // value. Ignoring the result does not skip the save.
            Single<Boolean> result = Single.just(filters.saveFilter((List) facetEntities, filterType));
            // RxJava 2 Single.just rejects a null item with NullPointerException, so a null result
            // from saveFilter would throw here.
            Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(filterCache.\u2026             filterType))");
            return result;
        }


        @Override
        public Single<InboxList> getFeed(String url, Integer page, Integer limit) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            throw new RuntimeException("getPromoInboxList not availabe from cache data source");
        }

        @Override
        public Single<Settings2> getSettings(String url) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            throw new RuntimeException("getSettings not availabe from cache data source");
        }

        /**
         * Silently does nothing when either the list or its inboxes is null. Otherwise the save
         * runs synchronously on the calling thread.
         */
        @Override
        public void saveFeed(InboxList inboxList) {
            if (inboxList != null) {
                List<Inbox> inboxes = inboxList.getInboxes();
                if (inboxes != null) {
                    promoInboxCache.saveInboxList(inboxes);
                }
            }
        }

        @Override
        public Single<List<InboxCache>> getInboxCaches() {
            // The cache is read here, before Single.just wraps the list, not later when the result is
            // used.
            Single<List<InboxCache>> result = Single.just(promoInboxCache.getInboxList());
            // Single.just throws on a null item, so getInboxList must not return null.
            Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(promoInboxCache.getInboxList())");
            return result;
        }

        @Override
        public Single<InboxDetail> getDetail(String url, Long target) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            throw new RuntimeException("getPromoInboxDetail not availabe from cache data source");
        }

        @Override
        public void saveDetail(InboxDetail inboxDetail) {
            // Only a null detail is skipped; whatever getData() returns is passed on as it is.
            if (inboxDetail != null) {
                // Written straight to the inbox store on the calling thread; nothing is returned
                // to confirm the write.
                promoInboxCache.saveInboxDetail(inboxDetail.getData());
            }
        }


        @Override
        public Single<InboxCache> getInboxCache(long inboxId) {
            // The detail for inboxId is looked up once, now, and every later subscription receives
            // that same value.
            Single<InboxCache> result = Single.just(promoInboxCache.getInboxDetail(inboxId));
            Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(promoInboxCa\u2026.getInboxDetail(inboxId))");
            return result;
        }

    }

}
