/*
 * Declares the Retrofit endpoints for product browsing, search, lovelists, comments, reviews,
 * hashtag campaigns and albums. Every method takes the complete request URL through @Url, so path
 * segments such as ids are built by the caller. Retrofit adds only the query parameters, query map
 * or request body declared here, and returns a Single that emits one parsed entity. A relative url
 * is resolved against the Retrofit base URL, while an absolute one replaces it.
 */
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

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Product API.
 */
public interface ProductApi {

    @GET
    Single<CategoryBannerEntity> getCategoryBanner(
            @Url String url,
            @Query(value = "category_id") String categoryId);

    @GET
    Single<BrandBannerEntity> getBrandBanner(
            @Url String url,
            @Query(value = "brand_id") String brandId);

    @GET
    Single<CategoryListEntity> getCategoryList(
            @Url String url,
            @Query(value = "segment_id") String segmentId);

    @GET
    Single<BrandListEntity> getBrandList(
            @Url String url,
            @Query(value = "category_id") String categoryId);

    @GET
    Single<FeaturedBrandListEntity> getFeaturedBrandList(
            @Url String url,
            @Query(value = "category_id") String categoryId);

    /**
     * The three category product calls share one response type and take nothing but the url.
     * Category, tag or campaign selection and any paging must therefore already be encoded in it.
     */
    @GET
    Single<CategoryProductEntity> getCategoryProducts(
            @Url String url);

    @GET
    Single<CategoryProductEntity> getCategoryProductsByTag(
            @Url String url);

    @GET
    Single<CategoryProductEntity> getCategoryProductsByCampaign(
            @Url String url);

    @GET
    Single<ProductDetailEntity> getProductDetail(
            @Url String url);

    /**
     * Each map entry becomes one query parameter on the url. Retrofit rejects a null map, key or
     * value with an exception when the call is made, so unset filters must be left out of the map
     * rather than stored as null.
     */
    @GET
    Single<CategoryProductEntity> getCategoryProductsFiltered(
            @Url String url, @QueryMap Map<String, String> options);


    @GET
    Single<SearchSuggestionEntity> getSearchSuggestion(
            @Url String serverUrl,
            @Query(value = "q") String query);

    @GET
    Single<SearchEmptyContentEntity> getSearchEmptyContent(
            @Url String serverUrl);

    /**
     * Uses POST so that the product list goes in a BulkProductRequest body, letting one request
     * carry the whole list.
     */
    @POST
    Single<BulkLovelistCountEntity> getBulkLovelistCount(
            @Url String url, @Body BulkProductRequest request);

    /**
     * Sends no body, so which product is added must be part of the url. removeLovelist below works
     * the same way.
     */
    @POST
    Single<AddLovelistEntity> addLovelist(
            @Url String url);

    @POST
    Single<RemoveLovelistEntity> removeLovelist(
            @Url String url);
    @GET
    Single<SellerRatingEntity> getSellerRating(@Url String url);

    @POST
    Single<BulkCommentCountEntity> getBulkCommentCount(
            @Url String url, @Body BulkProductRequest request);

    /**
     * The value passed as beforeOrAfterId is sent as the product_id query parameter, and the value
     * passed as limit is sent as page. Callers must therefore pass the product id first and the
     * page second.
     */
    @GET
    Single<ProductCommentsEntity> getProductComments(
            @Url String url,
            @Query(value = "product_id") String beforeOrAfterId,
            @Query(value = "page") String limit);

    @GET
    Single<ProductReviewsEntity> getProductReviews(
            @Url String url,
            @Query(value = "page") String page);

    @POST
    Single<AddProductCommentEntity> addProductComment(
            @Url String url, @Body AddProductCommentRequestBody requestBody);


    /**
     * Any of segmentId, campaignId and page may be null, in which case Retrofit leaves that
     * parameter out of the query string.
     */
    @GET
    Single<HashtagCampaignListEntity> getHashtagCampaignList(
            @Url String url,
            @Query(value = "segment_id") String segmentId,
            @Query(value = "campaign_id") String campaignId,
            @Query(value = "page") String page);

    @GET
    Single<LovelistCountEntity> getLovelistCount(
            @Url String url);

    @GET
    Single<ProductSocialSummaryEntity> getProductSocialSummary(@Url String url);

    @GET
    Single<HashtagContentPostEntity> getHashtagContentPost(
            @Url String url,
            @Query(value = "campaign_id") String campaignId,
            @Query(value = "post_id") String postId);
    /**
     * As with comments, the argument named limit is sent as the page query parameter.
     */
    @GET
    Single<LovelistEntity> getLovelist(
            @Url String url,
            @Query(value = "page") String limit);

    /**
     * Creating and updating an album both send an AlbumRequest body and differ only in the url
     * passed in.
     */
    @POST
    Single<CreateAlbumEntity> createAlbum(
            @Url String urlValue, @Body AlbumRequest album);


    @GET
    Single<AlbumListEntity> getAlbumList(
            @Url String url);


    @POST
    Single<UpdateAlbumEntity> updateAlbum(
            @Url String urlValue, @Body AlbumRequest album);

    @GET
    Single<ProductsAlbumEntity> getProductsAlbum(
            @Url String url);


    /**
     * A DELETE with no body: the album to remove is identified only by the url.
     */
    @DELETE
    Single<DeleteAlbumEntity> deleteAlbum(
            @Url String url);



    /**
     * Both album-add calls are POSTs with no body, so everything that identifies what is added,
     * and to which albums, must be in the url.
     */
    @POST
    Single<AddProductToAlbumsEntity> addProductToAlbums(
            @Url String url);



    @POST
    Single<AddWishlistToAlbumsEntity> addWishlistToAlbums(
            @Url String url);


    /**
     * The counterpart of addWishlistToAlbums, sent as a DELETE with no body.
     */
    @DELETE
    Single<RemoveWishlistsFromAlbumEntity> removeWishlistsFromAlbum(
            @Url String url);




}
