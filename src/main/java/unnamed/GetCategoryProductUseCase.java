/*
 * Loads the products for a category and then passes their facets to the repository's saveFilters
 * under the Params' filterType. getCategoryProducts builds a request string with
 * UrlBuilderKt.appendFilters$default and fetches it through the repository's getCategoryProducts.
 * It attaches a doOnSuccess step, so the save runs only when a subscribed fetch succeeds. Params
 * is a mutable holder, created with all seven values or with defaults selected by a bit mask. A
 * null Params or a null url throws before any Single exists.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.CategoryProduct;

public final class GetCategoryProductUseCase extends UseCase.RxSingle {

    private final ProductRepository2 repository;

    @Override
    public Object build(Object param) {
        // A non-null argument that is not a Params fails with ClassCastException; null reaches the
        // RuntimeException at the end of getCategoryProducts.
        return getCategoryProducts(((Params) param));
    }

    public Single<CategoryProduct> getCategoryProducts(Params params) {
        if (params != null) {
            String url = params.getUrl();
            // A null url is rejected with a null-pointer exception from Intrinsics.throwNpe. The
            // other filter values are passed on even when null.
            if (url == null) {
                Intrinsics.throwNpe();
            }
            // The request string is built from url, categoryId, brandId, storeId, filter and sort.
            // filterType is not part of the request and is used only for the save step.
            Single<CategoryProduct> single =  repository.getCategoryProducts(UrlBuilderKt.appendFilters$default(url, params.getCategoryId(),
                    params.getBrandId(), params.getStoreId(), params.getFilter(), params.getSort(), (String)null, 32, (Object)null)).doOnSuccess(new Consumer<CategoryProduct>() {
                @Override
                public final void accept(CategoryProduct product) {
                    // params is read when this callback runs, not when the Single is built. A
                    // setFilterType call made after this method returns but before success
                    // therefore changes the filter type passed to saveFilters.
                    repository.saveFilters(product.getFacets(), params.getFilterType());
                }
            });
            // Throws if the chained Single is null. Otherwise the Single is returned unsubscribed.
            Intrinsics.checkExpressionValueIsNotNull(single, "repository.categoryProdu\u2026pe)\n                    }");
            return single;
        }
        throw new RuntimeException("param get product usecase not available");
    }

    public GetCategoryProductUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    public static final class Params {

        /**
         * The fields are mutable, and equals and hashCode follow their current values. A Params
         * changed after being used as a map key no longer finds its entry.
         */
        private String url;
        private String categoryId;
        private String brandId;
        /**
         * There is no setter for this field, so it can only be set through a constructor.
         */
        private String storeId;
        private String filter;
        private String sort;
        private String filterType;

        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final String getCategoryId() {
            return this.categoryId;
        }

        public final void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public final String getBrandId() {
            return this.brandId;
        }

        public final void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public final String getStoreId() {
            return this.storeId;
        }

        public final void setFilter(String filter) {
            this.filter = filter;
        }

        public final String getFilter() {
            return this.filter;
        }

        public final void setSort(String sorts) {
            this.sort = sorts;
        }

        public final String getSort() {
            return this.sort;
        }

        public final void setFilterType(String filterType) {
            // Rejects null, which keeps filterType non-null for the saveFilters call; the other
            // setters accept null.
            Intrinsics.checkParameterIsNotNull(filterType, "<set-?>");
            this.filterType = filterType;
        }

        public final String getFilterType() {
            return this.filterType;
        }

        /**
         * 127 sets all seven mask bits (1+2+4+8+16+32+64). Six fields therefore start as null and
         * filterType as the empty string, which passes its null check.
         */
        public Params() {
            this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 127, (DefaultConstructorMarker)null);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params that = (Params)other;
                    if (Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.categoryId, that.categoryId)
                            && Intrinsics.areEqual(this.brandId, that.brandId) && Intrinsics.areEqual(this.storeId, that.storeId)
                            && Intrinsics.areEqual(this.filter, that.filter) && Intrinsics.areEqual(this.sort, that.sort)
                            && Intrinsics.areEqual(this.filterType, that.filterType)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String url = this.url;
            // Folds all seven fields in order as ((h(url) * 31 + h(categoryId)) * 31 + ...) * 31 +
            // h(filterType), nulls counting 0. The no-argument Params hashes to 0, since "" also
            // hashes to 0.
            int result = (url != null ? url.hashCode() : 0) * 31;
            String value = this.categoryId;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.brandId;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.storeId;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.filter;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.sort;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.filterType;
            return result + (value != null ? value.hashCode() : 0);
        }

        public String toString() {
            return "Params(url=" + this.url + ", categoryId=" + this.categoryId + ", brandId=" + this.brandId + ", storeId=" + this.storeId + ", filter=" + this.filter + ", sort=" + this.sort + ", filterType=" + this.filterType + ")";
        }


        // Default-arguments constructor: each set bit in mask replaces that argument with its default value
        public Params(String url, String categoryId, String brandId, String storeId,
                      String filter, String sort, String filterType, int mask, DefaultConstructorMarker marker) {
            // Example: mask 65 (1 + 64) replaces url with null and filterType with "", keeping the
            // other five arguments as given.
            this((mask & 1) != 0 ? (String) null : url, (mask & 2) != 0 ? (String) null : categoryId,
                    (mask & 4) != 0 ? (String) null : brandId, (mask & 8) != 0 ? (String) null : storeId,
                    (mask & 16) != 0 ? (String) null : filter, (mask & 32) != 0 ? (String) null : sort,
                    (mask & 64) != 0 ? "" : filterType);
        }

        /**
         * Only filterType goes through Intrinsics.checkParameterIsNotNull. The other six fields accept null.
         */
        public Params(String url, String categoryId, String brandId, String storeId, String filter, String sort, String filterType) {
            super();
            Intrinsics.checkParameterIsNotNull(filterType, "filterType");
            this.url = url;
            this.categoryId = categoryId;
            this.brandId = brandId;
            this.storeId = storeId;
            this.filter = filter;
            this.sort = sort;
            this.filterType = filterType;
        }
    }
}
