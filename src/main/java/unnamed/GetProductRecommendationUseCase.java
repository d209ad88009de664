/*
 * Builds the RxJava Single that fetches a filtered category product listing for product
 * recommendations from MmRepository, narrowed by segment, scope and product id as well as paging,
 * filter and sort. When the fetch succeeds, the result's facets and the requested filter type are
 * passed to checkFacets. RecommendationParams is the mutable holder for those eight options. url
 * is required when build runs, and filterType is read only when the product arrives. The nested
 * Companion class declares no state or behaviour here.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.CategoryProduct;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetProductRecommendationUseCase
        extends UseCase.RxSingle<CategoryProduct, GetProductRecommendationUseCase.RecommendationParams> {

    /**
     * A single shared instance is created through the marker constructor, which simply delegates
     * to the private one.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private final MmRepository repository;

    @NotNull
    @Override
    public Single<CategoryProduct> build
            (@Nullable final GetProductRecommendationUseCase.RecommendationParams param ) {

        // A null parameter object fails with a RuntimeException before the repository is called.
        if (param == null) {
            throw new RuntimeException("param GetProductRecommendationUseCases not available");
        }
        String url = param.getUrl();
        // url is required
        if (url == null) {
            Intrinsics.throwNpe();
        }
        // Seven values go to the repository in this order: url, page, segmentId, scope, productId,
        // filter, sort. filterType is held back for the facet check, and that check runs through
        // doOnSuccess only when the Single emits. An exception thrown inside the Consumer surfaces
        // as an error signal.
        Single<CategoryProduct> getRecommendation =
                repository.getFilteredCategoryProducts(url,
                        param.getPage(), param.getSegmentId(), param.getScope(),
                        param.getProductId(), param.getFilter(), param.getSort())
                        .doOnSuccess(
                                new Consumer<CategoryProduct>() {
                                    @Override
                                    public final void accept(CategoryProduct it) {
                                        // param is read at success time, so a setFilterType call
                                        // after build but before the result arrives changes what
                                        // is checked.
                                        repository.checkFacets(it.getFacets(), param.getFilterType());
                                    }
                                });
        return getRecommendation;
    }

    public GetProductRecommendationUseCase(@NotNull MmRepository repository, @NotNull Scheduler threadExecutor,
                                           @NotNull Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {

        this();
        }
    }

    /**
     * Mutable holder with setters on every field. equals and hashCode use the live field values,
     * so changing a field while the instance is hashed somewhere leaves it stored under a stale
     * hash.
     */
    public static final class RecommendationParams {
        @Nullable
        private String url;
        @Nullable
        private String page;
        @Nullable
        private String segmentId;
        @Nullable
        private String scope;
        @Nullable
        private String productId;
        @Nullable
        private String filter;
        @Nullable
        private String sort;
        @NotNull
        private String filterType;

        @Nullable
        public final String getUrl() {
            return url;
        }

        public final void setUrl(@Nullable String url) {
            this.url = url;
        }

        @Nullable
        public final String getPage() {
            return page;
        }

        public final void setPage(@Nullable String page) {
            this.page = page;
        }

        @Nullable
        public final String getSegmentId() {
            return segmentId;
        }

        public final void setSegmentId(@Nullable String segmentId) {
            this.segmentId = segmentId;
        }

        @Nullable
        public final String getScope() {
            return scope;
        }

        public final void setScope(@Nullable String scope) {
            this.scope = scope;
        }

        @Nullable
        public final String getProductId() {
            return productId;
        }

        public final void setProductId(@Nullable String productId) {
            this.productId = productId;
        }

        public final void setFilter(@Nullable String filter) {
            this.filter = filter;
        }

        @Nullable
        public final String getFilter() {
            return filter;
        }

        public final void setSort(@Nullable String sort) {
            this.sort = sort;
        }

        @Nullable
        public final String getSort() {
            return sort;
        }

        public final void setFilterType(@NotNull String filterType) {
            Intrinsics.checkParameterIsNotNull(filterType, "<set-?>");
            this.filterType = filterType;
        }

        @NotNull
        public final String getFilterType() {
            return filterType;
        }

        public RecommendationParams(
                 @Nullable String url,
                 @Nullable String page,
                 @Nullable String segmentId,
                 @Nullable String scope,
                 @Nullable String productId,
                 @Nullable String filter,
                 @Nullable String sort,
                 @NotNull String filterType
        ) {
            super();
            Intrinsics.checkParameterIsNotNull(filterType, "filterType");
            this.url = url;
            this.page = page;
            this.segmentId = segmentId;
            this.scope = scope;
            this.productId = productId;
            this.filter = filter;
            this.sort = sort;
            this.filterType = filterType;
        }

        // Default-arguments constructor: each set bit in mask selects that parameter's default
        public RecommendationParams(String url, String page, String segmentId, String scope,
                                    String productId, String filter, String sort, String
                                            filterType, int mask, DefaultConstructorMarker marker) {
            // Bits follow field order from 1 for url up to 128 for filterType. For example, mask
            // 96 (32 plus 64) nulls filter and sort and keeps the rest. Bit 128 swaps in an empty
            // string, because filterType may not be null.
            this((mask & 1) != 0?(String)null:url, (mask & 2) != 0?(String)null:page, (mask &
                    4) != 0?(String)null:segmentId, (mask & 8) != 0?(String)null:
                    scope, (mask & 16) != 0?(String)null:productId, (mask & 32) != 0?
                    (String)null:filter, (mask & 64) != 0?(String)null:sort,
                    (mask & 128) != 0?"":filterType);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof GetProductRecommendationUseCase.RecommendationParams) {
                    GetProductRecommendationUseCase.RecommendationParams other = (GetProductRecommendationUseCase.RecommendationParams)o;
                    // The checks run in pairs. A mismatch in the first or last pair returns false
                    // directly, while a mismatch in the middle two pairs falls through to the
                    // final return false. The overall result is true only when all eight fields
                    // are equal.
                    if (Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.page, other.page)){
                        if(Intrinsics.areEqual(this.segmentId, other.segmentId) && Intrinsics.areEqual(this.scope, other.scope)){
                            if(Intrinsics.areEqual(this.productId, other.productId) && Intrinsics.areEqual(this.filter, other.filter)){
                                if(Intrinsics.areEqual(this.sort, other.sort) && Intrinsics.areEqual(this.filterType, other.filterType)){
                                    return true;
                                }else {
                                    return false;
                                }
                            }
                         }
                    }else{
                        return false;
                    }
                }
            } else{
            return true;
            }
            return false;
        }


        @Override
        public int hashCode() {
            String value = this.url;
            // Eight-field base-31 fold with null as 0. A url-only instance with url "a" yields 97
            // times 31 to the seventh power, which overflows int and wraps around, as usual for
            // hash codes.
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.page;
            result = (result + (value != null? value.hashCode(): 0)) * 31;
            value = this.segmentId;
            result = (result + (value != null? value.hashCode(): 0)) * 31;
            value = this.scope;
            result = (result + (value!= null? value.hashCode(): 0)) * 31;
            value = this.productId;
            result = (result + (value != null? value.hashCode(): 0)) * 31;
            value = this.filter;
            result = (result + (value != null? value.hashCode(): 0)) * 31;
            value = this.sort;
            result = (result + (value != null? value.hashCode(): 0)) * 31;
            value = this.filterType;
            return result + (value != null? value.hashCode(): 0);
        }

        @NotNull
        @Override
        public String toString() {
            return "Params(url=" + this.url + ", page=" + this.page + ", segmentId=" + this.segmentId + "," +
                    " scope=" + this.scope + ", productId=" + this.productId + ", filter=" + filter + ", sort=" + this.sort + ", filterType=" + this.filterType + ")";
        }

        /**
         * Mask 255, binary 11111111, sets all eight default bits: seven null fields and an empty
         * filterType.
         */
        public RecommendationParams() {
            this((String)null, (String)null, (String)null, (String)
                    null, (String)null, (String)null, (String)null, (String)null, 255, (DefaultConstructorMarker)null);
        }
    }
}
