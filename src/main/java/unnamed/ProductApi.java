/*
 * Declares the remote calls for products: albums, lovelists, brands, categories, search, hashtag
 * campaigns, comments, reviews, banners and seller ratings. Each method only describes a request,
 * and nothing here performs one. Callers get an RxJava Single that emits one entity or an error.
 * Lists, maps and request objects carry the multi-valued inputs, while most identifiers are plain
 * strings.
 */
package unnamed;


import io.reactivex.Single;
import com.lordarix.mmdata.product.entity.AddLovelistEntity;
import com.lordarix.mmdata.product.entity.AddProductCommentEntity;
import com.lordarix.mmdata.product.entity.AddProductToAlbumsEntity;
import com.lordarix.mmdata.product.entity.AddWishlistToAlbumsEntity;
import com.lordarix.mmdata.product.entity.AlbumListEntity;
import com.lordarix.mmdata.product.entity.BrandBannerEntity;
import com.lordarix.mmdata.product.entity.BrandListEntity;
import com.lordarix.mmdata.product.entity.BulkCommentCountEntity;
import com.lordarix.mmdata.product.entity.BulkLovelistCountEntity;
import com.lordarix.mmdata.product.entity.CategoryBannerEntity;
import com.lordarix.mmdata.product.entity.CategoryListEntity;
import com.lordarix.mmdata.product.entity.CategoryProductEntity;
import com.lordarix.mmdata.product.entity.CreateAlbumEntity;
import com.lordarix.mmdata.product.entity.DeleteAlbumEntity;
import com.lordarix.mmdata.product.entity.FeaturedBrandListEntity;
import com.lordarix.mmdata.product.entity.HashtagCampaignListEntity;
import com.lordarix.mmdata.product.entity.HashtagContentPostEntity;
import com.lordarix.mmdata.product.entity.LovelistCountEntity;
import com.lordarix.mmdata.product.entity.LovelistEntity;
import com.lordarix.mmdata.product.entity.ProductCommentsEntity;
import com.lordarix.mmdata.product.entity.ProductDetailEntity;
import com.lordarix.mmdata.product.entity.ProductReviewsEntity;
import com.lordarix.mmdata.product.entity.ProductSocialSummaryEntity;
import com.lordarix.mmdata.product.entity.ProductsAlbumEntity;
import com.lordarix.mmdata.product.entity.RemoveLovelistEntity;
import com.lordarix.mmdata.product.entity.RemoveWishlistsFromAlbumEntity;
import com.lordarix.mmdata.product.entity.SearchEmptyContentEntity;
import com.lordarix.mmdata.product.entity.SearchSuggestionEntity;
import com.lordarix.mmdata.product.entity.SellerRatingEntity;
import com.lordarix.mmdata.product.entity.UpdateAlbumEntity;
import com.lordarix.mmdata.product.request.BulkProductRequest;

import java.util.List;
import java.util.Map;

/**
 * Every call takes the request url as its first argument and returns an Single of a response entity.
 * Paging values such as page, limit and pageSize are passed as strings, not numbers.
 */
public interface ProductApi {

	Single<ProductsAlbumEntity> getProductsAlbum(
			String url);

	Single<CreateAlbumEntity> createAlbum(
			String url,
			String name,
			String description);

	/**
	 * Takes the same name and description as createAlbum, plus the album_id of the album to
	 * change.
	 */
	Single<UpdateAlbumEntity> updateAlbum(
			String url,
			String album_id,
			String name,
			String description);

	/**
	 * Takes a list of album ids, so several albums can be removed in one request.
	 */
	Single<DeleteAlbumEntity> deleteAlbum(
			String url,
			List<String> album_id);

	/**
	 * product_id is a boxed Long here, while the lovelist calls below take the product id as a
	 * String.
	 */
	Single<AddProductToAlbumsEntity> addProductToAlbums(
			String url,
			Long product_id,
			List<String> album_id);

	Single<LovelistCountEntity> getLovelistCount(
			String url);

	Single<LovelistEntity> getLovelist(
			String url,
			String productId);

	Single<AddLovelistEntity> addLovelist(
			String url,
			String product_id);

	Single<RemoveLovelistEntity> removeLovelist(
			String url,
			String product_id);

	/**
	 * Sends one BulkProductRequest, so counts for many products come back in a single entity;
	 * getBulkCommentCount uses the same request type.
	 */
	Single<BulkLovelistCountEntity> getBulkLovelistCount(
			String url,
			BulkProductRequest postData);

	Single<BrandListEntity> getBrands(
			String url,
			String categoryId);

	Single<SearchSuggestionEntity> getSearchSuggestion(
			String url,
			String domain);

	Single<SearchEmptyContentEntity> getSearchEmptyContent(String url);

	/**
	 * should_get_categories is passed as a String, not a boolean.
	 */
	Single<HashtagCampaignListEntity> getHashtagCampaigns(
			String url,
			String should_get_categories,
			String page,
			String limit);

	Single<HashtagContentPostEntity> getHashtagContentPosts(
			String url,
			String hashtag,
			String page);

	Single<FeaturedBrandListEntity> getFeaturedBrands(
			String url,
			String categoryId);

	Single<CategoryListEntity> getCategoryList(
			String url,
			String type);

	Single<ProductDetailEntity> getProductDetail(
			String url,
			String productId);

	Single<ProductCommentsEntity> getProductComments(
			String url,
			String productId,
			String page,
			String pageSize);

	/**
	 * The three category product calls that take only url return the same entity type; no argument
	 * selects sorting, so which list comes back depends only on the method and the url.
	 */
	Single<CategoryProductEntity> getSortedCategoryProducts(
			String url);

	Single<CategoryProductEntity> getLatestCategoryProducts(
			String url);

	Single<CategoryProductEntity> getCategoryProducts(
			String url);

	/**
	 * Adds a map of filter names to values on top of the plain url-only category calls.
	 */
	Single<CategoryProductEntity> getFilteredCategoryProducts(
			String url,
			Map<String, String> filters);

	Single<AddProductCommentEntity> addProductComment(
			String url,
			String productId,
			String parentId);

	Single<BulkCommentCountEntity> getBulkCommentCount(
			String url,
			BulkProductRequest postData);

	Single<ProductSocialSummaryEntity> getProductSocialSummary(
			String url,
			String productId);

	/**
	 * Same paging shape as getProductComments: productId plus page and pageSize as strings.
	 */
	Single<ProductReviewsEntity> getProductReviews(
			String url,
			String productId,
			String page,
			String pageSize);

	/**
	 * Both arguments are lists, so many wishlist entries can go into many albums in one call,
	 * while removeWishlistsFromAlbum below works on a single albumId.
	 */
	Single<AddWishlistToAlbumsEntity> addWishlistToAlbums(
			String url,
			List<String> wishlistId,
			List<String> albumId);

	Single<RemoveWishlistsFromAlbumEntity> removeWishlistsFromAlbum(
			String url,
			String albumId,
			List<String> wishlistId);

	Single<AlbumListEntity> getAlbums(
			String url);

	Single<BrandBannerEntity> getBrandBanner(
			String url,
			String brandId);

	Single<CategoryBannerEntity> getCategoryBanner(
			String url,
			String categoryId);

	Single<SellerRatingEntity> getSellerRating(
			String url,
			String sellerId);
}
