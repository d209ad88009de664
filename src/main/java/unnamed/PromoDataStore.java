package unnamed;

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
 * Shares MmRepository's method set so that the network and cache sources can sit behind
 * PromoRepository. Each implements only its own half and throws RuntimeException for every other
 * method.
 */
public interface PromoDataStore extends MmRepository {

    /**
     * Holds both sources as dagger Lazy values. Neither source is built until its getter is first
     * called, and later calls return that same instance.
     */
    final class DataSources {
        private final Lazy<NetworkDataSource> networkSource;
        private final Lazy<CacheDataSource> cacheSource;

        public DataSources(Lazy<NetworkDataSource> network, Lazy<CacheDataSource> cache) {
            ivk.b(network, "network");
            ivk.b(cache, "cache");
            this.networkSource = network;
            this.cacheSource = cache;
        }

        public final NetworkDataSource getNetworkSource() {
            Object instance = networkSource.get();
            ivk.a(instance, "network.get()");
            return (NetworkDataSource) instance;
        }

        public final CacheDataSource getCacheSource() {
            Object instance = cacheSource.get();
            ivk.a(instance, "cache.get()");
            return (CacheDataSource) instance;
        }
    }


    /**
     * Remote side. Each read calls PromoApi and maps the entity with a shared mapper INSTANCE. All
     * cache writes and cached reads throw.
     */
    final class NetworkDataSource implements PromoDataStore {
        private final PromoApi promoApi;

        public NetworkDataSource(PromoApi promoApi) {
            ivk.b(promoApi, "promoApi");
            this.promoApi = promoApi;
        }

        @Override
        public ijt<PromoRecommendation> getPromoRecommendations(String url, String segmentId) {
            ivk.b(url, "url");
            ivk.b(segmentId, "segmentId");
            // The PromoApi result goes through a(...) with the mapper, so the declared return is
            // the model type, not the entity.
            ijt<PromoRecommendation> result = promoApi.getPromoRecommendation(url, segmentId).a(PromoRecommendationMapper.INSTANCE);
            ivk.a(result, "promoApi.promoRecommenda\u2026tePromoRecommendation() }");
            return result;
        }

        @Override
        public ijt<MainPromo> getSegmentProducts(String url, String segmentId) {
            ivk.b(url, "url");
            ivk.b(segmentId, "segmentId");
            // segmentId goes to getHome as its cacheEtag argument.
            ijt<MainPromo> result = promoApi.getHome(url, segmentId).a(HomeMapper.INSTANCE);
            ivk.a(result, "promoApi.home(url, segme\u2026 .map { it.createHome() }");
            return result;
        }


        @Override
        public ijt<ProductPromoInfo> getProductPromoInfo(String partnerId, String warehouseId) {
            ijt<ProductPromoInfo> result = promoApi.getProductPromoInfo(partnerId, warehouseId).a((ikm) ProductPromoInfoMapper.INSTANCE);
            ivk.a(result, "promoApi.getProductPromo\u2026reateProductPromoInfo() }");
            return result;
        }

        @Override
        public ijt<SimilarProducts> getSimilarProducts(String url, Map<String, String> queryParam) {
            ivk.b(url, "url");
            ivk.b(queryParam, "queryParam");
            ijt<SimilarProducts> result = promoApi.getRecommendedProducts(url, queryParam).a(RecommendedProductMapper.INSTANCE);
            ivk.a(result, "promoApi.getPromoRecomme\u2026dProducts()\n            }");
            return result;
        }

        @Override
        public ijt<CategoryProduct> getCategoryProductsByFilter(String url, String extraTags, String limit, String offset, String memberCategoryId) {
            ivk.b(url, "url");
            // The parameters reach getNewArrivalProducts in the same order they arrive here.
            ijt<CategoryProduct> result = promoApi.getNewArrivalProducts(url, extraTags, limit, offset, memberCategoryId).a((ikm) NewArrivalProductMapper.INSTANCE);
            ivk.a(result, "promoApi.getNewArrivalPr\u2026createCategoryProduct() }");
            return result;
        }

        @Override
        public ijt<CategoryProduct> getFilteredCategoryProducts(String url, String filters, String limit, String offset, String productId, String productName, String memberCategoryId) {
            ivk.b(url, "url");
            ijt<CategoryProduct> result = promoApi.getRecommendationProducts(url, filters, limit, offset, productId, productName, memberCategoryId).a((ikm) RecommendationProductMapper.INSTANCE);
            ivk.a(result, "promoApi.getRecommendati\u2026createCategoryProduct() }");
            return result;
        }

