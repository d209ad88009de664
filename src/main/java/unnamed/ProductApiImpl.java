/*
 * Product repository that routes every call to one of two sources held by the injected
 * ProductDataSources. Network calls for products, reviews, comments, lovelists, categories,
 * hashtags and albums go to getNetwork(). Search history, search hints, filters, cached category
 * lists and banner state go to getCache(). Both sources are fetched from factory on each call
 * rather than stored, so whatever getNetwork and getCache return at call time is used. Methods
 * null-check selected parameters and pass results through unchanged, with no mapping or merging
 * between the sources. Most return a Single, while the banner and its visibility flag are read and
 * written synchronously.
 */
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
 * Holds no state besides factory, and no method caches or combines results itself.
 */
public final class ProductApiImpl implements ProductRepository {
    /**
     * Injected once. getNetwork or getCache is called on it inside each method.
     */
    private final ProductRepository.ProductDataSources factory;

    public ProductApiImpl(ProductRepository.ProductDataSources factory) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        this.factory = factory;
    }

    @Override
    public Single<ProductSocialSummary> getProductSocialSummary(String url, String productId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        // Both url and productId are rejected if null before the network call.
        return this.factory.getNetwork().getProductSocialSummary(url, productId);
    }

    /**
     * Only url goes to Intrinsics.checkParameterIsNotNull. productId, page and perPage are passed through without it.
     */
    @Override
    public Single<ProductRatingSummary> getProductReviews(String url, String productId, String page, String perPage) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // page and perPage are Strings, so the caller must format any numeric paging values as
        // text.
        return this.factory.getNetwork().getProductReviews(url, productId, page, perPage);
    }

    /**
     * Returns a LovelistCount from the network source.
     */
    @Override
    public Single<LovelistCount> getLovelistCount(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Only url is sent, so the network call receives no other argument.
        return this.factory.getNetwork().getLovelistCount(url);
    }

    @Override
    public Single<SearchProduct> getSearchSuggestion(String url, String query) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(query, "query");
        // query is forwarded unaltered, with no trimming or empty-string check, so an empty query
        // still reaches the network.
        return this.factory.getNetwork().getSearchSuggestion(url, query);
    }

    /**
     * Returns LovelistProducts. page is not passed to Intrinsics.checkParameterIsNotNull, unlike url.
     */
    @Override
    public Single<LovelistProducts> getLovelist(String url, String page) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.factory.getNetwork().getLovelist(url, page);
    }

    @Override
    public Single<SearchHints> getSearchHints() {
        // Takes no arguments and reads from the cache source, not the network. The search history
        // methods below write to the same cache source.
        return this.factory.getCache().getSearchHints();
    }

    /**
     * Saves the search to the search history in the cache.
     */
    @Override
    public void saveSearchHistory(String search) {
        Intrinsics.checkParameterIsNotNull(search, "search");
        // search must be non-null. An empty string is passed on as is, and any handling of
        // duplicates is left to the cache.
        this.factory.getCache().saveSearchHistory(search);
    }

    @Override
    public Single<CategoryProduct> searchCategoryProducts(String url, Map<String, String> queryParam) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(queryParam, "queryParam");
        // queryParam is forwarded without its entries being inspected here.
        return this.factory.getNetwork().searchCategoryProducts(url, queryParam);
    }

    @Override
    public void removeSearchHistory(String type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        // type is handed to the cache unchanged, and this method gives its value no meaning of its
        // own.
        this.factory.getCache().removeSearchHistory(type);
    }

    /**
     * Returns a CategoryList from the network, while getCachedCategoryList reads a CategoryList from the cache.
     */
    @Override
    public Single<CategoryList> getCategoryList(String url, String segmentId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Both arguments must be non-null. Network results are not written to the cache here, so
        // for getCachedCategoryList to return them a caller must call saveCategoryList itself.
        Intrinsics.checkParameterIsNotNull(segmentId, "segmentId");
        return this.factory.getNetwork().getCategoryList(url, segmentId);
    }

    @Override
    public Single<CategoryProduct> getCategoryProducts(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // getCategoryProducts, getFeaturedProducts and getBrandProducts each take only url and
        // return CategoryProduct. Which listing is fetched depends only on the network method
        // called.
        return this.factory.getNetwork().getCategoryProducts(url);
    }

    @Override
    public Single<CategoryProduct> getFeaturedProducts(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Same shape as getCategoryProducts, but delegates to the network's featured products
        // call.
        return this.factory.getNetwork().getFeaturedProducts(url);
    }

    @Override
    public Single<CategoryProduct> getBrandProducts(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Same shape again, delegating to the network's brand products call.
        return this.factory.getNetwork().getBrandProducts(url);
    }

    /**
     * Neither argument goes to Intrinsics.checkParameterIsNotNull before the cache write.
     */
    @Override
    public void saveCategoryList(CategoryList categoryList, String catalogId) {
        // Writes under catalogId, the same key that getCachedCategoryList reads with.
        this.factory.getCache().saveCategoryList(categoryList, catalogId);
    }

    /**
     * Read from the cache source by catalogId, with no argument passed to Intrinsics.checkParameterIsNotNull.
     */
    @Override
    public Single<CategoryList> getCachedCategoryList(String catalogId) {
        // Pairs with saveCategoryList. The Single comes from the cache source, so what it emits
        // for a catalogId that was never saved is decided there.
        return this.factory.getCache().getCachedCategoryList(catalogId);
    }

    /**
     * No argument reaches Intrinsics.checkParameterIsNotNull. url and categoryId go straight to the network source.
     */
    @Override
    public Single<FeaturedBrandList> getFeaturedBrands(String url, String categoryId) {
        return this.factory.getNetwork().getFeaturedBrands(url, categoryId);
    }

    @Override
    public Single<CommentResult> addProductComment(String url, String productId, String comment) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        Intrinsics.checkParameterIsNotNull(comment, "comment");
        // All three arguments must be non-null. The comment text is sent as given, with no length
        // or blank check.
        return this.factory.getNetwork().addProductComment(url, productId, comment);
    }

    @Override
    public Single<ProductComments> getProductComments(String url, String productId, String page, String perPage) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Only url is checked, so productId, page and perPage may be null when they reach the
        // network, unlike in addProductComment, which checks productId.
        return this.factory.getNetwork().getProductComments(url, productId, page, perPage);
    }

    /**
     * Neither url nor categoryId is passed to Intrinsics.checkParameterIsNotNull.
     */
    @Override
    public Single<CategoryInfo> getBrands(String url, String categoryId) {
        return this.factory.getNetwork().getBrands(url, categoryId);
    }

    /**
     * Neither argument goes to Intrinsics.checkParameterIsNotNull.
     */
    @Override
    public Single<ProductDetail> getProductDetail(String url, String productId) {
        return this.factory.getNetwork().getProductDetail(url, productId);
    }

    /**
     * Same parameters as getBulkCommentCount but returns LovelistResult instead of BulkCommentCount.
     */
    @Override
    public Single<LovelistResult> getBulkLovelistCount(String url, List<Long> listProductId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(listProductId, "listProductId");
        // listProductId must be non-null, but an empty list is not rejected here and goes to the
        // network unchanged.
        return this.factory.getNetwork().getBulkLovelistCount(url, listProductId);
    }

    @Override
    public Single<BulkCommentCount> getBulkCommentCount(String url, List<Long> listProductId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(listProductId, "listProductId");
        // Same checks as getBulkLovelistCount. Only the network method and the result type differ.
        return this.factory.getNetwork().getBulkCommentCount(url, listProductId);
    }

    @Override
    public Single<AddLovelistResult> addToLovelist(String url, String productIds) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(productIds, "productIds");
        // productIds is a single String, not the List<Long> that the bulk calls take.
        return this.factory.getNetwork().addToLovelist(url, productIds);
    }

    /**
     * Returns RemoveLovelist.
     */
    @Override
    public Single<RemoveLovelist> removeLovelist(String url, String productId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        // Both arguments are checked. productId here is one String id.
        return this.factory.getNetwork().removeLovelist(url, productId);
    }

    @Override
    public Single<Boolean> saveFilters(List<Facets> facetsList, String filterType) {
        Intrinsics.checkParameterIsNotNull(facetsList, "facetsList");
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        // Writes the facets list for filterType to the cache. The emitted Boolean comes from the
        // cache source unchanged.
        return this.factory.getCache().saveFilters(facetsList, filterType);
    }

    /**
     * facetId is not passed to Intrinsics.checkParameterIsNotNull. Only filterType is.
     */
    @Override
    public Single<Facets> getFacet(String facetId, String filterType) {
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        // Reads from the cache only, with no fallback to the network.
        return this.factory.getCache().getFacet(facetId, filterType);
    }

    @Override
    public Single<List<Facets>> getFacets(String filterType) {
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        // Returns every cached facet for filterType as one list, as emitted by the cache.
        return this.factory.getCache().getFacets(filterType);
    }

    @Override
    public Single<Boolean> updateFilter(Facets facet, String filterType) {
        Intrinsics.checkParameterIsNotNull(facet, "facet");
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        // Sends a single facet within filterType to the cache. The Boolean result is passed
        // through unchanged.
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
        // Only url is checked and sent.
        return this.factory.getNetwork().getSearchEmptyResult(url);
    }

    @Override
    public Single<BrandInfo> getBrandBanner(String url, String brandId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(brandId, "brandId");
        // url and brandId are both checked before the network call.
        return this.factory.getNetwork().getBrandBanner(url, brandId);
    }

    /**
     * Synchronous read from the cache source with no Single wrapper.
     */
    @Override
    public boolean isForeverBannerVisible() {
        return this.factory.getCache().isForeverBannerVisible();
    }

    @Override
    public void setForeverBannerVisible(boolean enabled) {
        // A primitive boolean needs no null check. The write goes to the same cache flag that
        // isForeverBannerVisible reads.
        this.factory.getCache().setForeverBannerVisible(enabled);
    }

    @Override
    public Single<SellerRating> getSellerRating(String url, String sellerId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        // url and sellerId are both checked before the network call.
        return this.factory.getNetwork().getSellerRating(url, sellerId);
    }

    /**
     * segmentId, campaignId and page are Strings, and only url goes to Intrinsics.checkParameterIsNotNull.
     */
    @Override
    public Single<HashtagCampaignList> getHashtagCampaigns(String url, String segmentId, String campaignId, String page) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.factory.getNetwork().getHashtagCampaigns(url, segmentId, campaignId, page);
    }

    @Override
    public Single<HashtagContentPost> getHashtagContentPosts(String url, String campaignId, String contentId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // campaignId and contentId pass unchecked. Only url is checked.
        return this.factory.getNetwork().getHashtagContentPosts(url, campaignId, contentId);
    }

    @Override
    public Single<CategoryBanner> getCategoryBanner(String url, String categoryId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(categoryId, "categoryId");
        // url and categoryId are both checked before the network call.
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
        // Rejects a null banner and stores it in the cache source that getForeverBanner reads.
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
    public Single<CreateAlbum> createAlbum(String url, String name, String description) {
        // name and description go through unchecked, so a null name reaches the network.
        return this.factory.getNetwork().createAlbum(url, name, description);
    }

    @Override
    public Single<UpdateAlbum> updateAlbum(String url, String albumId, String name, String description) {
        // albumId, name and description are all forwarded unchecked.
        return this.factory.getNetwork().updateAlbum(url, albumId, name, description);
    }

    @Override
    public Single<DeleteAlbum> deleteAlbum(String url, List<String> ids) {
        // ids is forwarded as given, whether it is empty or null.
        return this.factory.getNetwork().deleteAlbum(url, ids);
    }

    @Override
    public Single<WishlistAddResult> addWishlistsToAlbums(String url, List<String> albumIds, List<String> wishlistIds) {
        // albumIds and wishlistIds are two separate lists passed together in one call.
        return this.factory.getNetwork().addWishlistsToAlbums(url, albumIds, wishlistIds);
    }

    @Override
    public Single<RemoveWishlistsFromAlbum> removeWishlistsFromAlbum(String url, String albumId, List<String> wishlistIds) {
        // Takes one albumId with many wishlistIds, unlike addWishlistsToAlbums, which takes a list
        // of albums.
        return this.factory.getNetwork().removeWishlistsFromAlbum(url, albumId, wishlistIds);
    }

    /**
     * productId is a boxed Long here, while the lovelist calls take product ids as Strings.
     */
    @Override
    public Single<ProductAddResult> addProductToAlbum(String url, Long productId, List<String> albumIds) {
        return this.factory.getNetwork().addProductToAlbum(url, productId, albumIds);
    }
}
