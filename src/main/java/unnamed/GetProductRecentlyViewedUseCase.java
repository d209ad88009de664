/*
 * Builds the RxJava Single that fetches a paged, filtered and sorted category product listing from
 * MmRepository, then reports the result's facets and the requested filter type to checkFacets once
 * the fetch succeeds. RecentlyViewedParams is a mutable holder for these options and, unlike the
 * new-arrival variant, carries no segment id. url is the only option build insists on. filterType
 * serves only the facet check and is read at success time, not at build time.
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

public final class GetProductRecentlyViewedUseCase
        extends UseCase.RxSingle<CategoryProduct, GetProductRecentlyViewedUseCase.RecentlyViewedParams> {

    private final MmRepository repository;

    public GetProductRecentlyViewedUseCase(
            @NotNull MmRepository repository,
            @NotNull Scheduler threadExecutor,
            @NotNull Scheduler postExecutionThread
    ){
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }


    @NotNull
    @Override
    public Single<CategoryProduct> build(@Nullable final RecentlyViewedParams params){
        // A null params object fails with a RuntimeException before any repository call.
        if (params == null) {
            throw new RuntimeException("param GetProductRecentlyViewedUseCase not available");
        }
        String url = params.getUrl();
        // url is required
        if (url == null) {
            Intrinsics.throwNpe();
        }
        // getCategoryProducts receives url, page, filter and sort in that order. The doOnSuccess
        // Consumer runs only when the Single emits, and before downstream subscribers see the
        // product. An exception from checkFacets becomes an error signal.
        Single<CategoryProduct> categoryProduct = repository.getCategoryProducts(
                url,
                params.getPage(),
                params.getFilter(),
                params.getSort())
                .doOnSuccess(
                        new Consumer<CategoryProduct>() {
                            @Override
                            public final void accept(CategoryProduct it) {
                                // Because params is captured by reference, a later setFilterType
                                // call made before success changes the filter type passed here.
                                repository.checkFacets(it.getFacets(), params.getFilterType());
                            }
                        });

        return categoryProduct;

    }


    /**
     * Mutable holder whose equals and hashCode read all five current fields. Mutating an instance
     * that is stored in a hash-based collection leaves it under a stale hash.
     */
    public static final class RecentlyViewedParams {
        private String url;
        private String page;
        private String filter;
        private String sort;
        @NotNull private String filterType;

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
        public final String getFilter() {
            return filter;
        }

        public final void setFilter(@Nullable String filter) {
            this.filter = filter;
        }

        @Nullable
        public final String getSort() {
            return sort;
        }

        public final void setSort(@Nullable String sort) {
            this.sort = sort;
        }

        @NotNull
        public final String getFilterType() {
            return filterType;
        }

        public final void setFilterType(@NotNull String filterType) {
            Intrinsics.checkParameterIsNotNull(filterType, "<set-?>");
            this.filterType = filterType;
        }

        public RecentlyViewedParams(
                @Nullable String url,
                @Nullable String page,
                @Nullable String filter,
                @Nullable String sort,
                @NotNull String filterType
        )
        {
            Intrinsics.checkParameterIsNotNull(filterType, "filterType");
            this.url = url;
            this.page = page;
            this.filter = filter;
            this.sort = sort;
            this.filterType = filterType;

        }

        // Default-arguments constructor: each set bit in mask selects that parameter's default
        public RecentlyViewedParams(@Nullable String url, @Nullable String page, @Nullable String filter, @Nullable String sort, @Nullable String filterType, int mask, DefaultConstructorMarker marker) {
            // The bits map in field order: 1 url, 2 page, 4 filter, 8 sort, 16 filterType. For
            // example, mask 12 nulls filter and sort. Bit 16 gives filterType an empty string
            // because that field must not be null.
            this((mask & 1) != 0?(String)null:url, (mask & 2) != 0?(String)null:page,
                    (mask & 4) != 0?(String)null:filter, (mask & 8) != 0?(String)null:sort,
                    (mask & 16) != 0?"":filterType);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof RecentlyViewedParams) {
                    RecentlyViewedParams other = (RecentlyViewedParams)o;
                    if (Intrinsics.areEqual(this.url, other.url) &&
                            Intrinsics.areEqual( this.page, other.page) &&
                            Intrinsics.areEqual(this.filter, other.filter) &&
                            Intrinsics.areEqual(this.sort, other.sort) &&
                            Intrinsics.areEqual(this.filterType,other.filterType)){
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String value = this.url;
            // Same base-31 fold as the other params types. With url "a" and everything else null,
            // the result is 97 times 31 to the fourth power, because four multiplications by 31
            // follow the url term.
            int result = ( value != null ? value.hashCode(): 0) * 31;
            value = this.page;
            result = (result + (value != null ? value.hashCode(): 0)) * 31;
            value = this.filter;
            result = (result + (value != null ? value.hashCode(): 0)) * 31;
            value = this.sort;
            result = (result + (value != null ? value.hashCode(): 0)) * 31;
            value = this.filterType;
            return result + (value != null? value.hashCode() : 0);

        }

        @NotNull
        @Override
        public String toString() {
            return "Params(url=" + this.url + ", page=" + this.page + ", filter=" +
                    this.filter + ", sort=" + this.sort + ", " +
                    "filterType=" + this.filterType + ")";
        }

        /**
         * Mask 31, binary 11111, sets all five default bits, leaving four null fields and an empty
         * filterType.
         */
        public RecentlyViewedParams() {
            this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
        }
    }
}
