package unnamed;


import io.reactivex.Observable;
import retrofit2.http.Query;
import com.lordarix.mmkit.model.CategoryProduct;
import com.lordarix.mmkit.model.Facets;
import com.lordarix.mmkit.model.InboxCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Map;

/**
 * Data source for inbox, settings, promo and product calls. Query methods return Observable
 * streams, while saveDetail and saveFeed return nothing.
 */
public interface MmRepository {
  @NotNull
  Observable<List<InboxCache>> getInboxCaches();

  @NotNull
  Observable<InboxCache> getInboxCache(long id);

  @NotNull
  Observable<Settings2> getSettings(@NotNull String url);

  /**
   * page and limit may be null.
   */
  @NotNull
  Observable<InboxList> getFeed(@NotNull String url, @Nullable Integer page, @Nullable Integer limit);

  /**
   * id may be null.
   */
  @NotNull
  Observable<InboxDetail> getDetail(@NotNull String url, @Nullable Long id);

   @NotNull
    Observable<PromoRecommendation> getPromoRecommendations(@NotNull String url, @NotNull String segment_id);

  @NotNull
    Observable<CategoryProduct> getCategoryProducts(@NotNull String page, @NotNull String url, @NotNull String segmentId, String filter);

 @NotNull
    Observable<CategoryProduct> getCategoryProductsByFilter(@NotNull String page, @NotNull String url, @NotNull String segmentId, String filter, String sort);

 @NotNull
  Observable<CategoryProduct> getFilteredCategoryProducts(@NotNull String page, @NotNull String url, @NotNull String segmentId, String filterTag, String sort, String filterParams, String facets);

@NotNull
    Observable<SimilarProducts> getSimilarProducts(@NotNull String url, @NotNull Map<String, String> params);

  @NotNull
   Observable<Boolean> checkFacets(@NotNull List<Facets> facets, @NotNull String facets_id);

  void saveDetail(@NotNull InboxDetail detail);

  void saveFeed(@NotNull InboxList list);

  @NotNull
    Observable<MainPromo> getSegmentProducts(@NotNull String url, @NotNull String segmentId);

  /**
   * Only url is marked non-null. page, segmentId, filter and sort may arrive as null, which is the
   * default state of BestSellerParams.
   */
  @NotNull
  Observable<CategoryProduct> getBestSellers(@NotNull String url, String page, String segmentId, String filter, String sort);


    @NotNull
    Observable<ProductPromoInfo> getProductPromoInfo(@NotNull String url, @NotNull String sku);
}
