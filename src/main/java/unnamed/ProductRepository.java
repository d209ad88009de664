/*
 * Holds two implementations of the product repository contract and a holder that hands them out.
 * NetworkProductDataSource serves remote operations by calling ProductApi and passing each emitted
 * entity through the matching singleton mapper; CacheProductDataSource serves search history,
 * cached category lists, filter facets and banner state from its caches. Each source throws
 * RuntimeException for every operation the other one serves, so a caller has to route each call to
 * the right source. Category lists cross between them: a list from the network getCategoryList can
 * be stored with saveCategoryList and read back by catalog id with getCachedCategoryList.
 */
package unnamed;


import io.reactivex.Single;
import kotlin.Unit;
import com.lordarix.mmdata.auth.entity.SearchHistoryProductEntity;
import com.lordarix.mmdata.model.MMFacetEntity;
import com.lordarix.mmdata.product.entity.CategoryListEntity;
import com.lordarix.mmdata.product.request.BulkProductRequest;
import com.lordarix.mmkit.model.CategoryProduct;
import com.lordarix.mmkit.model.Facets;
import com.lordarix.mmkit.model.ForeverBanner;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Declares no methods of its own; the operations come from ProductRepository2, and each nested
 * data source below implements the whole set.
 */
public interface ProductRepository extends ProductRepository2 {

  /**
   * Wraps the network and cache data sources as one facade.
   */
  final class ProductDataSources {
    /**
     * Held as dagger Lazy handles, so neither data source is built when the holder is constructed,
     * only on the first getNetwork or getCache call.
     */
    private final Lazy<NetworkProductDataSource> network;
    private final Lazy<CacheProductDataSource> cache;

    public ProductDataSources(Lazy<NetworkProductDataSource> network,
        Lazy<CacheProductDataSource> cache) {
      this.network = network;
      this.cache = cache;
    }

    /**
     * Lazy creates its value on the first get and caches it, so repeated calls return the same
     * network source.
     */
    public NetworkProductDataSource getNetwork() {
      return network.get();
    }

    public CacheProductDataSource getCache() {
      return cache.get();
    }
  }

  /**
   * Product data source backed by the product API. Operations that only work on local data throw.
   */
  final class NetworkProductDataSource implements ProductRepository {
    /**
     * The only dependency: each non-throwing method forwards its arguments to one call on it and
     * maps the emitted entity with a singleton mapper.
     */
    private final ProductApi productApi;

    public NetworkProductDataSource(ProductApi productApi) {
      this.productApi = productApi;
    }

    /**
     * url and productId pass through unchanged; if the mapper's cast fails, RxJava's map reports
     * the ClassCastException as an error on the returned Single.
     */
    @Override
    public Single<ProductSocialSummary> getProductSocialSummary(String url,
        String productId) {
      return productApi.getProductSocialSummary(url, productId)
          .map(ProductSocialSummaryMapper.INSTANCE);
    }

    /**
     * page and perPage stay strings and go to the API unparsed.
     */
    @Override
    public Single<ProductRatingSummary> getProductReviews(String url,
        String productId, String page, String perPage) {
      return productApi.getProductReviews(url, productId, page, perPage)
          .map(ProductReviewsMapper.INSTANCE);
    }

    @Override public Single<CommentResult> addProductComment(String url,
        String productId, String comment) {
      return productApi.addProductComment(url, productId, comment)
          .map(AddProductCommentMapper.INSTANCE);
    }

    @Override public Single<ProductComments> getProductComments(String url,
        String productId, String page, String perPage) {
      return productApi.getProductComments(url, productId, page, perPage)
          .map(ProductCommentsMapper.INSTANCE);
    }

    @Override public Single<LovelistCount> getLovelistCount(String url) {
      return productApi.getLovelistCount(url).map(LovelistCountMapper.INSTANCE);
    }

    @Override public Single<SearchProduct> getSearchSuggestion(String url,
        String query) {
      return productApi.getSearchSuggestion(url, query)
          .map(SearchSuggestionMapper.INSTANCE);
    }

    @Override public Single<LovelistProducts> getLovelist(String url,
        String page) {
      return productApi.getLovelist(url, page).map(LovelistProductsMapper.INSTANCE);
    }

    /**
     * Search history is local state. This throws as soon as it is called instead of returning a
     * failing Single, so the caller gets the exception directly, not through subscription; the
     * same holds for every throwing method here.
     */
    @Override public Single<SearchHints> getSearchHints() {
      throw new RuntimeException("not availabe from network data");
    }

