package unnamed;


import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.model.CategoryProduct;
import com.lordarix.mmkit.model.Facets;
import com.lordarix.mmkit.model.ForeverBanner;

import java.util.List;
import java.util.Map;

/**
 * Each call is routed to either factory.getNetwork() or factory.getCache(). The source is looked
 * up per call rather than stored.
 */
public final class ProductApiImpl implements ProductRepository {
    private final ProductRepository.ProductDataSources factory;

    public ProductApiImpl(ProductRepository.ProductDataSources factory) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        this.factory = factory;
    }

    @Override
    public Single<ProductSocialSummary> getProductSocialSummary(String url, String productId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        return this.factory.getNetwork().getProductSocialSummary(url, productId);
    }

    /**
     * Only url goes to Intrinsics.checkParameterIsNotNull. cityId, salesStatus and shipment are passed through without it.
     */
    @Override
    public Single<ProductRatingSummary> getProductReviews(String url, String cityId, String salesStatus, String shipment) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.factory.getNetwork().getProductReviews(url, cityId, salesStatus, shipment);
    }

    /**
     * Returns a LovelistCount from the network source.
     */
    @Override
    public Single<LovelistCount> getLovelistCount(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.factory.getNetwork().getLovelistCount(url);
    }

    @Override
    public Single<SearchProduct> getSearchSuggestion(String url, String query) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(query, "query");
        return this.factory.getNetwork().getSearchSuggestion(url, query);
    }

    /**
     * Returns LovelistProducts. query is not passed to Intrinsics.checkParameterIsNotNull, unlike url.
     */
    @Override
    public Single<LovelistProducts> getLovelist(String url, String query) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.factory.getNetwork().getLovelist(url, query);
    }

    /**
     * Served from the cache source, with no network call.
     */
    @Override
    public Single<SearchHints> getSearchHints() {
        return this.factory.getCache().getSearchHints();
    }

    /**
     * Clears cache entries for the given search key only.
     */
    @Override
    public void saveSearchHistory(String search) {
        Intrinsics.checkParameterIsNotNull(search, "search");
        this.factory.getCache().saveSearchHistory(search);
    }

    @Override
    public Single<CategoryProduct> searchCategoryProducts(String url, Map<String, String> queryParam) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(queryParam, "queryParam");
        return this.factory.getNetwork().searchCategoryProducts(url, queryParam);
    }

    @Override
    public void removeSearchHistory(String type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.factory.getCache().removeSearchHistory(type);
    }

    /**
     * Returns a CategoryList from the network, while getCachedCategoryList reads a CategoryList from the cache.
     */
    @Override
    public Single<CategoryList> getCategoryList(String url, String segmentId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(segmentId, "segmentId");
        return this.factory.getNetwork().getCategoryList(url, segmentId);
    }

    @Override
    public Single<CategoryProduct> getCategoryProducts(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.factory.getNetwork().getCategoryProducts(url);
    }

    @Override
    public Single<CategoryProduct> getFeaturedProducts(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.factory.getNetwork().getFeaturedProducts(url);
    }

    @Override
    public Single<CategoryProduct> getBrandProducts(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.factory.getNetwork().getBrandProducts(url);
    }

    /**
     * Neither argument goes to Intrinsics.checkParameterIsNotNull before the cache write.
     */
    @Override
    public void saveCategoryList(CategoryList categoryItem, String itemType) {
        this.factory.getCache().saveCategoryList(categoryItem, itemType);
    }

    /**
     * Read from the cache source by type, with no argument passed to Intrinsics.checkParameterIsNotNull.
     */
    @Override
    public Single<CategoryList> getCachedCategoryList(String type) {
        return this.factory.getCache().getCachedCategoryList(type);
    }

    /**
     * No argument reaches Intrinsics.checkParameterIsNotNull. slug and locations go straight to the network source.
     */
    @Override
    public Single<FeaturedBrandList> getFeaturedBrands(String slug, String locations) {
        return this.factory.getNetwork().getFeaturedBrands(slug, locations);
    }

    @Override
    public Single<CommentResult> addProductComment(String url, String productId, String comment) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        Intrinsics.checkParameterIsNotNull(comment, "comment");
        return this.factory.getNetwork().addProductComment(url, productId, comment);
    }

    @Override
    public Single<ProductComments> getProductComments(String url, String cityId, String cartId, String shippingCourierId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.factory.getNetwork().getProductComments(url, cityId, cartId, shippingCourierId);
    }

    /**
     * Neither url nor itemId is passed to Intrinsics.checkParameterIsNotNull.
     */
    @Override
    public Single<CategoryInfo> getBrands(String url, String itemId) {
        return this.factory.getNetwork().getBrands(url, itemId);
    }

    /**
     * Takes no url, unlike the other network calls here. Neither argument goes to Intrinsics.checkParameterIsNotNull.
     */
    @Override
    public Single<ProductDetail> getProductDetail(String itemId, String storeCode) {
        return this.factory.getNetwork().getProductDetail(itemId, storeCode);
    }

    /**
     * Same parameters as getBulkCommentCount but returns LovelistResult instead of BulkCommentCount.
     */
    @Override
    public Single<LovelistResult> getBulkLovelistCount(String url, List<Long> listProductId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(listProductId, "listProductId");
        return this.factory.getNetwork().getBulkLovelistCount(url, listProductId);
    }

    @Override
    public Single<BulkCommentCount> getBulkCommentCount(String url, List<Long> listProductId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(listProductId, "listProductId");
        return this.factory.getNetwork().getBulkCommentCount(url, listProductId);
    }

    @Override
    public Single<AddLovelistResult> addToLovelist(String url, String productIds) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(productIds, "productIds");
        return this.factory.getNetwork().addToLovelist(url, productIds);
    }

    /**
     * Returns RemoveLovelist.
     */
    @Override
    public Single<RemoveLovelist> removeLovelist(String url, String productId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        return this.factory.getNetwork().removeLovelist(url, productId);
    }

    @Override
    public Single<Boolean> saveFilters(List<Facets> facetsList, String filterType) {
        Intrinsics.checkParameterIsNotNull(facetsList, "facetsList");
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        return this.factory.getCache().saveFilters(facetsList, filterType);
    }

    /**
     * facetId is not passed to Intrinsics.checkParameterIsNotNull. Only filterType is.
     */
    @Override
    public Single<Facets> getFacet(String facetId, String filterType) {
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        return this.factory.getCache().getFacet(facetId, filterType);
    }

    @Override
    public Single<List<Facets>> getFacets(String filterType) {
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        return this.factory.getCache().getFacets(filterType);
    }

    @Override
    public Single<Boolean> updateFilter(Facets facet, String filterType) {
        Intrinsics.checkParameterIsNotNull(facet, "facet");
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        return this.factory.getCache().updateFilter(facet, filterType);
    }

    /**
     * Deletes the cached filters for filterType and returns Single<Unit>.
     */
    @Override
    public Single<Unit> deleteFilters(String filterType) {
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        return this.factory.getCache().deleteFilters(filterType);
    }

    @Override
    public Single<SearchEmptyProduct> getSearchEmptyResult(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.factory.getNetwork().getSearchEmptyResult(url);
    }

    @Override
    public Single<BrandInfo> getBrandBanner(String url, String brandId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(brandId, "brandId");
        return this.factory.getNetwork().getBrandBanner(url, brandId);
    }

    /**
     * Synchronous read from the cache source with no Single wrapper.
     */
    @Override
    public boolean isForeverBannerVisible() {
        return this.factory.getCache().isForeverBannerVisible();
    }

    /**
     * Writes straight to the cache source and returns nothing to observe.
     */
    @Override
    public void setForeverBannerVisible(boolean enabled) {
        this.factory.getCache().setForeverBannerVisible(enabled);
    }

    @Override
    public Single<SellerRating> getSellerRating(String url, String sellerId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        return this.factory.getNetwork().getSellerRating(url, sellerId);
    }

    /**
     * page and perPage are Strings, and only url goes to Intrinsics.checkParameterIsNotNull.
     */
    @Override
    public Single<HashtagCampaignList> getHashtagCampaigns(String url, String page, String perPage, String orderBy) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.factory.getNetwork().getHashtagCampaigns(url, page, perPage, orderBy);
    }

    @Override
    public Single<HashtagContentPost> getHashtagContentPosts(String url, String postId, String tagType) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.factory.getNetwork().getHashtagContentPosts(url, postId, tagType);
    }

    @Override
    public Single<CategoryBanner> getCategoryBanner(String url, String categoryId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(categoryId, "categoryId");
        return this.factory.getNetwork().getCategoryBanner(url, categoryId);
    }

    /**
     * Synchronous cache read with no Single wrapper, unlike most methods here.
     */
    @Override
    public ForeverBanner getForeverBanner() {
        return this.factory.getCache().getForeverBanner();
    }

    @Override
    public void saveForeverBanner(ForeverBanner foreverBanner) {
        Intrinsics.checkParameterIsNotNull(foreverBanner, "foreverBanner");
        this.factory.getCache().saveForeverBanner(foreverBanner);
    }

    /**
     * From here to the end of the class, no argument is passed to Intrinsics.checkParameterIsNotNull.
     */
    @Override
    public Single<AlbumListResult> getAlbums(String url) {
        return this.factory.getNetwork().getAlbums(url);
    }

    @Override
    public Single<Album> getProductsAlbum(String url) {
        return this.factory.getNetwork().getProductsAlbum(url);
    }

    @Override
    public Single<CreateAlbum> createAlbum(String url, String checkoutItemId, String page) {
        return this.factory.getNetwork().createAlbum(url, checkoutItemId, page);
    }

    @Override
    public Single<UpdateAlbum> updateAlbum(String url, String label, String description, String id) {
        return this.factory.getNetwork().updateAlbum(url, label, description, id);
    }

    @Override
    public Single<DeleteAlbum> deleteAlbum(String url, List<String> ids) {
        return this.factory.getNetwork().deleteAlbum(url, ids);
    }

    /**
     * Returns WishlistAddResult and takes two parallel String lists.
     */
    @Override
    public Single<WishlistAddResult> addWishlistsToAlbums(String url, List<String> list, List<String> listTypeAlbum) {
        return this.factory.getNetwork().addWishlistsToAlbums(url, list, listTypeAlbum);
    }

    @Override
    public Single<RemoveWishlistsFromAlbum> removeWishlistsFromAlbum(String url, String from, List<String> listTo) {
        return this.factory.getNetwork().removeWishlistsFromAlbum(url, from, listTo);
    }

    /**
     * from is a boxed Long here, while removeWishlistsFromAlbum takes it as a String.
     */
    @Override
    public Single<ProductAddResult> addProductToAlbum(String url, Long from, List<String> listTo) {
        return this.factory.getNetwork().addProductToAlbum(url, from, listTo);
    }
}
