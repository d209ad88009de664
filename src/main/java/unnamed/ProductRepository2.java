/*
 * Declares the data operations the use cases rely on, covering filters, categories, brands,
 * banners, search, comments, reviews, lovelists and albums. Many calls take a url as their first
 * argument, and most return an RxJava Single that delivers one result or an error. The
 * forever-banner methods, the search-history methods and saveCategoryList are instead synchronous
 * and return a value or nothing.
 */
package unnamed;


import io.reactivex.Single;
import kotlin.Unit;
import com.lordarix.mmkit.model.CategoryProduct;
import com.lordarix.mmkit.model.Facets;
import com.lordarix.mmkit.model.ForeverBanner;

import java.util.List;
import java.util.Map;

/**
 * Interface for accessing data from repository
 */
public interface ProductRepository2 {

  /**
   * Returns Kotlin Unit, so the Single only signals success or failure for the given filter type.
   */
  Single<Unit> deleteFilters(String filterType);

  Single<Boolean> saveFilters(List<Facets> facets, String filterType);

  /**
   * Called by GetProductsByIdsUseCase, which ensures url and productIds are non-null before
   * calling.
   */
  Single<BulkCommentCount> getBulkCommentCount(String url, List<Long> productIds);

  void saveForeverBanner(ForeverBanner foreverBanner);

  ForeverBanner getForeverBanner();

  void setForeverBannerVisible(boolean value);

  boolean isForeverBannerVisible();

  Single<CategoryProduct> getCategoryProducts(String url);

  Single<CategoryProduct> getFeaturedProducts(String url);

  Single<List<Facets>> getFacets(String filterType);

  Single<LovelistResult> getBulkLovelistCount(String url, List<Long> productIds);

  Single<Boolean> updateFilter(Facets facets, String filterType);

  void saveSearchHistory(String search);

  Single<CategoryProduct> getBrandProducts(String url);

  Single<Facets> getFacet(String facetId, String filterType);

  Single<CategoryInfo> getBrands(String url, String categoryId);

  Single<CategoryList> getCachedCategoryList(String catalogId);

  Single<ProductDetail> getProductDetail(String url, String productId);

  void saveCategoryList(CategoryList categoryList, String catalogId);

  void removeSearchHistory(String type);

  Single<FeaturedBrandList> getFeaturedBrands(String url, String categoryId);

  Single<LovelistCount> getLovelistCount(String url);

  /**
   * Called by AddProductToAlbumUseCase, which passes null for all three when its params are null
   * and subscribes again on each retry.
   */
  Single<ProductAddResult> addProductToAlbum(String url, Long productId, List<String> albumIds);

  /**
   * Called by CheckAlbumWishlistUseCase, with nulls for all three arguments only when its params
   * are null.
   */
  Single<WishlistAddResult> addWishlistsToAlbums(String url, List<String> albumIds, List<String> wishlistIds);

  Single<CategoryList> getCategoryList(String url, String segmentId);

  Single<CommentResult> addProductComment(String url, String productId, String comment);

  Single<ProductComments> getProductComments(String url, String productId, String page, String perPage);

  Single<ProductRatingSummary> getProductReviews(String url, String productId, String page, String perPage);

  /**
   * Called by AddLovelistUseCase with both values run through String.valueOf, so absent values
   * arrive as the text "null"; the returned Single is subscribed again for each retry.
   */
  Single<AddLovelistResult> addToLovelist(String url, String productId);

  /**
   * Takes the product ids as one String, whereas deleteAlbum takes its ids as a list.
   */
  Single<RemoveLovelist> removeLovelist(String url, String productIds);

  Single<CategoryProduct> searchCategoryProducts(String url, Map<String, String> map);

  Single<RemoveWishlistsFromAlbum> removeWishlistsFromAlbum(String url, String albumId, List<String> wishlistIds);

  Single<LovelistProducts> getLovelist(String url, String page);

  Single<CreateAlbum> createAlbum(String url, String name, String description);

  Single<ProductSocialSummary> getProductSocialSummary(String url, String productId);

  /**
   * The only Single-returning call here that takes no arguments.
   */
  Single<SearchHints> getSearchHints();

  Single<SearchProduct> getSearchSuggestion(String url, String query);

  Single<SearchEmptyProduct> getSearchEmptyResult(String url);

  Single<UpdateAlbum> updateAlbum(String url, String albumId, String name, String description);

  Single<HashtagCampaignList> getHashtagCampaigns(String url, String segmentId, String campaignId, String page);

  Single<Album> getProductsAlbum(String url);

  Single<SellerRating> getSellerRating(String url, String sellerId);

  Single<BrandInfo> getBrandBanner(String url, String brandId);

  Single<CategoryBanner> getCategoryBanner(String url, String categoryId);

  Single<HashtagContentPost> getHashtagContentPosts(String url, String campaignId, String contentId);

  Single<AlbumListResult> getAlbums(String url);

  Single<DeleteAlbum> deleteAlbum(String url, List<String> albumIds);
}
