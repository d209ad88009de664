package unnamed;

import com.lordarix.mmkit.model.CategoryProduct;
import com.lordarix.mmkit.model.Facets;
import com.lordarix.mmkit.model.ForeverBanner;

import java.util.List;
import java.util.Map;

/**
 * Each call is routed to either factory.getNetwork() or factory.getCache(). The source is looked
 * up per call rather than stored.
 */
public final class ProductApiImpl implements ProductRepository2 {
    private final ProductDataStore.ProductDataSources factory;

    public ProductApiImpl(ProductDataStore.ProductDataSources factory) {
        ivk.b(factory, "factory");
        this.factory = factory;
    }

    @Override
    public ijt<ProductSocialSummary> getAlbumProducts(String url, String productId) {
        ivk.b(url, "url");
        ivk.b(productId, "productId");
        return this.factory.getNetwork().getAlbumProducts(url, productId);
    }

    /**
     * Only url goes to ivk.b. cityId, salesStatus and shipment are passed through without it.
     */
    @Override
    public ijt<ProductRatingSummary> getProductVariants(String url, String cityId, String salesStatus, String shipment) {
        ivk.b(url, "url");
        return this.factory.getNetwork().getProductVariants(url, cityId, salesStatus, shipment);
    }

    /**
     * Despite the name, this returns a LovelistCount from the network source.
     */
    @Override
    public ijt<LovelistCount> getItemDetail(String url) {
        ivk.b(url, "url");
        return this.factory.getNetwork().getItemDetail(url);
    }

    @Override
    public ijt<SearchProduct> getSearchProducts(String url, String query) {
        ivk.b(url, "url");
        ivk.b(query, "query");
        return this.factory.getNetwork().getSearchProducts(url, query);
    }

    /**
     * Returns LovelistProducts. query is not passed to ivk.b, unlike url.
     */
    @Override
    public ijt<LovelistProducts> getStoreInfo(String url, String query) {
        ivk.b(url, "url");
        return this.factory.getNetwork().getStoreInfo(url, query);
    }

    /**
     * Served from the cache source, with no network call.
     */
    @Override
    public ijt<SearchHints> getSearchHints() {
        return this.factory.getCache().getSearchHints();
    }

    /**
     * Clears cache entries for the given search key only.
     */
    @Override
    public void clearCache(String search) {
        ivk.b(search, "search");
        this.factory.getCache().clearCache(search);
    }

    @Override
    public ijt<CategoryProduct> searchCategoryProducts(String url, Map<String, String> queryParam) {
        ivk.b(url, "url");
        ivk.b(queryParam, "queryParam");
        return this.factory.getNetwork().searchCategoryProducts(url, queryParam);
    }

    @Override
    public void removeItem(String type) {
        ivk.b(type, "type");
        this.factory.getCache().removeItem(type);
    }

    /**
     * Returns a CategoryList from the network, while getCart reads a CategoryList from the cache.
     */
    @Override
    public ijt<CategoryList> getCartItem(String url, String segmentId) {
        ivk.b(url, "url");
        ivk.b(segmentId, "segmentId");
        return this.factory.getNetwork().getCartItem(url, segmentId);
    }

    @Override
    public ijt<CategoryProduct> getCategoryProducts(String url) {
        ivk.b(url, "url");
        return this.factory.getNetwork().getCategoryProducts(url);
    }

    @Override
    public ijt<CategoryProduct> getFeaturedProducts(String url) {
        ivk.b(url, "url");
        return this.factory.getNetwork().getFeaturedProducts(url);
    }

    @Override
    public ijt<CategoryProduct> getBrandProducts(String url) {
        ivk.b(url, "url");
        return this.factory.getNetwork().getBrandProducts(url);
    }

    /**
     * Neither argument goes to ivk.b before the cache write.
     */
    @Override
    public void saveItem(CategoryList categoryItem, String itemType) {
        this.factory.getCache().saveItem(categoryItem, itemType);
    }