    @Override public void saveSearchHistory(String search) {
      throw new RuntimeException("not availabe from network data");
    }

    @Override public void removeSearchHistory(String type) {
      throw new RuntimeException("not availabe from network data");
    }

    /**
     * Calls the filtered endpoint with queryParam as given; SearchKeywordMapper converts the
     * result the same way getCategoryProducts does.
     */
    @Override public Single<CategoryProduct> searchCategoryProducts(
        String url, Map<String, String> queryParam) {
      return productApi.getFilteredCategoryProducts(url, queryParam)
          .map(SearchKeywordMapper.INSTANCE);
    }

    @Override public Single<CategoryProduct> getCategoryProducts(String url) {
      return productApi
          .getCategoryProducts(url)
          .map(CategoryProductMapper.INSTANCE);
    }

    /**
     * Calls the sorted category endpoint and converts with PcpBrandMapper.
     */
    @Override public Single<CategoryProduct> getFeaturedProducts(String url) {
      return productApi
          .getSortedCategoryProducts(url)
          .map(PcpBrandMapper.INSTANCE);
    }

    /**
     * Calls the latest-products endpoint and converts with PcpStoreMapper.
     */
    @Override public Single<CategoryProduct> getBrandProducts(String url) {
      return productApi
          .getLatestCategoryProducts(url)
          .map(PcpStoreMapper.INSTANCE);
    }

    @Override public Single<CategoryList> getCategoryList(String url,
        String segmentId) {
      return productApi
          .getCategoryList(url, segmentId)
          .map(CategoryListMapper.INSTANCE);
    }

    /**
     * Category caching belongs to the cache source; use its saveCategoryList and
     * getCachedCategoryList.
     */
    @Override
    public void saveCategoryList(CategoryList categoryList, String catalogId) {
      throw new RuntimeException("not availabe from network data");
    }

    @Override
    public Single<CategoryList> getCachedCategoryList(String catalogId) {
      throw new RuntimeException("not availabe from network data");
    }

    @Override
    public Single<FeaturedBrandList> getFeaturedBrands(String url, String categoryId) {
      return productApi
          .getFeaturedBrands(url, categoryId)
          .map(FeaturedBrandListMapper.INSTANCE);
    }

    @Override
    public Single<CategoryInfo> getBrands(String url, String categoryId) {
      return productApi
          .getBrands(url, categoryId)
          .map(BrandListMapper.INSTANCE);
    }

    @Override
    public Single<ProductDetail> getProductDetail(String url, String productId) {
      return productApi
          .getProductDetail(url, productId)
          .map(ProductDetailMapper.INSTANCE);
    }

    /**
     * Wraps the whole id list in one BulkProductRequest, so all ids go in a single call; ids [1,
     * 2, 3] produce one request carrying all three.
     */
    @Override
    public Single<LovelistResult> getBulkLovelistCount(String url, List<Long> listProductId) {
      final BulkProductRequest bulkProductRequest = new BulkProductRequest(listProductId);
      return productApi
          .getBulkLovelistCount(url, bulkProductRequest)
          .map(BulkLovelistCountMapper.INSTANCE);
    }

    /**
     * Builds the same kind of request body from listProductId as getBulkLovelistCount.
     */
    @Override
    public Single<BulkCommentCount> getBulkCommentCount(String url,
        List<Long> listProductId) {
      final BulkProductRequest bulkProductRequest = new BulkProductRequest(listProductId);
      return productApi
          .getBulkCommentCount(url, bulkProductRequest)
          .map(BulkCommentCountMapper.INSTANCE);
    }

    @Override
    public Single<AddLovelistResult> addToLovelist(String url, String productId) {
      return productApi
          .addLovelist(url, productId)
          .map(AddLovelistMapper.INSTANCE);
    }

    /**
     * productIds is one String passed through unchanged, not a list.
     */
    @Override
    public Single<RemoveLovelist> removeLovelist(String url, String productIds) {
      return productApi
          .removeLovelist(url, productIds)
          .map(RemoveLovelistMapper.INSTANCE);
    }

    /**
     * All five filter operations throw here; filters are read and written only through the cache
     * source.
     */
    @Override
    public Single<Boolean> saveFilters(List<Facets> facetsList, String filterType) {
      throw new RuntimeException("not availabe from network data");
    }

    @Override
    public Single<Facets> getFacet(String facetId, String filterType) {
      throw new RuntimeException("not availabe from network data");
    }

