package com.lordarix.mmnetwork.rest.lordarix.product;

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
import com.lordarix.mmdata.product.request.AddProductCommentRequestBody;
import com.lordarix.mmdata.product.request.AlbumRequest;
import com.lordarix.mmdata.product.request.BulkProductRequest;

import java.util.Map;

import unnamed.ijt;
import unnamed.jez;
import unnamed.jfa;
import unnamed.jfe;
import unnamed.jfn;
import unnamed.jfs;
import unnamed.jft;
import unnamed.jfw;

/**
 * Product API.
 */
public interface ProductApi {

    /**
     * In every method here the first argument carries the endpoint. The other arguments go under
     * the query names shown, for example categoryId as "category_id".
     */
    @jfe
    ijt<CategoryBannerEntity> getCategoryBanner(
            @jfw String dataVersion,
            @jfs(a = "category_id") String categoryId);

    @jfe
    ijt<BrandBannerEntity> getBrandBanner(
            @jfw String dataVersion,
            @jfs(a = "brand_id") String brandId);

    @jfe
    ijt<CategoryListEntity> getCategoryList(
            @jfw String dataVersion,
            @jfs(a = "segment_id") String segmentId);

    @jfe
    ijt<BrandListEntity> getBrandList(
            @jfw String dataVersion,
            @jfs(a = "category_id") String categoryId);

    @jfe
    ijt<FeaturedBrandListEntity> getFeaturedBrandList(
            @jfw String dataVersion,
            @jfs(a = "category_id") String categoryId);

    /**
     * This method takes only the endpoint argument, so everything that selects the products must
     * already be in that string. The same holds for the next three methods.
     */
    @jfe
    ijt<CategoryProductEntity> getCategoryProducts(
            @jfw String dataVersion);

    @jfe
    ijt<CategoryProductEntity> getCategoryProductsByTag(
            @jfw String dataVersion);

    @jfe
    ijt<CategoryProductEntity> getCategoryProductsByCampaign(
            @jfw String dataVersion);

    @jfe
    ijt<ProductDetailEntity> getProductDetail(
            @jfw String dataVersion);

    /**
     * options is passed as one map next to the endpoint. Its keys and values are whatever the
     * caller put in.
     */
    @jfe
    ijt<CategoryProductEntity> getCategoryProductsFiltered(
            @jfw String dataVersion, @jft Map<String, String> options);


    /**
     * This takes a server url rather than a data version. The typed text goes under "q".
     */
    @jfe
    ijt<SearchSuggestionEntity> getSearchSuggestion(
            @jfw String serverUrl,
            @jfs(a = "q") String query);

    @jfe
    ijt<SearchEmptyContentEntity> getSearchEmptyContent(
            @jfw String serverUrl);

    /**
     * The products to count go in the request body, not in the query.
     */
    @jfn
    ijt<BulkLovelistCountEntity> getBulkLovelistCount(
            @jfw String dataVersion, @jez BulkProductRequest request);

    /**
     * There is no body or query argument, so the product must be encoded in the endpoint string.
     * The same holds for removeLovelist.
     */
    @jfn
    ijt<AddLovelistEntity> addLovelist(
            @jfw String dataVersion);

    @jfn
    ijt<RemoveLovelistEntity> removeLovelist(
            @jfw String dataVersion);
    @jfe
    ijt<SellerRatingEntity> getSellerRating(@jfw String url);

    @jfn
    ijt<BulkCommentCountEntity> getBulkCommentCount(
            @jfw String url, @jez BulkProductRequest request);

    /**
     * beforeOrAfterId is sent under "product_id" and limit under "page". The server receives the
     * query names, not the parameter names.
     */
    @jfe
    ijt<ProductCommentsEntity> getProductComments(
            @jfw String url,
            @jfs(a = "product_id") String beforeOrAfterId,
            @jfs(a = "page") String limit);

    @jfe
    ijt<ProductReviewsEntity> getProductReviews(
            @jfw String url,
            @jfs(a = "page") String page);

    @jfn
    ijt<AddProductCommentEntity> addProductComment(
            @jfw String dataVersion, @jez AddProductCommentRequestBody requestBody);


    /**
     * All three filters are strings, each sent under its own query name.
     */
    @jfe
    ijt<HashtagCampaignListEntity> getHashtagCampaignList(
            @jfw String url,
            @jfs(a = "segment_id") String segmentId,
            @jfs(a = "campaign_id") String campaignId,
            @jfs(a = "page") String page);

    @jfe
    ijt<LovelistCountEntity> getLovelistCount(
            @jfw String url);

    @jfe
    ijt<ProductSocialSummaryEntity> getProductSocialSummary(@jfw String url);

    @jfe
    ijt<HashtagContentPostEntity> getHashtagContentPost(
            @jfw String url,
            @jfs(a = "campaign_id") String campaignId,
            @jfs(a = "post_id") String postId);
    /**
     * limit is sent under "page", as in getProductComments.
     */
    @jfe
    ijt<LovelistEntity> getLovelist(
            @jfw String url,
            @jfs(a = "page") String limit);

    /**
     * createAlbum and updateAlbum have the same annotation and the same AlbumRequest body. Only
     * the endpoint passed in tells them apart.
     */
    @jfn
    ijt<CreateAlbumEntity> createAlbum(
            @jfw String urlValue, @jez AlbumRequest album);


    @jfe
    ijt<AlbumListEntity> getAlbumList(
            @jfw String dataVersion);


    @jfn
    ijt<UpdateAlbumEntity> updateAlbum(
            @jfw String urlValue, @jez AlbumRequest album);

    @jfe
    ijt<ProductsAlbumEntity> getProductsAlbum(
            @jfw String dataVersion);


    @jfa
    ijt<DeleteAlbumEntity> deleteAlbum(
            @jfw String dataVersion);



    /**
     * Neither the album nor the product has an argument of its own, so both must be part of the
     * endpoint string. addWishlistToAlbums works the same way.
     */
    @jfn
    ijt<AddProductToAlbumsEntity> addProductToAlbums(
            @jfw String dataVersion);



    @jfn
    ijt<AddWishlistToAlbumsEntity> addWishlistToAlbums(
            @jfw String dataVersion);


    @jfa
    ijt<RemoveWishlistsFromAlbumEntity> removeWishlistsFromAlbum(
            @jfw String dataVersion);




}