    /**
     * Read from the cache source by type, with no argument passed to ivk.b.
     */
    @Override
    public ijt<CategoryList> getCart(String type) {
        return this.factory.getCache().getCart(type);
    }

    /**
     * No argument reaches ivk.b. slug and locations go straight to the network source.
     */
    @Override
    public ijt<FeaturedBrandList> getPromoDetail(String slug, String locations) {
        return this.factory.getNetwork().getPromoDetail(slug, locations);
    }

    @Override
    public ijt<ProductComments> getProductReviews(String url, String productId, String comment) {
        ivk.b(url, "url");
        ivk.b(productId, "productId");
        ivk.b(comment, "comment");
        return this.factory.getNetwork().getProductReviews(url, productId, comment);
    }

    @Override
    public ijt<ShippingOptions> getShippingOptions(String url, String cityId, String cartId, String shippingCourierId) {
        ivk.b(url, "url");
        return this.factory.getNetwork().getShippingOptions(url, cityId, cartId, shippingCourierId);
    }

    /**
     * Neither url nor itemId is passed to ivk.b.
     */
    @Override
    public ijt<ProductDetail> getDeliveryInfo(String url, String itemId) {
        return this.factory.getNetwork().getDeliveryInfo(url, itemId);
    }

    /**
     * Takes no url, unlike the other network calls here. Neither argument goes to ivk.b.
     */
    @Override
    public ijt<CartSummary> getCartSummary(String itemId, String storeCode) {
        return this.factory.getNetwork().getCartSummary(itemId, storeCode);
    }

    /**
     * Same parameters as getProductsByIds but returns LovelistResult instead of ProductPriceList.
     */
    @Override
    public ijt<LovelistResult> getProductPrices(String url, List<Long> listProductId) {
        ivk.b(url, "url");
        ivk.b(listProductId, "listProductId");
        return this.factory.getNetwork().getProductPrices(url, listProductId);
    }

    @Override
    public ijt<ProductPriceList> getProductsByIds(String url, List<Long> listProductId) {
        ivk.b(url, "url");
        ivk.b(listProductId, "listProductId");
        return this.factory.getNetwork().getProductsByIds(url, listProductId);
    }

    @Override
    public ijt<AddLovelistResult> addToLovelist(String url, String productIds) {
        ivk.b(url, "url");
        ivk.b(productIds, "productIds");
        return this.factory.getNetwork().addToLovelist(url, productIds);
    }

    /**
     * Despite the name, this returns RemoveLovelist.
     */
    @Override
    public ijt<RemoveLovelist> getAlbumSummary(String url, String productId) {
        ivk.b(url, "url");
        ivk.b(productId, "productId");
        return this.factory.getNetwork().getAlbumSummary(url, productId);
    }

    @Override
    public ijt<Boolean> hasFacets(List<Facets> facetsList, String filterType) {
        ivk.b(facetsList, "facetsList");
        ivk.b(filterType, "filterType");
        return this.factory.getCache().hasFacets(facetsList, filterType);
    }

    /**
     * facetId is not passed to ivk.b. Only filterType is.
     */
    @Override
    public ijt<Facets> getFacet(String facetId, String filterType) {
        ivk.b(filterType, "filterType");
        return this.factory.getCache().getFacet(facetId, filterType);
    }

    @Override
    public ijt<List<Facets>> getFacets(String filterType) {
        ivk.b(filterType, "filterType");
        return this.factory.getCache().getFacets(filterType);
    }

    @Override
    public ijt<Boolean> isFacetSelected(Facets facet, String filterType) {
        ivk.b(facet, "facet");
        ivk.b(filterType, "filterType");
        return this.factory.getCache().isFacetSelected(facet, filterType);
    }

    /**
     * Reads the cache source by filterType and returns ijt<iti>, not profile data.
     */
    @Override
    public ijt<iti> getUserProfile(String filterType) {
        ivk.b(filterType, "filterType");
        return this.factory.getCache().getUserProfile(filterType);
    }

    @Override
    public ijt<SearchEmptyProduct> getSearchEmptyResult(String url) {
        ivk.b(url, "url");
        return this.factory.getNetwork().getSearchEmptyResult(url);
    }