    @Override
    public Single<List<Facets>> getFacets(String filterType) {
      throw new RuntimeException("not availabe from network data");
    }

    @Override
    public Single<Boolean> updateFilter(Facets facet, String filterType) {
      throw new RuntimeException("not availabe from network data");
    }

    @Override
    public Single<Unit> deleteFilters(String filterType) {
      throw new RuntimeException("not availabe from network data");
    }

    @Override
    public Single<SearchEmptyProduct> getSearchEmptyResult(String url) {
      return productApi.getSearchEmptyContent(url)
          .map(SearchEmptyContentMapper.INSTANCE);
    }

    @Override
    public Single<BrandInfo> getBrandBanner(String url, String brandId) {
      return productApi.getBrandBanner(url, brandId)
          .map(BrandBannerMapper.INSTANCE);
    }

    /**
     * Banner visibility and the stored banner are held by the cache source, so these four banner
     * methods throw here.
     */
    @Override
    public boolean isForeverBannerVisible() {
      throw new RuntimeException("not availabe from network data");
    }

    @Override
    public void setForeverBannerVisible(boolean isNotify) {
      throw new RuntimeException("not availabe from network data");
    }

    @Override
    public Single<SellerRating> getSellerRating(String url, String sellerId) {
      return productApi.getSellerRating(url, sellerId)
          .map(SellerRatingMapper.INSTANCE);
    }

    @Override
    public Single<HashtagCampaignList> getHashtagCampaigns(String url, String segmentId,
        String campaignId, String page) {
      return productApi.getHashtagCampaigns(url, segmentId, campaignId, page)
          .map(HashtagCampaignListMapper.INSTANCE);
    }

    @Override
    public Single<HashtagContentPost> getHashtagContentPosts(String url, String campaignId,
        String contentId) {
      return productApi.getHashtagContentPosts(url, campaignId, contentId)
          .map(HashtagContentPostMapper.INSTANCE);
    }

    @Override
    public Single<CategoryBanner> getCategoryBanner(String url, String categoryId) {
      return productApi.getCategoryBanner(url, categoryId)
          .map(CategoryBannerMapper.INSTANCE);
    }

    @Override
    public ForeverBanner getForeverBanner() {
      throw new RuntimeException("not availabe from network data");
    }

    @Override
    public void saveForeverBanner(ForeverBanner foreverBanner) {
      throw new RuntimeException("not availabe from network data");
    }

    @Override public Single<AlbumListResult> getAlbums(String url) {
      return productApi.getAlbums(url).map(AlbumListMapper.INSTANCE);
    }

    @Override public Single<Album> getProductsAlbum(String url) {
      return productApi.getProductsAlbum(url).map(ProductsAlbumMapper.INSTANCE);
    }

    @Override public Single<CreateAlbum> createAlbum(String url, String name,
        String description) {
      return productApi.createAlbum(url, name, description).map(CreateAlbumMapper.INSTANCE);
    }

    @Override
    public Single<UpdateAlbum> updateAlbum(String url, String albumId, String name,
        String description) {
      return productApi.updateAlbum(url, albumId, name, description).map(UpdateAlbumMapper.INSTANCE);
    }

    /**
     * albumIds goes to the API as the given list, so several albums are deleted in one call.
     */
    @Override public Single<DeleteAlbum> deleteAlbum(String url, List<String> albumIds) {
      return productApi.deleteAlbum(url, albumIds).map(DeleteAlbumMapper.INSTANCE);
    }

    @Override
    public Single<WishlistAddResult> addWishlistsToAlbums(String url, List<String> albumIds,
        List<String> wishlistIds) {
      return productApi.addWishlistToAlbums(url, albumIds, wishlistIds)
          .map(AddWishlistToAlbumsMapper.INSTANCE);
    }

    @Override
    public Single<RemoveWishlistsFromAlbum> removeWishlistsFromAlbum(String url, String albumId,
        List<String> wishlistIds) {
      return productApi.removeWishlistsFromAlbum(url, albumId, wishlistIds)
          .map(RemoveWishlistsFromAlbumMapper.INSTANCE);
    }

    /**
     * productId is a boxed Long passed straight through; a null value reaches the API call
     * unchanged.
     */
    @Override public Single<ProductAddResult> addProductToAlbum(String url,
        Long productId, List<String> albumIds) {
      return productApi.addProductToAlbums(url, productId, albumIds)
          .map(AddProductToAlbumsMapper.INSTANCE);
    }
  }

