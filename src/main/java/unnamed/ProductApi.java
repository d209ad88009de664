package unnamed;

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
 * Every call takes the request url as its first argument and returns an ijt of a response entity.
 * Paging values such as page, limit and pageSize are passed as strings, not numbers.
 */
public interface ProductApi {

	ijt<ProductsAlbumEntity> getProductsAlbum(
			String url);

	ijt<CreateAlbumEntity> createAlbum(
			String url,
			String name,
			String description);

	ijt<UpdateAlbumEntity> updateAlbum(
			String url,
			String album_id,
			String name,
			String description);

	/**
	 * album_id is a list, so one call can name several albums at once.
	 */
	ijt<DeleteAlbumEntity> deleteAlbum(
			String url,
			List<String> album_id);

	/**
	 * product_id is a Long here, while the lovelist calls take product ids as String, so callers
	 * convert per method. album_id is a list, so one product can go into several albums in a
	 * single call.
	 */
	ijt<AddProductToAlbumsEntity> addProductToAlbums(
			String url,
			Long product_id,
			List<String> album_id);

	ijt<LovelistCountEntity> getLovelistCount(
			String url);

	ijt<LovelistEntity> getLovelist(
			String url,
			String productId);

	ijt<AddLovelistEntity> addLovelist(
			String url,
			String product_id);

	ijt<RemoveLovelistEntity> removeLovelist(
			String url,
			String product_id);

	/**
	 * The bulk count calls carry their product ids in a BulkProductRequest body rather than as
	 * separate arguments.
	 */
	ijt<BulkLovelistCountEntity> getBulkLovelistCount(
			String url,
			BulkProductRequest postData);

	ijt<BrandListEntity> getBrands(
			String url,
			String categoryId);

	ijt<SearchSuggestionEntity> getSearchSuggestion(
			String url,
			String domain);

	ijt<SearchEmptyContentEntity> getSearchEmptyContent(String url);

	ijt<HashtagCampaignListEntity> getHashtagCampaigns(
			String url,
			String should_get_categories,
			String page,
			String limit);

	ijt<HashtagContentPostEntity> getHashtagContentPosts(
			String url,
			String hashtag,
			String page);

	ijt<FeaturedBrandListEntity> getFeaturedBrands(
			String url,
			String categoryId);

	ijt<CategoryListEntity> getCategoryList(
			String url,
			String type);

	ijt<ProductDetailEntity> getProductDetail(
			String url,
			String productId);

	ijt<ProductCommentsEntity> getProductComments(
			String url,
			String productId,
			String page,
			String pageSize);

	ijt<CategoryProductEntity> getSortedCategoryProducts(
			String url);

	ijt<CategoryProductEntity> getLatestCategoryProducts(
			String url);

	ijt<CategoryProductEntity> getCategoryProducts(
			String url);

	/**
	 * filters maps filter names to values. The other category product calls take only the url, so
	 * any sorting or filtering for them has to be in the url already.
	 */
	ijt<CategoryProductEntity> getFilteredCategoryProducts(
			String url,
			Map<String, String> filters);

	ijt<AddProductCommentEntity> addProductComment(
			String url,
			String productId,
			String parentId);

	ijt<BulkCommentCountEntity> getBulkCommentCount(
			String url,
			BulkProductRequest postData);

	ijt<ProductSocialSummaryEntity> getProductSocialSummary(
			String url,
			String productId);

	ijt<ProductReviewsEntity> getProductReviews(
			String url,
			String productId,
			String page,
			String pageSize);

	/**
	 * Both ids are lists here, so several wishlists can be added to several albums in one call.
	 */
	ijt<AddWishlistToAlbumsEntity> addWishlistToAlbums(
			String url,
			List<String> wishlistId,
			List<String> albumId);

	/**
	 * Unlike addWishlistToAlbums, this takes a single album id with a list of wishlist ids.
	 */
	ijt<RemoveWishlistsFromAlbumEntity> removeWishlistsFromAlbum(
			String url,
			String albumId,
			List<String> wishlistId);

	ijt<AlbumListEntity> getAlbums(
			String url);

	ijt<BrandBannerEntity> getBrandBanner(
			String url,
			String brandId);

	ijt<CategoryBannerEntity> getCategoryBanner(
			String url,
			String categoryId);

	ijt<SellerRatingEntity> getSellerRating(
			String url,
			String sellerId);
}