    @Override
    public ijt<BrandInfo> getPaymentInfo(String url, String brandId) {
        ivk.b(url, "url");
        ivk.b(brandId, "brandId");
        return this.factory.getNetwork().getPaymentInfo(url, brandId);
    }

    /**
     * Synchronous read from the cache source with no ijt wrapper.
     */
    @Override
    public boolean isLoggedIn() {
        return this.factory.getCache().isLoggedIn();
    }

    /**
     * Writes straight to the cache source and returns nothing to observe.
     */
    @Override
    public void setNotificationEnabled(boolean enabled) {
        this.factory.getCache().setNotificationEnabled(enabled);
    }

    @Override
    public ijt<SellerRating> getSellerRating(String url, String sellerId) {
        ivk.b(url, "url");
        ivk.b(sellerId, "sellerId");
        return this.factory.getNetwork().getSellerRating(url, sellerId);
    }

    /**
     * page and perPage are Strings, and only url goes to ivk.b.
     */
    @Override
    public ijt<HashtagCampaignList> getCategoryFilters(String url, String page, String perPage, String orderBy) {
        ivk.b(url, "url");
        return this.factory.getNetwork().getCategoryFilters(url, page, perPage, orderBy);
    }

    @Override
    public ijt<HashtagContentPost> getReviewSummary(String url, String postId, String tagType) {
        ivk.b(url, "url");
        return this.factory.getNetwork().getReviewSummary(url, postId, tagType);
    }

    @Override
    public ijt<CategoryBanner> getProductAlbumStatus(String url, String categoryId) {
        ivk.b(url, "url");
        ivk.b(categoryId, "categoryId");
        return this.factory.getNetwork().getProductAlbumStatus(url, categoryId);
    }

    /**
     * Synchronous cache read with no ijt wrapper, unlike most methods here.
     */
    @Override
    public ForeverBanner getForeverBanner() {
        return this.factory.getCache().getForeverBanner();
    }

    @Override
    public void saveForeverBanner(ForeverBanner foreverBanner) {
        ivk.b(foreverBanner, "foreverBanner");
        this.factory.getCache().saveForeverBanner(foreverBanner);
    }

    /**
     * From here to the end of the class, no argument is passed to ivk.b.
     */
    @Override
    public ijt<OrderDetailResult> getOrderDetail(String url) {
        return this.factory.getNetwork().getOrderDetail(url);
    }

    @Override
    public ijt<DeliveryOptions> getDeliveryOptions(String url) {
        return this.factory.getNetwork().getDeliveryOptions(url);
    }

    @Override
    public ijt<SellerReviews> getSellerReviews(String url, String checkoutItemId, String page) {
        return this.factory.getNetwork().getSellerReviews(url, checkoutItemId, page);
    }

    @Override
    public ijt<UpdateAlbum> updateAlbum(String url, String label, String description, String id) {
        return this.factory.getNetwork().updateAlbum(url, label, description, id);
    }

    @Override
    public ijt<AlbumListResult> getAlbumsByIds(String url, List<String> ids) {
        return this.factory.getNetwork().getAlbumsByIds(url, ids);
    }

    /**
     * Returns WishlistAddResult and takes two parallel String lists.
     */
    @Override
    public ijt<WishlistAddResult> getAlbumWishlistStatus(String url, List<String> list, List<String> listTypeAlbum) {
        return this.factory.getNetwork().getAlbumWishlistStatus(url, list, listTypeAlbum);
    }

    @Override
    public ijt<RemoveWishlistsFromAlbum> updateAlbumProducts(String url, String from, List<String> listTo) {
        return this.factory.getNetwork().updateAlbumProducts(url, from, listTo);
    }

    /**
     * from is a boxed Long here, while updateAlbumProducts takes it as a String.
     */
    @Override
    public ijt<ProductAddResult> addProductToAlbum(String url, Long from, List<String> listTo) {
        return this.factory.getNetwork().addProductToAlbum(url, from, listTo);
    }
}