  /**
   * Product data source backed by local caches. Operations that need the network throw.
   */
  final class CacheProductDataSource implements ProductRepository {
    /**
     * Read by getSearchHints and written by saveSearchHistory and removeSearchHistory.
     */
    private final SearchHistoryCache searchCacheDb;
    /**
     * Stores category lists keyed by catalog id.
     */
    private final CategoryCache categoryCache;
    /**
     * Stores facets grouped under a filterType string, with facetId selecting one within a group.
     */
    private final FilterCache filterCache;
    /**
     * Holds the visibility flag behind isForeverBannerVisible and setForeverBannerVisible.
     */
    private final AutoSyncCache foreverBannerCache;
    /**
     * Holds the ForeverBanner object that getForeverBanner and saveForeverBanner read and write.
     */
    private final ForeverBannerCache foreverBannerCacheDb;
    private final PreferencesStore productCache;

    /**
     * Fields are assigned by name; the parameter order, with productCache first, differs from the
     * field order, which matters to anything calling this constructor positionally.
     */
    public CacheProductDataSource(
        final PreferencesStore productCache,
        final SearchHistoryCache searchCacheDb,
        final CategoryCache categoryCache,
        FilterCache filterCache,
        AutoSyncCache foreverBannerCache,
        ForeverBannerCache foreverBannerCacheDb) {
      this.productCache = productCache;
      this.searchCacheDb = searchCacheDb;
      this.categoryCache = categoryCache;
      this.filterCache = filterCache;
      this.foreverBannerCache = foreverBannerCache;
      this.foreverBannerCacheDb = foreverBannerCacheDb;
    }

    /**
     * Network-only operation; like the other network operations here it throws at call time with a
     * message naming the operation.
     */
    @Override
    public Single<ProductSocialSummary> getProductSocialSummary(String url,
        String productId) {
      throw new RuntimeException("get product social summary not availabe from cache data source");
    }

    @Override
    public Single<ProductRatingSummary> getProductReviews(String url, String productId,
        String page, String perPage) {
      throw new RuntimeException("get product reviews not availabe from cache data source");
    }

    @Override
    public Single<CommentResult> addProductComment(String url,
        String productId, String comment) {
      throw new RuntimeException("post product comments not availabe from cache data source");
    }

    @Override
    public Single<ProductComments> getProductComments(String url, String productId,
        String page, String perPage) {
      throw new RuntimeException("product comments not availabe from cache data source");
    }

    @Override
    public Single<LovelistCount> getLovelistCount(String url) {
      throw new RuntimeException("lovelist count not availabe from cache data source");
    }

    @Override
    public Single<SearchProduct> getSearchSuggestion(String url,
        String query) {
      throw new RuntimeException("not availabe from cache data source");
    }

    @Override public Single<LovelistProducts> getLovelist(String url,
        String page) {
      throw new RuntimeException("love list not availabe from cache data source");
    }

    /**
     * Reads the stored history once and splits its search and hashtag parts into SearchHints. The
     * read happens before Single.just, so the Single emits a snapshot taken at call time, not at
     * subscription.
     */
    @Override public Single<SearchHints> getSearchHints() {
      final SearchHistoryProductEntity data = searchCacheDb.getSearchHistory();
      return Single.just(new SearchHints(data.getSearch(), data.getHashtag()));
    }

    /**
     * Writes straight to the history store on the calling thread; without a Single, the caller
     * gets no completion signal.
     */
    @Override public void saveSearchHistory(String search) {
      searchCacheDb.saveHistory(search);
    }

    /**
     * type goes to the store unchanged; the store decides which history entries it removes.
     */
    @Override public void removeSearchHistory(String type) {
      searchCacheDb.removeHistory(type);
    }

    @Override public Single<CategoryProduct> searchCategoryProducts(
        String url,
        Map<String, String> queryParam) {
      throw new RuntimeException("not availabe from cache data source");
    }

    @Override public Single<CategoryProduct> getCategoryProducts(String url) {
      throw new RuntimeException("not availabe from cache data source");
    }

    @Override public Single<CategoryProduct> getFeaturedProducts(String url) {
      throw new RuntimeException("not availabe from cache data source");
    }

    @Override public Single<CategoryProduct> getBrandProducts(String url) {
      throw new RuntimeException("not availabe from cache data source");
    }

    @Override public Single<CategoryList> getCategoryList(String url,
        String segmentId) {
      throw new RuntimeException("not availabe from cache data source");
    }

