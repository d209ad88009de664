/*
 * Declares the data-access contract the use cases depend on. BestSellerUseCase calls
 * getBestSellers and checkFacets, and GetSegmentUseCase calls getSegmentProducts.
 */
package unnamed;


import io.reactivex.Single;
import retrofit2.http.Query;
import com.lordarix.mmkit.model.CategoryProduct;
import com.lordarix.mmkit.model.Facets;
import com.lordarix.mmkit.model.InboxCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Map;

/**
 * Data source for inbox, settings, promo and product calls. Query methods return Single
 * streams, while saveDetail and saveFeed return nothing.
 */
public interface MmRepository {
  @NotNull
  Single<List<InboxCache>> getInboxCaches();

  @NotNull
  Single<InboxCache> getInboxCache(long id);

  @NotNull
  Single<Settings2> getSettings(@NotNull String url);

  /**
   * page and limit are boxed and nullable, so callers may pass null for either.
   */
  @NotNull
  Single<InboxList> getFeed(@NotNull String url, @Nullable Integer page, @Nullable Integer limit);

  @NotNull
  Single<InboxDetail> getDetail(@NotNull String url, @Nullable Long id);

   @NotNull
    Single<PromoRecommendation> getPromoRecommendations(@NotNull String url, @NotNull String segment_id);

  /**
   * The three category methods take page before url, unlike getBestSellers, which takes url first.
   * Swapping the two strings still compiles, so check the order at each call.
   */
  @NotNull
    Single<CategoryProduct> getCategoryProducts(@NotNull String page, @NotNull String url, @NotNull String segmentId, String filter);

 @NotNull
    Single<CategoryProduct> getCategoryProductsByFilter(@NotNull String page, @NotNull String url, @NotNull String segmentId, String filter, String sort);

 @NotNull
  Single<CategoryProduct> getFilteredCategoryProducts(@NotNull String page, @NotNull String url, @NotNull String segmentId, String filterTag, String sort, String filterParams, String facets);

@NotNull
    Single<SimilarProducts> getSimilarProducts(@NotNull String url, @NotNull Map<String, String> params);

  /**
   * BestSellerUseCase passes in the fetched result's facets, and the params' filterType as
   * facets_id.
   */
  @NotNull
   Single<Boolean> checkFacets(@NotNull List<Facets> facets, @NotNull String facets_id);

  void saveDetail(@NotNull InboxDetail detail);

  void saveFeed(@NotNull InboxList list);

  @NotNull
    Single<MainPromo> getSegmentProducts(@NotNull String url, @NotNull String segmentId);

  /**
   * Only url is marked not-null. page, segmentId, filter and sort may be null, matching what
   * BestSellerParams can hold.
   */
  @NotNull
  Single<CategoryProduct> getBestSellers(@NotNull String url, String page, String segmentId, String filter, String sort);


    @NotNull
    Single<ProductPromoInfo> getProductPromoInfo(@NotNull String url, @NotNull String sku);
}