        @Override
        public ijt<CategoryProduct> getBestSellers(String url, String filters, String limit, String offset, String productName) {
            ivk.b(url, "url");
            ijt<CategoryProduct> result = promoApi.getBestSellerProducts(url, filters, limit, offset, productName).a((ikm) BestSellerProductMapper.INSTANCE);
            ivk.a(result, "promoApi.getBestSellerPr\u2026createCategoryProduct() }");
            return result;
        }

        @Override
        public ijt<CategoryProduct> getCategoryProducts(String url, String extraTags, String limit, String offset) {
            ivk.b(url, "url");
            ijt<CategoryProduct> result = promoApi.getRecentlyViewedProducts(url, extraTags, limit, offset).a((ikm) RecentlyViewedProductMapper.INSTANCE);
            ivk.a(result, "promoApi.getRecentlyView\u2026createCategoryProduct() }");
            return result;
        }

        @Override
        public ijt<Boolean> checkFacets(List<Facets> facetsList, String filterType) {
            // Filter facets are cache-only. The ivk.b calls still run before the throw.
            ivk.b(facetsList, "facetsList");
            ivk.b(filterType, "filterType");
            throw new RuntimeException("saveFilterCache not availabe from network data");
        }


        @Override
        public ijt<InboxList> getFeed(String url, Integer page, Integer limit) {
            ivk.b(url, "url");
            ijt<InboxList> result = promoApi.getPromoInboxList(url, page, limit).a((ikm) InboxListMapper.INSTANCE);
            ivk.a(result, "promoApi.getPromoInboxLi\u2026 { it.createInboxList() }");
            return result;
        }

        @Override
        public void saveFeed(InboxList inboxList) {
            // Writes and cached reads throw here; PromoRepository sends them to CacheDataSource
            // instead.
            throw new RuntimeException("savePromoInboxList not availabe from network data");
        }

        @Override
        public ijt<List<InboxCache>> getInboxCaches() {
            throw new RuntimeException("getPromoInboxList not availabe from network data");
        }

        @Override
        public ijt<InboxDetail> getDetail(String url, Long target) {
            ivk.b(url, "url");
            // target is sent as the cacheEtag argument of getPromoInboxDetail.
            ijt<InboxDetail> result = promoApi.getPromoInboxDetail(url, target).a((ikm) InboxDetailMapper.INSTANCE);
            ivk.a(result, "promoApi.getPromoInboxDe\u2026 it.createInboxDetail() }");
            return result;
        }

        @Override
        public void saveDetail(InboxDetail inboxDetail) {
            throw new RuntimeException("savePromoInboxDetail not availabe from network data");
        }

        @Override
        public ijt<InboxCache> getInboxCache(long userId) {
            throw new RuntimeException("getPromoInboxDetail not availabe from network data");
        }

        @Override
        public ijt<Settings2> getSettings(String url) {
            ivk.b(url, "url");
            ijt<Settings2> result = promoApi.getSettings(url).a((ikm) SettingsMapper.INSTANCE);
            ivk.a(result, "promoApi.getSettings(url\u2026p { it.createSettings() }");
            return result;
        }

    }

    /**
     * Local side. Stores filter facets and inbox data; every network-backed call throws
     * RuntimeException after its ivk.b calls.
     */
    final class CacheDataSource implements PromoDataStore {
        private final FilterCache filterCache;
        private final InboxStore promoInboxCache;

        public CacheDataSource(FilterCache filterCache, InboxStore promoInboxCache) {
            ivk.b(filterCache, "filterCache");
            ivk.b(promoInboxCache, "promoInboxCache");
            this.filterCache = filterCache;
            this.promoInboxCache = promoInboxCache;
        }

        @Override
        public ijt<MainPromo> getSegmentProducts(String url, String segmentId) {
            ivk.b(url, "url");
            ivk.b(segmentId, "segmentId");
            throw new RuntimeException("getHome not availabe from cache data source");
        }

        @Override
        public ijt<PromoRecommendation> getPromoRecommendations(String url, String segmentId) {
            ivk.b(url, "url");
            ivk.b(segmentId, "segmentId");
            throw new RuntimeException("getPromoRecommendation not availabe from cache data source");
        }