    /**
     * Converts each Category2 to a CategoryEntity in list order and saves them wrapped in one
     * CategoryListEntity. A null categoryList, or one whose getCategoryList returns null, still
     * saves an entity, holding a null list; an empty list saves an entity with an empty list.
     */
    @Override
    public void saveCategoryList(CategoryList categoryList, String catalogId) {
      List<Category2> categories;
      final List<CategoryListEntity.CategoryEntity> listCategory;
      // The assignment inside the condition reads getCategoryList once, so the null check and the
      // loop work on the same list.
      if (categoryList != null && (categories = categoryList.getCategoryList()) != null) {
        listCategory = new ArrayList<>();
        for (Category2 category : categories) {
          listCategory.add(CategoryListEntity.CategoryEntity.Companion.createCategoryEntity(category));
        }
      } else {
        listCategory = null;
      }
      final CategoryListEntity entity = new CategoryListEntity(
          listCategory);
      // Stored under catalogId, the same key that getCachedCategoryList reads back with.
      categoryCache.saveCategory(entity, catalogId);
    }

    /**
     * Reads the entity saved under catalogId by saveCategoryList and rebuilds a CategoryList with
     * createCategoryList, the conversion CategoryListMapper applies to network data. Lookup and
     * conversion run before Single.just, so an exception from either is thrown to the caller, not
     * emitted on the Single.
     */
    @Override
    public Single<CategoryList> getCachedCategoryList(String catalogId) {
      final CategoryListEntity data = categoryCache.getCategoryList(catalogId);
      final CategoryList categoryList = data.createCategoryList();
      return Single.just(categoryList);
    }

    @Override public Single<FeaturedBrandList> getFeaturedBrands(String url,
        String categoryId) {
      throw new RuntimeException("not availabe from cache data source");
    }

    @Override
    public Single<CategoryInfo> getBrands(String url, String categoryId) {
      throw new RuntimeException("not availabe from cache data source");
    }

    @Override public Single<ProductDetail> getProductDetail(String url, String productId) {
      throw new RuntimeException("product detail not availabe from cache data source");
    }

    @Override
    public Single<LovelistResult> getBulkLovelistCount(String url, List<Long> listProductId) {
      throw new RuntimeException("getBulkLovelistCount not availabe from cache data source");
    }

    @Override
    public Single<BulkCommentCount> getBulkCommentCount(String url,
        List<Long> listProductId) {
      throw new RuntimeException("getBulkCommentCount not availabe from cache data source");
    }

    @Override
    public Single<AddLovelistResult> addToLovelist(String url, String productId) {
      throw new RuntimeException("product detail not availabe from cache data source");
    }

    @Override
    public Single<RemoveLovelist> removeLovelist(String url, String productIds) {
      throw new RuntimeException("product detail not availabe from cache data source");
    }

    /**
     * Converts every Facets to an MMFacetEntity in order and saves the whole list under filterType
     * in one call, emitting the Boolean the cache returns. The save runs when this method is
     * called, not on subscription. An empty list saves an empty list; a null facetsList throws
     * NullPointerException in the loop.
     */
    @Override
    public Single<Boolean> saveFilters(List<Facets> facetsList, String filterType) {
      final List<MMFacetEntity> facetEntities = new ArrayList<>();
      for (Facets facets : facetsList) {
        facetEntities.add(MMFacetEntity.Companion.createFacetEntity(facets));
      }
      return Single.just(filterCache.saveFilter(facetEntities, filterType));
    }

    /**
     * Looks up the facet by facetId within filterType. When the store returns one, createFacet
     * converts it; otherwise a placeholder Facets is emitted, so a missing facet gives a value
     * rather than an error.
     */
    @Override
    public Single<Facets> getFacet(String facetId, String filterType) {
      if (filterCache.getFilter(facetId, filterType) != null) {
        final MMFacetEntity data = filterCache.getFilter(facetId, filterType);
        return Single.just(
            data != null ? data.createFacet() : null);
      } else {
        // Placeholder contents: an immutable empty data list, and -1 at both ends of both ranges.
        final List<Facets.FacetData> facetDataList = Collections.emptyList();
        return Single.just(new Facets("", "", facetDataList,
            new Facets.Range(-1L, -1L), new Facets.Range(-1L, -1L)));
      }
    }

