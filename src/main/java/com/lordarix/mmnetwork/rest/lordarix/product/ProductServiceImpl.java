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

import unnamed.CollectionsKt;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.ProductService;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.Retrofit;
import unnamed.StringsKt;
import unnamed.ijt;

/**
 * Product endpoints are built by joining a caller-supplied base URL with fixed path segments. Each
 * call goes through one ProductApi proxy, which is created from the given Retrofit the first time
 * it is needed.
 */
public final class ProductServiceImpl implements ProductService {
    private final Retrofit retrofit;

    public ProductServiceImpl(Retrofit retrofit) {
        Intrinsics.b(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public ijt<LovelistEntity> getLovelist(String url, String accessToken) {
        Intrinsics.b(url, "url");
        if (accessToken != null) {
            return this.getProductApi().getLovelist(url + "/gets", accessToken);
        }
        return this.getProductApi().getLovelist(url, accessToken);
    }

    @Override
    public ijt<SearchSuggestionEntity> getSearchSuggestion(String url, String query) {
        Intrinsics.b(url, "url");
        Intrinsics.b(query, "query");
        return this.getProductApi().getSearchSuggestion(url, query);
    }

    @Override
    public ijt<CategoryProductEntity> getFilteredCategoryProducts(String url, Map<String, String> queryParam) {
        Intrinsics.b(url, "url");
        Intrinsics.b(queryParam, "queryParam");
        return this.getProductApi().getCategoryProductsFiltered(url, queryParam);
    }

    @Override
    public ijt<LovelistCountEntity> getLovelistCount(String url) {
        Intrinsics.b(url, "url");
        return this.getProductApi().getLovelistCount(String.valueOf(url) + "/total/bycustomer");
    }

    @Override
    public ijt<CategoryListEntity> getCategoryList(String url, String segmentId) {
        Intrinsics.b(url, "url");
        Intrinsics.b(segmentId, "segmentId");
        return this.getProductApi().getCategoryList(String.valueOf(url) + "/categories/list", segmentId);
    }

    @Override
    public ijt<CategoryProductEntity> getCategoryProducts(String url) {
        Intrinsics.b(url, "url");
        return this.getProductApi().getCategoryProducts(url);
    }

    @Override
    public ijt<CategoryProductEntity> getSortedCategoryProducts(String url) {
        Intrinsics.b(url, "url");
        return this.getProductApi().getCategoryProductsByTag(url);
    }

    @Override
    public ijt<CategoryProductEntity> getLatestCategoryProducts(String url) {
        Intrinsics.b(url, "url");
        return this.getProductApi().getCategoryProductsByCampaign(url);
    }

    /**
     * Neither argument is checked first. Because String.valueOf turns null into the text "null", a
     * null featureBrandUrl produces "null/featured_brand".
     */
    @Override
    public ijt<FeaturedBrandListEntity> getFeaturedBrands(String featureBrandUrl, String orderBy) {
        return this.getProductApi().getFeaturedBrandList(String.valueOf(featureBrandUrl) + "/featured_brand", orderBy);
    }


    @Override
    public ijt<ProductCommentsEntity> getProductComments(String url, String productId, String page, String perPage) {
        Intrinsics.b(url, "url");
        if (productId != null) {

            return this.getProductApi().getProductComments(String.valueOf(url) + "/comments", productId, page);
        }

        return this.getProductApi().getProductComments(url, productId, page);
    }

    @Override
    public ijt<AddProductCommentEntity> addProductComment(String url, String productId, String comment) {
        Intrinsics.b(url, "url");
        Intrinsics.b(productId, "productId");
        Intrinsics.b(comment, "comment");

        // A blank productId (empty or whitespace only) is sent as 0. Any other text must parse as
        // a long, or Long.parseLong throws NumberFormatException before the request is built. For
        // example, "42" is sent as 42 and "  " is sent as 0.
        long productIdLong;
        if (!StringsKt.isBlank(productId)) {
            productIdLong = Long.parseLong(productId);
        } else {
            productIdLong = 0L;
        }
        AddProductCommentRequestBody addProductCommentRequestBody = new AddProductCommentRequestBody(productIdLong, comment);
        return this.getProductApi().addProductComment(url + "/comment/add", addProductCommentRequestBody);
    }

    /**
     * No argument is checked. A null brandUrl produces the path "null/brands".
     */
    @Override
    public ijt<BrandListEntity> getBrands(String brandUrl, String orderBy) {
        return this.getProductApi().getBrandList(String.valueOf(brandUrl) + "/brands", orderBy);
}

    @Override
    public ijt<ProductDetailEntity> getProductDetail(String url, String productId) {
        return this.getProductApi().getProductDetail(String.valueOf(url) + "/product/" + productId);
    }

    @Override
    public ijt<BulkLovelistCountEntity> getBulkLovelistCount(String url, BulkProductRequest bulkProductRequest) {
        Intrinsics.b(url, "url");
        Intrinsics.b(bulkProductRequest, "bulkProductRequest");
        return this.getProductApi().getBulkLovelistCount(String.valueOf(url) + "/bulkie/byproduct", bulkProductRequest);
    }

    @Override
    public ijt<BulkCommentCountEntity> getBulkCommentCount(String url, BulkProductRequest bulkProductRequest) {
        Intrinsics.b(url, "url");
        Intrinsics.b(bulkProductRequest, "bulkProductRequest");
        return this.getProductApi().getBulkCommentCount(String.valueOf(url) + "/commentcount/bulkie/byproduct", bulkProductRequest);
    }

    @Override
    public ijt<AddLovelistEntity> addLovelist(String url, String productId) {
        Intrinsics.b(url, "url");
        Intrinsics.b(productId, "productId");
        return this.getProductApi().addLovelist(String.valueOf(url) + "/add/" + productId);
    }

    @Override
    public ijt<RemoveLovelistEntity> removeLovelist(String url, String productIds) {
        Intrinsics.b(url, "url");
        Intrinsics.b(productIds, "productIds");
        return this.getProductApi().removeLovelist(String.valueOf(url) + "/delete/" + productIds);
    }

    @Override
    public ijt<ProductReviewsEntity> getProductReviews(String url, String productId, String page, String perPage) {
        Intrinsics.b(url, "url");
        if (productId != null) {
            return this.getProductApi().getProductReviews(String.valueOf(url) + "/reviews/byproductid/" + productId, page);
        }
        return this.getProductApi().getProductReviews(url, page);
    }

    @Override
    public ijt<SearchEmptyContentEntity> getSearchEmptyContent(String url) {
        Intrinsics.b(url, "url");
        return this.getProductApi().getSearchEmptyContent(String.valueOf(url) + "/suggestion?mode=empty");
    }

    @Override
    public ijt<ProductSocialSummaryEntity> getProductSocialSummary(String url, String productId) {
        Intrinsics.b(url, "url");
        Intrinsics.b(productId, "productId");
        return this.getProductApi().getProductSocialSummary(String.valueOf(url) + "/review/summary/" + productId);
    }

    @Override
    public ijt<BrandBannerEntity> getBrandBanner(String url, String brandId) {
        Intrinsics.b(url, "url");
        Intrinsics.b(brandId, "brandId");
        return this.getProductApi().getBrandBanner(String.valueOf(url) + "/brand/banner", brandId);
    }

    @Override
    public ijt<SellerRatingEntity> getSellerRating(String url, String sellerId) {
        Intrinsics.b(url, "url");
        Intrinsics.b(sellerId, "sellerId");
        return this.getProductApi().getSellerRating(String.valueOf(url) + "/sellerrating/" + sellerId);
    }

    @Override
    public ijt<HashtagCampaignListEntity> getHashtagCampaigns(String url, String hashtag, String page, String pageSize) {
        Intrinsics.b(url, "url");
        if (page != null) {
            return this.getProductApi().getHashtagCampaignList(String.valueOf(url) + "/campaign", hashtag, page, pageSize);
        }
        return this.getProductApi().getHashtagCampaignList(url, hashtag, page, pageSize);
    }

    @Override
    public ijt<HashtagContentPostEntity> getHashtagContentPosts(String url, String hashtag, String campaignId) {
        Intrinsics.b(url, "url");
        return this.getProductApi().getHashtagContentPost(String.valueOf(url) + "/campaign/post", hashtag, campaignId);
    }

    @Override
    public ijt<CategoryBannerEntity> getCategoryBanner(String url, String categoryId) {
        Intrinsics.b(url, "url");
        Intrinsics.b(categoryId, "categoryId");
        return this.getProductApi().getCategoryBanner(String.valueOf(url) + "/categories/banner", categoryId);
    }

    @Override
    public ijt<AlbumListEntity> getAlbums(String accessToken) {
        return this.getProductApi().getAlbumList(String.valueOf(accessToken));
    }

    @Override
    public ijt<ProductsAlbumEntity> getProductsAlbum(String albumId) {
        return this.getProductApi().getProductsAlbum(String.valueOf(albumId));
    }

    @Override
    public ijt<CreateAlbumEntity> createAlbum(String createAlbumUrl, String albumName, String description) {
        return this.getProductApi().createAlbum(createAlbumUrl + "/albums", new AlbumRequest(String.valueOf(albumName), String.valueOf(description)));
    }

    @Override
    public ijt<UpdateAlbumEntity> updateAlbum(String updateAlbumUrl, String albumId, String albumName, String description) {
        return this.getProductApi().updateAlbum(String.valueOf(updateAlbumUrl) + "/albums/" + albumId, new AlbumRequest(String.valueOf(albumName), String.valueOf(description)));
    }

    @Override
    public ijt<DeleteAlbumEntity> deleteAlbum(String deleteAlbumUrl, List<String> albumIds) {
        return this.getProductApi().deleteAlbum(String.valueOf(deleteAlbumUrl) + "/albums/" + (albumIds != null ? CollectionsKt.joinToString$default(albumIds, (CharSequence) ",", null, null, 0, null, null, 62, null) : null));
    }

    @Override
    public ijt<AddWishlistToAlbumsEntity> addWishlistToAlbums(String addToAlbumsUrl, List<String> albumIds, List<String> wishlistIds) {
        return this.getProductApi().addWishlistToAlbums(String.valueOf(addToAlbumsUrl) + "/engagement/wishlist/" + (wishlistIds != null ? CollectionsKt.joinToString$default(wishlistIds, (CharSequence) ",", null, null, 0, null, null, 62, null) : null) + "/" + (albumIds != null ? CollectionsKt.joinToString$default(albumIds, (CharSequence) ",", null, null, 0, null, null, 62, null) : null));
    }

    @Override
    public ijt<RemoveWishlistsFromAlbumEntity> removeWishlistsFromAlbum(String removeFromAlbumsUrl, String target, List<String> ids) {
        return this.getProductApi().removeWishlistsFromAlbum(String.valueOf(removeFromAlbumsUrl) + "/engagement/" + target + '/' + (ids != null ? CollectionsKt.joinToString$default(ids, (CharSequence) ",", null, null, 0, null, null, 62, null) : null));
    }

    @Override
    public ijt<AddProductToAlbumsEntity> addProductToAlbums(String addToAlbumsUrl, Long productId, List<String> albumIds) {
        return this.getProductApi().addProductToAlbums(String.valueOf(addToAlbumsUrl) + "/engagement/product/" + productId + '/' + (albumIds != null ? CollectionsKt.joinToString$default(albumIds, (CharSequence) ",", null, null, 0, null, null, 62, null) : null));
    }

    /**
     * Every endpoint method comes here, so the proxy is created at most once through the lazy
     * value and then reused.
     */
    private final ProductApi getProductApi() {
        Lazy lazy = this.productApi;
        KProperty property = delegatedProperties[0];
        return (ProductApi) lazy.getValue();
    }

    /**
     * This describes the productApi property that sits behind the lazy value. getProductApi reads
     * its first entry.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductServiceImpl.class), "productApi", "getProductApi()Lcom/lordarix/mmnetwork/rest/lordarix/product/ProductApi;"))};

    /**
     * The proxy is not built in the constructor. It is built when getProductApi is first called,
     * after retrofit has been assigned.
     */
    private final Lazy productApi
            = LazyKt.lazy((Function0) new ProductApiInitializer());

    // Creates the Retrofit proxy for ProductApi on first access.
    private final class ProductApiInitializer extends Lambda implements Function0 {
        ProductApiInitializer() {
            // The argument 0 is the arity, since the initializer takes no arguments.
            super(0);
        }

        @Override
        public Object invoke() {
            return this.productApi();
        }

        public final ProductApi productApi() {
            return ProductServiceImpl.this.retrofit.create(ProductApi.class);
        }
    }


}