        @Override
        public ijt<ProductPromoInfo> getProductPromoInfo(String partnerId, String warehouseId) {
            throw new RuntimeException("getProductPromoInfo not availabe from cache data source");
        }

        @Override
        public ijt<SimilarProducts> getSimilarProducts(String url, Map<String, String> queryParam) {
            ivk.b(url, "url");
            ivk.b(queryParam, "queryParam");
            throw new RuntimeException("getPromoRecommendationProduct not availabe from cache data source");
        }


        @Override
        public ijt<CategoryProduct> getCategoryProductsByFilter(String url, String extraTags, String limit, String offset, String memberCategoryId) {
            ivk.b(url, "url");
            throw new RuntimeException("getNewArrivalProducts not availabe from cache data source");
        }

        @Override
        public ijt<CategoryProduct> getFilteredCategoryProducts(String url, String filters, String limit, String offset, String productId, String productName, String memberCategoryId) {
            ivk.b(url, "url");
            throw new RuntimeException("getRecommendationProducts not availabe from cache data source");
        }


        @Override
        public ijt<CategoryProduct> getBestSellers(String url, String filters, String limit, String offset, String memberCategoryId) {
            ivk.b(url, "url");
            throw new RuntimeException("getBestSellerProducts not availabe from cache data source");
        }


        @Override
        public ijt<CategoryProduct> getCategoryProducts(String url, String extraTags, String limit, String offset) {
            ivk.b(url, "url");
            throw new RuntimeException("getRecentlyViewedProducts not availabe from cache data source");
        }


        // Converts the facets to entities and stores them in the filter cache under the filter type.
        @Override
        public ijt<Boolean> checkFacets(List<Facets> facetsList, String filterType) {
            ivk.b(facetsList, "facetsList");
            ivk.b(filterType, "filterType");
            FilterCache filters = filterCache;
            Iterable<Facets> iterable = (Iterable) facetsList;
            // Builds one entity per facet, in list order. An empty list still calls saveFilter
            // with an empty list.
            Collection arrayList = new ArrayList(its.a(iterable, 10));
            for (Facets facets : iterable) {
                arrayList.add(MMFacetEntity.Companion.createFacetEntity(facets));
            }
            // saveFilter runs now, while checkFacets executes, and ijt.a only wraps its return
            // value. Ignoring the result does not skip the save.
            ijt<Boolean> result = ijt.a(filters.saveFilter((List) arrayList, filterType));
            ivk.a(result, "Single.just(filterCache.\u2026             filterType))");
            return result;
        }


        @Override
        public ijt<InboxList> getFeed(String url, Integer page, Integer limit) {
            ivk.b(url, "url");
            throw new RuntimeException("getPromoInboxList not availabe from cache data source");
        }

        @Override
        public ijt<Settings2> getSettings(String url) {
            ivk.b(url, "url");
            throw new RuntimeException("getSettings not availabe from cache data source");
        }

        @Override
        public void saveFeed(InboxList inboxList) {
            // A null list or null inboxes means nothing is saved and no error is raised.
            if (inboxList != null) {
                List<Inbox> inboxes = inboxList.getInboxes();
                if (inboxes != null) {
                    promoInboxCache.saveInboxList(inboxes);
                }
            }
        }

        @Override
        public ijt<List<InboxCache>> getInboxCaches() {
            // The cache is read here, before ijt.a wraps the list, not later when the result is
            // used.
            ijt<List<InboxCache>> result = ijt.a(promoInboxCache.getInboxList());
            ivk.a(result, "Single.just(promoInboxCache.getInboxList())");
            return result;
        }

        @Override
        public ijt<InboxDetail> getDetail(String url, Long target) {
            ivk.b(url, "url");
            throw new RuntimeException("getPromoInboxDetail not availabe from cache data source");
        }

        @Override
        public void saveDetail(InboxDetail inboxDetail) {
            // Only a null detail is skipped; whatever getInbox() returns is passed on as it is.
            if (inboxDetail != null) {
                promoInboxCache.saveInboxDetail(inboxDetail.getInbox());
            }
        }


        @Override
        public ijt<InboxCache> getInboxCache(long inboxId) {
            // Read immediately, as in getInboxCaches. inboxId is the key given to getInboxDetail.
            ijt<InboxCache> result = ijt.a(promoInboxCache.getInboxDetail(inboxId));
            ivk.a(result, "Single.just(promoInboxCa\u2026.getInboxDetail(inboxId))");
            return result;
        }

    }

}