    /**
     * Converts every stored facet of filterType in iteration order; if the store returns an empty
     * Iterable, the Single emits an empty list.
     */
    @Override
    public Single<List<Facets>> getFacets(String filterType) {
      final Iterable<MMFacetEntity> data = filterCache.getAllFilter(filterType);
      final List<Facets> facets = new ArrayList<>();
      for (MMFacetEntity entity : data) {
        facets.add(entity.createFacet());
      }
      return Single.just(facets);
    }

    /**
     * Converts facet with the same createFacetEntity used by saveFilters and emits the cache's
     * Boolean; the update runs at call time, before any subscription.
     */
    @Override
    public Single<Boolean> updateFilter(Facets facet, String filterType) {
      return Single
          .just(filterCache.updateFilter(MMFacetEntity.Companion.createFacetEntity(facet),
              filterType));
    }

    /**
     * Deletes the filters for filterType at once; Unit is emitted only to signal completion.
     */
    @Override
    public Single<Unit> deleteFilters(String filterType) {
      filterCache.deleteFilter(filterType);
      return Single.just(Unit.INSTANCE);
    }

    @Override
    public Single<SearchEmptyProduct> getSearchEmptyResult(String url) {
      throw new RuntimeException("not available from cache data source");
    }

    @Override
    public Single<BrandInfo> getBrandBanner(String url, String brandId) {
      throw new RuntimeException("not available from cache data source");
    }

    @Override
    public boolean isForeverBannerVisible() {
      // Reads the banner flag held by foreverBannerCache.
      return foreverBannerCache.isForeverBannerVisible();
    }

    @Override
    public void setForeverBannerVisible(boolean isNotify) {
      // Writes isNotify into that same flag, so isForeverBannerVisible reads it back.
      foreverBannerCache.setForeverBannerVisible(isNotify);
    }

    @Override
    public Single<SellerRating> getSellerRating(String url, String sellerId) {
      throw new RuntimeException("seller review not availabe from cache data source");
    }

    @Override
    public Single<HashtagContentPost> getHashtagContentPosts(String url, String campaignId,
        String contentId) {
      throw new RuntimeException("not available from cache data source");
    }

    @Override
    public Single<HashtagCampaignList> getHashtagCampaigns(String url, String segmentId,
        String campaignId, String page) {
      throw new RuntimeException("not available from cache data source");
    }

    @Override
    public Single<CategoryBanner> getCategoryBanner(String url, String categoryId) {
      throw new RuntimeException("not available from cache data source");
    }

    /**
     * Returns the stored banner directly, without a Single, so the read runs synchronously on the
     * calling thread.
     */
    @Override
    public ForeverBanner getForeverBanner() {
      return foreverBannerCacheDb.getForeverBannerCache();
    }

    /**
     * Writes to the same foreverBannerCacheDb field that getForeverBanner reads.
     */
    @Override
    public void saveForeverBanner(ForeverBanner foreverBanner) {
      foreverBannerCacheDb.setForeverBannerCache(foreverBanner);
    }

    /**
     * Album operations are network-only; each of the seven album methods below throws here.
     */
    @Override public Single<AlbumListResult> getAlbums(String url) {
      throw new RuntimeException("getAlbumList not availabe from cache data source");
    }

    @Override public Single<Album> getProductsAlbum(String url) {
      throw new RuntimeException("getProductsAlbum not availabe from cache data source");
    }

    @Override public Single<CreateAlbum> createAlbum(String url, String name,
        String description) {
      throw new RuntimeException("createAlbum not availabe from cache data source");
    }

    @Override
    public Single<UpdateAlbum> updateAlbum(String url, String albumId, String name,
        String description) {
      throw new RuntimeException("updateAlbum not availabe from cache data source");
    }

    @Override public Single<DeleteAlbum> deleteAlbum(String url, List<String> encodedAlbumIds) {
      throw new RuntimeException("deleteAlbum not availabe from cache data source");
    }

    @Override
    public Single<WishlistAddResult> addWishlistsToAlbums(String url,
        List<String> albumIds, List<String> wishlistIds) {
      throw new RuntimeException("addWishlistsToAlbums not availabe from cache data source");
    }

    @Override
    public Single<RemoveWishlistsFromAlbum> removeWishlistsFromAlbum(String url, String albumId,
        List<String> wishlistIds) {
      throw new RuntimeException("removeWishlistsFromAlbum not availabe from cache data source");
    }

    @Override public Single<ProductAddResult> addProductToAlbum(String url,
        Long productId, List<String> albumIds) {
      throw new RuntimeException("addProductToAlbums not availabe from cache data source");
    }
  }
}
