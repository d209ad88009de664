/*
 * Turns a mutable CategoryProductsParams into a listing URL and fetches a CategoryProduct for it
 * from the repository. The result's facets are stored as a side effect. build hands straight to
 * getCategoryProducts. That method validates params and url, appends six filter values with
 * UrlBuilderKt.appendFilters and calls repository.getBrandProducts. The success callback keeps a
 * reference to the same params object, so any caller holding it can change filterType through its
 * setter until the fetch succeeds.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.CategoryProduct;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;

/**
 * Loads a category listing. It builds a URL from the params, fetches it through
 * repository.pcpStore, and passes the facets to saveFilters before the result is emitted.
 */
public final class CategoryProductsUseCase extends UseCase.RxSingle<CategoryProduct, CategoryProductsUseCase.CategoryProductsParams> {
    /**
     * Used twice per request: once for the fetch and again, later, inside the success callback.
     */
    private final ProductRepository repository;

    /**
     * The two schedulers go to the base class unchanged; nothing here checks them or the
     * repository for null.
     */
    public CategoryProductsUseCase(@NotNull ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Pure delegation, so build throws in the same cases as getCategoryProducts, while the Single
     * is being built rather than on subscription.
     */
    @Override public Single<CategoryProduct> build(final CategoryProductsParams params) {
        return getCategoryProducts(params);
    }

    /**
     * Bad input fails synchronously with an exception, never as a Single error: null params gives
     * a RuntimeException and a null url gives a NullPointerException. The other six values may
     * each be null and are passed on as they are.
     */
    public Single<CategoryProduct> getCategoryProducts(final CategoryProductsParams params) {
        if (params != null) {
            String baseUrl = params.getUrl();
            if (baseUrl == null) throw new NullPointerException();
            // url is the base, and categoryId, brandId, storeId, filter, sort and query are
            // appended in that order. filterType never enters the URL; only saveFilters uses it.
            String url = UrlBuilderKt.appendFilters(baseUrl, params.getCategoryId(), params.getBrandId(), params.getStoreId(),
                    params.getFilter(), params.getSort(), params.getQuery());
            // params is read again in the callback, so a filterType set after build but before
            // success is the one used. The result of saveFilters is dropped, and the same
            // product is emitted. If the callback throws, the Single ends in that error.
            return repository.getBrandProducts(url)
                    .doOnSuccess(product -> repository.saveFilters(product.getFacets(), params.getFilterType()));
        }

        throw new RuntimeException("param get product usecase not available");
    }

    /**
     * Mutable holder: url, storeId, filter, sort, filterType and query have setters, while
     * categoryId and brandId are set only through the constructor. equals and hashCode read every
     * field, so changing an instance after it is placed in a hash-based collection changes its
     * hash and can make it unfindable there.
     */
    public static final class CategoryProductsParams {
        private String url;
        private String categoryId;
        private String brandId;
        private String storeId;
        private String filter;
        private String sort;
        @NotNull private String filterType;
        private String query;

        public CategoryProductsParams(String url, String categoryId, String brandId, String storeId, String filter, String sort,
                               @NotNull String filterType, String query) {
            this.url = url;
            this.categoryId = categoryId;
            this.brandId = brandId;
            this.storeId = storeId;
            this.filter = filter;
            this.sort = sort;
            this.filterType = filterType;
            this.query = query;
        }

        /**
         * Leaves every field null except filterType, which starts as an empty string. setUrl must
         * be called before use, or getCategoryProducts throws a NullPointerException.
         */
        public CategoryProductsParams() {
            this(null, null, null, null, null, null, "", null);
        }

        public final String getUrl() {
            return url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final String getCategoryId() {
            return categoryId;
        }

        public final String getBrandId() {
            return brandId;
        }

        public final void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public final String getStoreId() {
            return storeId;
        }

        public final void setFilter(String filter) {
            this.filter = filter;
        }

        public final String getFilter() {
            return filter;
        }

        public final void setSort(String sort) {
            this.sort = sort;
        }

        public final String getSort() {
            return sort;
        }

        public final void setFilterType(@NotNull String filterType) {
            this.filterType = filterType;
        }

        @NotNull
        public final String getFilterType() {
            return filterType;
        }

        public final void setQuery(String query) {
            this.query = query;
        }

        public final String getQuery() {
            return query;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CategoryProductsParams)) return false;
            CategoryProductsParams that = (CategoryProductsParams) o;
            return Objects.equals(url, that.url) &&
                    Objects.equals(categoryId, that.categoryId) &&
                    Objects.equals(brandId, that.brandId) &&
                    Objects.equals(storeId, that.storeId) &&
                    Objects.equals(filter, that.filter) &&
                    Objects.equals(sort, that.sort) &&
                    Objects.equals(filterType, that.filterType) &&
                    Objects.equals(query, that.query);
        }

        @Override
        public int hashCode() {
            // Folds the fields in equals order with multiplier 31, counting null as 0 and wrapping
            // on int overflow. With all eight null the result is 0. With only query set to a
            // string of hash h it is h, and with only url set it is h times 31 to the seventh
            // power.
            int result = url != null ? url.hashCode() : 0;
            result = 31 * result + (categoryId != null ? categoryId.hashCode() : 0);
            result = 31 * result + (brandId != null ? brandId.hashCode() : 0);
            result = 31 * result + (storeId != null ? storeId.hashCode() : 0);
            result = 31 * result + (filter != null ? filter.hashCode() : 0);
            result = 31 * result + (sort != null ? sort.hashCode() : 0);
            result = 31 * result + (filterType != null ? filterType.hashCode() : 0);
            result = 31 * result + (query != null ? query.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Params(" +
                    "url=" + url +
                    ", categoryId=" + categoryId +
                    ", brandId=" + brandId +
                    ", storeId=" + storeId +
                    ", filter=" + filter +
                    ", sort=" + sort +
                    ", filterType=" + filterType +
                    ", query=" + query +
                    ")";
        }
    }
}
