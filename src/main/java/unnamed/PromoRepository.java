/*
 * Routes each repository call to one of the two sources held in DataSources. Recommendations,
 * segment products, product lists, feed, detail and settings go to the network source. Facet
 * saving and inbox cache reads and writes go to the cache source. The class adds no caching of its
 * own: getFeed and getDetail do not store what they fetch, so a caller that wants it kept passes
 * the result to saveFeed or saveDetail. The first use of each source builds it through its Lazy
 * handle.
 */
package unnamed;


import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.model.CategoryProduct;
import com.lordarix.mmkit.model.Facets;
import com.lordarix.mmkit.model.InboxCache;

import java.util.List;
import java.util.Map;

public final class PromoRepository implements MmRepository {
    /**
     * Both sources are reached only through this holder.
     */
    private final PromoDataStore.DataSources factory;

    public PromoRepository(PromoDataStore.DataSources factory) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        this.factory = factory;
    }

    @Override
    public Single<PromoRecommendation> getPromoRecommendations(String url, String segmentId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(segmentId, "segmentId");
        // Delegates to the network source. The cache source would throw for this operation.
        return factory.getNetworkSource().getPromoRecommendations(url, segmentId);
    }


    @Override
    public Single<MainPromo> getSegmentProducts(String url, String segmentId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(segmentId, "segmentId");
        return factory.getNetworkSource().getSegmentProducts(url, segmentId);
    }


    /**
     * Unlike most methods here, the ids are handed on with no Intrinsics.checkParameterIsNotNull call first.
     */
    @Override
    public Single<ProductPromoInfo> getProductPromoInfo(String partnerId, String warehouseId) {
        return factory.getNetworkSource().getProductPromoInfo(partnerId, warehouseId);
    }


    @Override
    public Single<SimilarProducts> getSimilarProducts(String url, Map<String, String> queryParam) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(queryParam, "queryParam");
        return factory.getNetworkSource().getSimilarProducts(url, queryParam);
    }


    @Override
    public Single<CategoryProduct> getCategoryProductsByFilter(String url, String limit, String offset, String tags, String userEmail) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Arguments after url are passed on in the order they arrive.
        return factory.getNetworkSource().getCategoryProductsByFilter(url, limit, offset, tags, userEmail);
    }

    @Override
    public Single<CategoryProduct> getFilteredCategoryProducts(String url, String categoryId, String email, String limit, String brand, String offset, String price) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return factory.getNetworkSource().getFilteredCategoryProducts(url, categoryId, email, limit, brand, offset, price);
    }

    @Override
    public Single<CategoryProduct> getBestSellers(String url, String tagId, String limit, String offset, String userCategoryId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return factory.getNetworkSource().getBestSellers(url, tagId, limit, offset, userCategoryId);
    }

    @Override
    public Single<CategoryProduct> getCategoryProducts(String url, String limit, String tagId, String userEmail) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return factory.getNetworkSource().getCategoryProducts(url, limit, tagId, userEmail);
    }


    @Override
    public Single<Boolean> checkFacets(List<Facets> facetsList, String filterType) {
        Intrinsics.checkParameterIsNotNull(facetsList, "facetsList");
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        // Facets go only to the cache side; the network source throws for this call.
        return factory.getCacheSource().checkFacets(facetsList, filterType);
    }



    @Override
    public Single<InboxList> getFeed(String url, Integer page, Integer pageSize) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Fetched from the network only; nothing is saved here.
        return factory.getNetworkSource().getFeed(url, page, pageSize);
    }

    @Override
    public void saveFeed(InboxList inboxList) {
        // No null check here, because CacheDataSource.saveFeed itself ignores a null list or null
        // inboxes.
        factory.getCacheSource().saveFeed(inboxList);
    }

    @Override
    public Single<List<InboxCache>> getInboxCaches() {
        // Returns whatever saveFeed stored earlier; nothing here fetches from the network first.
        return factory.getCacheSource().getInboxCaches();
    }

    @Override
    public Single<InboxDetail> getDetail(String url, Long target) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // target may be null and is forwarded unchanged.
        return factory.getNetworkSource().getDetail(url, target);
    }

    @Override
    public void saveDetail(InboxDetail inboxDetail) {
        // A null detail is passed through, and the cache source skips it.
        factory.getCacheSource().saveDetail(inboxDetail);
    }


    @Override
    public Single<InboxCache> getInboxCache(long userId) {
        // Reads the stored detail for this id from the inbox store at call time.
        return factory.getCacheSource().getInboxCache(userId);
    }


    @Override
    public Single<Settings2> getSettings(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Settings come only from the network source.
        return factory.getNetworkSource().getSettings(url);
    }
}
