/*
 * Fetches a page of best-selling category products as a Single and, when the call succeeds, hands
 * the result's facets to the repository's checkFacets together with the requested filter type.
 * build is the entry the base class calls, and it delegates straight to getBestSellers.
 * getBestSellers checks the parameters, calls MmRepository.getBestSellers with url, page,
 * segmentId, filter and sort in that order, and attaches the facet check. BestSellerParams is a
 * mutable holder for the six values, and its equals, hashCode and toString work on field values,
 * so two holders with the same strings compare equal.
 */
package unnamed;


import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.CategoryProduct;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BestSellerUseCase extends UseCase.RxSingle<CategoryProduct, BestSellerUseCase.BestSellerParams> {
  /**
   * Used both for the fetch and for the facet check inside the success callback.
   */
  @NotNull
  private final MmRepository repository;

  @Override
  public Single<CategoryProduct> build(BestSellerUseCase.BestSellerParams params) {
    return this.getBestSellers(params);
  }

  /**
   * Both schedulers go to the base class unchanged, and this class never reads them.
   */
  public BestSellerUseCase(@NotNull MmRepository repository, @NotNull Scheduler threadExecutor, @NotNull Scheduler postExecutionThread) {

    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  @NotNull
  public Single<CategoryProduct> getBestSellers(@Nullable final BestSellerUseCase.BestSellerParams params) {
      // A null holder fails at call time with a RuntimeException, before any Single exists, so the
      // caller gets a thrown exception rather than an error signal.
      if(params == null){
          throw new RuntimeException("param GetProductBestSellerUseCase not available");
      }
      String url = params.getUrl();
      // url is the only field checked here, and Intrinsics.throwNpe throws a NullPointerException.
      // page, segmentId, filter and sort may be null and pass through to the repository.
      if (url == null) {
          Intrinsics.throwNpe();
      }
        return this.repository.getBestSellers(url, params.getPage(), params.getSegmentId(), params.getFilter(), params.getSort())
               .doOnSuccess(new Consumer<CategoryProduct>() {
            @Override
            public final void accept(CategoryProduct categoryProduct) {
             repository.checkFacets(categoryProduct.getFacets(), params.getFilterType());
            }
          });
  }

  public static final class BestSellerParams {
      private String url;
      private String page;
      private String segmentId;
      private String filter;
      private String sort;
      private String filterType;

    public BestSellerParams(String url, String page, String segmentId, String filter, String sort, @NotNull String filterType) {

        this.url = url;
        this.page = page;
        this.segmentId = segmentId;
        this.filter = filter;
        this.sort = sort;
        this.filterType = filterType;
    }

    /**
     * Each set mask bit replaces its argument. Bits 1, 2, 4, 8 and 16 turn url, page, segmentId,
     * filter and sort into null, and bit 32 turns filterType into an empty string. Example: mask
     * 33 gives a null url and an empty filterType and keeps the other four.
     */
    public BestSellerParams(String url, String page, String segmentId, String filter, String sort, String filterType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String)null : url,
                (mask & 2) != 0 ? (String)null : page,
                (mask & 4) != 0 ? (String)null : segmentId,
                (mask & 8) != 0 ? (String)null : filter,
                (mask & 16) != 0 ? (String)null : sort, (mask & 32) != 0 ? "" : filterType);
    }

      public final String getUrl() {
          return this.url;
      }

      public final void setUrl(String url) {
          this.url = url;
      }

      public final String getPage() {
          return this.page;
      }

      public final void setPage(String page) {
          this.page = page;
      }
      public final String getSegmentId() {
          return this.segmentId;
      }

      public final void setSegmentId(String segmentId) {
          this.segmentId = segmentId;
      }
      public final String getFilter() {
          return this.filter;
      }

      public final void setFilter(String filter) {
          this.filter = filter;
      }
      public final String getSort() {
          return this.sort;
      }

      public final void setSort(String sort) {
          this.sort = sort;
      }

      public final String getFilterType() {
          return this.filterType;
      }

      public final void setFilterType(@NotNull String filterType) {

          this.filterType = filterType;
      }

    public BestSellerParams() {
       // Mask 63 sets all six bits, so every field becomes null except filterType, which becomes
       // "".
       this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 63, (DefaultConstructorMarker)null);
    }

      @Override
      public boolean equals(Object o) {
          if (this == o) {
              return true;
          }
          if (!(o instanceof BestSellerParams)) {
              return false;
          }
          BestSellerParams other = (BestSellerParams) o;
          return Intrinsics.areEqual(this.url, other.url)
                  && Intrinsics.areEqual(this.page, other.page)
                  && Intrinsics.areEqual(this.segmentId, other.segmentId)
                  && Intrinsics.areEqual(this.filter, other.filter)
                  && Intrinsics.areEqual(this.sort, other.sort)
                  && Intrinsics.areEqual(this.filterType, other.filterType);
      }

      @Override
      public int hashCode() {
          // Folds the six fields in declaration order, multiplying by 31 before each addition and
          // counting a null as 0. A holder from the no-argument constructor hashes to 0, because
          // every field adds 0, including the empty filterType.
          int result = this.url != null ? this.url.hashCode() : 0;
          result = result * 31 + (this.page != null ? this.page.hashCode() : 0);
          result = result * 31 + (this.segmentId != null ? this.segmentId.hashCode() : 0);
          result = result * 31 + (this.filter != null ? this.filter.hashCode() : 0);
          result = result * 31 + (this.sort != null ? this.sort.hashCode() : 0);
          result = result * 31 + (this.filterType != null ? this.filterType.hashCode() : 0);
          return result;
      }

      @Override
      public String toString() {
          return "Params(url=" + this.url + ", page=" + this.page + ", segmentId=" + this.segmentId + ", filter=" + this.filter
                  + ", sort=" + this.sort + ", filterType=" + this.filterType + ")";
      }
  }
}
