/*
 * Builds the RxJava Single that fetches a filtered, paged and sorted category product listing from
 * MmRepository. When the fetch succeeds, the result's facets and the requested filter type go back
 * to the repository through checkFacets. NewArrivalParams is a mutable holder for every request
 * option. Only url is required when build runs, and filterType is used only for the facet check,
 * never for the fetch. url, page, segmentId, filter and sort are read when build is called, but
 * filterType is read later, when the fetch succeeds.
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

public final class GetNewArrivalUseCase
        extends UseCase.RxSingle<CategoryProduct, GetNewArrivalUseCase.NewArrivalParams> {

    private final MmRepository repository;

    public GetNewArrivalUseCase(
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
    public Single<CategoryProduct> build(@Nullable final NewArrivalParams params) {
        // A missing params object is rejected with a plain RuntimeException before the repository
        // is touched.
        if (params == null) {
            throw new RuntimeException("param GetNewArrivalUseCase not available");
        }
        String url = params.getUrl();
        // url is required
        if (url == null) {
            Intrinsics.throwNpe();
        }
        // The repository method is called during build, and the Consumer is attached with
        // doOnSuccess. It therefore runs only if the returned Single emits a value, and before
        // downstream subscribers receive that value. Under RxJava's doOnSuccess rules, an
        // exception thrown by checkFacets turns the success into an error signal.
        Single<CategoryProduct> categoryProduct = repository.getCategoryProductsByFilter(
                url,
                params.getPage(),
                params.getSegmentId(),
                params.getFilter(),
                params.getSort())
                .doOnSuccess(
                        new Consumer<CategoryProduct>() {
                            @Override
                            public final void accept(CategoryProduct it) {
                                // params is captured by reference, so filterType is read when the
                                // product arrives, and a setFilterType call between build and
                                // success changes the value checked here.
                                repository.checkFacets(it.getFacets(), params.getFilterType());
                            }
                        });

        return categoryProduct;
    }



    /**
     * Every field has a setter, so instances are mutable. equals and hashCode read the current
     * fields, so changing a field while the object sits in a hash-based collection leaves it
     * stored under its old hash.
     */
    public static final class NewArrivalParams {

        @Nullable private String url;
        @Nullable private String page;
        @Nullable private String segmentId;
        @Nullable private String filter;
        @Nullable private String sort;
        /**
         * This is the only field guarded against null, both in the primary constructor and in its
         * setter.
         */
        @NotNull private String filterType;

        public NewArrivalParams(
                @Nullable String url,
                @Nullable String page,
                @Nullable String segmentId,
                @Nullable String filter,
                @Nullable String sort,
                @NotNull String filterType
        ) {
            Intrinsics.checkParameterIsNotNull(filterType, "filterType");
            this.url = url;
            this.page = page;
            this.segmentId = segmentId;
            this.filter = filter;
            this.sort = sort;
            this.filterType = filterType;
        }

        // Default-arguments constructor: each set bit in mask selects that parameter's default
        public NewArrivalParams(
                @Nullable String url,
                @Nullable String page,
                @Nullable String segmentId,
                @Nullable String filter,
                @Nullable String sort,
                @Nullable String filterType,
                int mask,
                DefaultConstructorMarker marker
        ) {
            // With mask 5 (bits 1 and 4), url and segmentId become null and the other values are
            // kept. Bit 32 substitutes an empty string for filterType. Without that bit, a null
            // filterType is passed on and fails the primary constructor's check.
            this((mask & 1) != 0?(String)null:url, (mask & 2) != 0?(String)null:page, (mask & 4) != 0?
                    (String)null:segmentId,(mask & 8) != 0?(String)null:filter, (mask & 16) != 0?
                    (String)null:sort, (mask & 32) != 0?"":filterType);
        }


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

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof NewArrivalParams) {
                    NewArrivalParams other = (NewArrivalParams)o;
                    if (Intrinsics.areEqual(this.url, other.url)
                            && Intrinsics.areEqual(this.page, other.page)
                            && Intrinsics.areEqual(this.segmentId, other.segmentId)
                            && Intrinsics.areEqual(this.filter, other.filter)
                            && Intrinsics.areEqual(this.sort, other.sort)
                            && Intrinsics.areEqual(this.filterType, other.filterType)) {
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
            // Combines the six fields as a base-31 polynomial in field order, with null counting
            // as 0. For example, with only filterType set to "a", every earlier term is 0 and the
            // result is 97.
            int result = ( value != null? value.hashCode(): 0) * 31;
            value = this.page;
            result = (result + (value != null? value.hashCode(): 0)) * 31;
            value = this.segmentId;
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
            return "Params(url=" + this.url + ", page=" + this.page + ", segmentId=" + this.segmentId + ", " +
                    "filter=" + this.filter + ", sort=" + this.sort + ", filterType=" + this.filterType + ")";
        }

        /**
         * Passes mask 63, binary 111111, so all six bits select defaults: five null fields and an
         * empty filterType.
         */
        public NewArrivalParams() {
            this((String)null, (String)null, (String)null,
                    (String)null, (String)null, (String)null, 63, (DefaultConstructorMarker)null);
        }
    }
}
