/*
 * Implements the product service contract by turning each call into a request on a
 * Retrofit-generated ProductApi proxy. Most methods null-check their required arguments and append
 * a fixed path segment to the caller's base URL. Some also append an id or a comma-joined id list.
 * Each method returns the proxy's Single without subscribing to it, so no request runs until the
 * caller subscribes. The proxy is built lazily from the injected Retrofit on the first
 * getProductApi call and then reused by every method.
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

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import retrofit2.Retrofit;
import kotlin.text.StringsKt;
import io.reactivex.Single;

public final class ProductServiceImpl implements unnamed.ProductApi {
    /**
     * Only read when the lazy productApi value is first resolved, to build the proxy.
     */
    private final Retrofit retrofit;

    /**
     * Rejects a null Retrofit here, so the failure surfaces at construction rather than on the
     * first request.
     */
    public ProductServiceImpl(Retrofit retrofit) {
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public Single<LovelistEntity> getLovelist(String url, String accessToken) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // With a non-null token the request goes to url + "/gets", e.g. "base/gets". With a null
        // token the base url is used unchanged and null is passed as the token.
        if (accessToken != null) {
            return this.getProductApi().getLovelist(url + "/gets", accessToken);
        }
        return this.getProductApi().getLovelist(url, accessToken);
    }

    @Override
    public Single<SearchSuggestionEntity> getSearchSuggestion(String url, String query) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(query, "query");
        return this.getProductApi().getSearchSuggestion(url, query);
    }

    @Override
    public Single<CategoryProductEntity> getFilteredCategoryProducts(String url, Map<String, String> queryParam) {
        // Only null checks happen here; url and the whole queryParam map go to the proxy
        // untouched.
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(queryParam, "queryParam");
        return this.getProductApi().getCategoryProductsFiltered(url, queryParam);
    }

    @Override
    public Single<LovelistCountEntity> getLovelistCount(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // url was just checked non-null, so String.valueOf is a plain copy here and the target is
        // url + "/total/bycustomer".
        return this.getProductApi().getLovelistCount(String.valueOf(url) + "/total/bycustomer");
    }

    @Override
    public Single<CategoryListEntity> getCategoryList(String url, String segmentId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(segmentId, "segmentId");
        return this.getProductApi().getCategoryList(String.valueOf(url) + "/categories/list", segmentId);
    }

    @Override
    public Single<CategoryProductEntity> getCategoryProducts(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.getProductApi().getCategoryProducts(url);
    }

    @Override
    public Single<CategoryProductEntity> getSortedCategoryProducts(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.getProductApi().getCategoryProductsByTag(url);
    }

    @Override
    public Single<CategoryProductEntity> getLatestCategoryProducts(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.getProductApi().getCategoryProductsByCampaign(url);
    }

    @Override
    public Single<FeaturedBrandListEntity> getFeaturedBrands(String featureBrandUrl, String orderBy) {
        // Neither argument is checked: a null featureBrandUrl becomes the text
        // "null/featured_brand" via String.valueOf, and orderBy is passed even if null.
        return this.getProductApi().getFeaturedBrandList(String.valueOf(featureBrandUrl) + "/featured_brand", orderBy);
    }


    @Override
    public Single<ProductCommentsEntity> getProductComments(String url, String productId, String page, String perPage) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // A non-null productId routes to url + "/comments" with productId and page as separate
        // arguments. A null productId sends the base url instead.
        if (productId != null) {

            return this.getProductApi().getProductComments(String.valueOf(url) + "/comments", productId, page);
        }

        return this.getProductApi().getProductComments(url, productId, page);
    }

    @Override
    public Single<AddProductCommentEntity> addProductComment(String url, String productId, String comment) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        Intrinsics.checkParameterIsNotNull(comment, "comment");

        long productIdLong;
        // A blank productId (empty or whitespace only) becomes 0. Otherwise it must parse as a
        // long: "42" gives 42L, while text such as "abc" makes Long.parseLong throw
        // NumberFormatException before any request is built.
        if (!StringsKt.isBlank(productId)) {
            productIdLong = Long.parseLong(productId);
        } else {
            productIdLong = 0L;
        }
        AddProductCommentRequestBody addProductCommentRequestBody = new AddProductCommentRequestBody(productIdLong, comment);
        // The numeric id and comment travel in the request body, not the path.
        return this.getProductApi().addProductComment(url + "/comment/add", addProductCommentRequestBody);
    }

    @Override
    public Single<BrandListEntity> getBrands(String brandUrl, String orderBy) {
        // Like getFeaturedBrands, nothing is null-checked, and a null brandUrl yields
        // "null/brands".
        return this.getProductApi().getBrandList(String.valueOf(brandUrl) + "/brands", orderBy);
}

    @Override
    public Single<ProductDetailEntity> getProductDetail(String url, String productId) {
        // Builds url + "/product/" + productId, e.g. "base" and "99" give "base/product/99".
        // Neither value is checked, so a null appears as the text "null".
        return this.getProductApi().getProductDetail(String.valueOf(url) + "/product/" + productId);
    }

    @Override
    public Single<BulkLovelistCountEntity> getBulkLovelistCount(String url, BulkProductRequest bulkProductRequest) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(bulkProductRequest, "bulkProductRequest");
        // Posts the whole product batch to one bulk endpoint, so one call returns counts for many
        // products; getBulkCommentCount below follows the same pattern with its own path.
        return this.getProductApi().getBulkLovelistCount(String.valueOf(url) + "/bulkie/byproduct", bulkProductRequest);
    }

    @Override
    public Single<BulkCommentCountEntity> getBulkCommentCount(String url, BulkProductRequest bulkProductRequest) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(bulkProductRequest, "bulkProductRequest");
        return this.getProductApi().getBulkCommentCount(String.valueOf(url) + "/commentcount/bulkie/byproduct", bulkProductRequest);
    }

    @Override
    public Single<AddLovelistEntity> addLovelist(String url, String productId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        // The product id becomes the last path segment, e.g. "base/add/5".
        return this.getProductApi().addLovelist(String.valueOf(url) + "/add/" + productId);
    }

    @Override
    public Single<RemoveLovelistEntity> removeLovelist(String url, String productIds) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(productIds, "productIds");
        // productIds is inserted as one path segment exactly as the caller formatted it.
        return this.getProductApi().removeLovelist(String.valueOf(url) + "/delete/" + productIds);
    }

    @Override
    public Single<ProductReviewsEntity> getProductReviews(String url, String productId, String page, String perPage) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // A non-null productId puts the id in the path, giving "base/reviews/byproductid/7". A
        // null id sends the base url. page is forwarded in both cases.
        if (productId != null) {
            return this.getProductApi().getProductReviews(String.valueOf(url) + "/reviews/byproductid/" + productId, page);
        }
        return this.getProductApi().getProductReviews(url, page);
    }

    @Override
    public Single<SearchEmptyContentEntity> getSearchEmptyContent(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The mode=empty query string is embedded in the path text rather than passed as a
        // separate parameter.
        return this.getProductApi().getSearchEmptyContent(String.valueOf(url) + "/suggestion?mode=empty");
    }

    @Override
    public Single<ProductSocialSummaryEntity> getProductSocialSummary(String url, String productId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        // The product id ends the path, e.g. "base/review/summary/7".
        return this.getProductApi().getProductSocialSummary(String.valueOf(url) + "/review/summary/" + productId);
    }

    @Override
    public Single<BrandBannerEntity> getBrandBanner(String url, String brandId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(brandId, "brandId");
        return this.getProductApi().getBrandBanner(String.valueOf(url) + "/brand/banner", brandId);
    }

    @Override
    public Single<SellerRatingEntity> getSellerRating(String url, String sellerId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        // The seller id ends the path, e.g. "base/sellerrating/3".
        return this.getProductApi().getSellerRating(String.valueOf(url) + "/sellerrating/" + sellerId);
    }

    @Override
    public Single<HashtagCampaignListEntity> getHashtagCampaigns(String url, String hashtag, String page, String pageSize) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The branch depends on page, not hashtag: a non-null page targets url + "/campaign", and
        // a null page sends the base url. hashtag and pageSize are passed through in both cases.
        if (page != null) {
            return this.getProductApi().getHashtagCampaignList(String.valueOf(url) + "/campaign", hashtag, page, pageSize);
        }
        return this.getProductApi().getHashtagCampaignList(url, hashtag, page, pageSize);
    }

    @Override
    public Single<HashtagContentPostEntity> getHashtagContentPosts(String url, String hashtag, String campaignId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // hashtag and campaignId are not null-checked and go to the proxy as given.
        return this.getProductApi().getHashtagContentPost(String.valueOf(url) + "/campaign/post", hashtag, campaignId);
    }

    @Override
    public Single<CategoryBannerEntity> getCategoryBanner(String url, String categoryId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(categoryId, "categoryId");
        return this.getProductApi().getCategoryBanner(String.valueOf(url) + "/categories/banner", categoryId);
    }

    @Override
    public Single<AlbumListEntity> getAlbums(String accessToken) {
        // The access token string itself is the proxy argument; String.valueOf turns null into
        // "null".
        return this.getProductApi().getAlbumList(String.valueOf(accessToken));
    }

    @Override
    public Single<ProductsAlbumEntity> getProductsAlbum(String albumId) {
        // The album id is the whole proxy argument, with null becoming "null".
        return this.getProductApi().getProductsAlbum(String.valueOf(albumId));
    }

    @Override
    public Single<CreateAlbumEntity> createAlbum(String createAlbumUrl, String albumName, String description) {
        // String.valueOf sends a null name or description as the text "null" inside AlbumRequest.
        // createAlbumUrl is concatenated directly.
        return this.getProductApi().createAlbum(createAlbumUrl + "/albums", new AlbumRequest(String.valueOf(albumName), String.valueOf(description)));
    }

    @Override
    public Single<UpdateAlbumEntity> updateAlbum(String updateAlbumUrl, String albumId, String albumName, String description) {
        // Targets updateAlbumUrl + "/albums/" + albumId and reuses the same AlbumRequest shape as
        // createAlbum.
        return this.getProductApi().updateAlbum(String.valueOf(updateAlbumUrl) + "/albums/" + albumId, new AlbumRequest(String.valueOf(albumName), String.valueOf(description)));
    }

    @Override
    public Single<DeleteAlbumEntity> deleteAlbum(String deleteAlbumUrl, List<String> albumIds) {
        // joinToString with separator ",", empty prefix and postfix, and limit -1 (no truncation)
        // turns ["3","7"] into "3,7", giving "base/albums/3,7". A null list puts "null" in the
        // path.
        return this.getProductApi().deleteAlbum(String.valueOf(deleteAlbumUrl) + "/albums/" + (albumIds != null ? CollectionsKt.joinToString(albumIds, ",", "", "", -1, "...", null) : null));
    }

    @Override
    public Single<AddWishlistToAlbumsEntity> addWishlistToAlbums(String addToAlbumsUrl, List<String> albumIds, List<String> wishlistIds) {
        // Wishlist ids come first and album ids second: wishlistIds ["1","2"] with albumIds ["9"]
        // give "base/engagement/wishlist/1,2/9".
        return this.getProductApi().addWishlistToAlbums(String.valueOf(addToAlbumsUrl) + "/engagement/wishlist/" + (wishlistIds != null ? CollectionsKt.joinToString(wishlistIds, ",", "", "", -1, "...", null) : null) + "/" + (albumIds != null ? CollectionsKt.joinToString(albumIds, ",", "", "", -1, "...", null) : null));
    }

    @Override
    public Single<RemoveWishlistsFromAlbumEntity> removeWishlistsFromAlbum(String removeFromAlbumsUrl, String target, List<String> ids) {
        // target is a free path segment between "/engagement/" and the joined ids, e.g. "wishlist"
        // with ["4","5"] gives "base/engagement/wishlist/4,5".
        return this.getProductApi().removeWishlistsFromAlbum(String.valueOf(removeFromAlbumsUrl) + "/engagement/" + target + '/' + (ids != null ? CollectionsKt.joinToString(ids, ",", "", "", -1, "...", null) : null));
    }

    @Override
    public Single<AddProductToAlbumsEntity> addProductToAlbums(String addToAlbumsUrl, Long productId, List<String> albumIds) {
        // productId is a boxed Long, so null prints as "null". For example, 12 with ["3"] gives
        // "base/engagement/product/12/3".
        return this.getProductApi().addProductToAlbums(String.valueOf(addToAlbumsUrl) + "/engagement/product/" + productId + '/' + (albumIds != null ? CollectionsKt.joinToString(albumIds, ",", "", "", -1, "...", null) : null));
    }

    /**
     * Every public method goes through here: Lazy.getValue runs ProductApiInitializer once, then
     * returns the cached proxy.
     */
    private final ProductApi getProductApi() {
        Lazy lazy = this.productApi;
        KProperty property = delegatedProperties[0];
        return (ProductApi) lazy.getValue();
    }

    /**
     * Holds a reflective reference to the productApi property, paired with its getter signature;
     * getProductApi reads entry 0.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductServiceImpl.class), "productApi", "getProductApi()Lcom/lordarix/mmnetwork/rest/lordarix/product/ProductApi;"))};

    /**
     * Field initializers run before the constructor body assigns retrofit. This still works
     * because the initializer reads retrofit only when first invoked. LazyKt.lazy defaults to
     * synchronized mode, so concurrent first calls still create a single proxy.
     */
    private final Lazy productApi
            = LazyKt.lazy(new ProductApiInitializer());

    // Creates the Retrofit proxy for ProductApi on first access.
    private final class ProductApiInitializer extends Lambda implements Function0 {
        ProductApiInitializer() {
            // super(0) declares this as a zero-argument function, matching Function0.
            super(0);
        }

        @Override
        public Object invoke() {
            // Lazy calls invoke; it returns the typed proxy as Object.
            return this.productApi();
        }

        public final ProductApi productApi() {
            // This is an inner class, so it reads the enclosing instance's retrofit field.
            return ProductServiceImpl.this.retrofit.create(ProductApi.class);
        }
    }


}
