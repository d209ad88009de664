/*
 * Builds a repository.removeLovelist call from mutable ProductsByIdsParams. The params can be
 * filled in with setters after the no-arg constructor. getProductsByIds still requires both values
 * to be non-null when it runs and throws otherwise.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;

/**
 * Sends url and productIds to repository.removeLovelist and returns that Single unchanged.
 */
public final class ProductsByIdsUseCase extends UseCase.RxSingle<RemoveLovelist, ProductsByIdsUseCase.ProductsByIdsParams> {
    private final ProductRepository repository;

    public ProductsByIdsUseCase(@NotNull ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override public Single<RemoveLovelist> build(ProductsByIdsParams params) {
        return getProductsByIds(params);
    }

    /**
     * Both checks throw a NullPointerException synchronously, never as a Single error. Null params
     * leaves url null, so it fails at the first check. A missing url is reported before a missing
     * productIds.
     */
    public Single<RemoveLovelist> getProductsByIds(final ProductsByIdsParams params) {
        String url = params != null ? params.getUrl() : null;
        if (url == null) throw new NullPointerException();
        // params cannot be null here, since a null params already failed the url check.
        String productIds = params.getProductIds();
        if (productIds == null) throw new NullPointerException();
        return repository.removeLovelist(url, productIds);
    }

    public static final class ProductsByIdsParams {
        private String url;
        /**
         * Reaches the repository as one string; nothing here splits or validates its contents.
         */
        private String productIds;

        public ProductsByIdsParams(String url, String productIds) {
            this.url = url;
            this.productIds = productIds;
        }

        public final String getUrl() {
            return url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final String getProductIds() {
            return productIds;
        }

        public final void setProductIds(String productIds) {
            this.productIds = productIds;
        }

        /**
         * Leaves both fields null, so both setters must be called before build.
         */
        public ProductsByIdsParams() {
            this(null, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ProductsByIdsParams)) return false;
            ProductsByIdsParams that = (ProductsByIdsParams) o;
            return Objects.equals(url, that.url) &&
                    Objects.equals(productIds, that.productIds);
        }

        @Override
        public int hashCode() {
            // 31-multiplier fold with null as 0. A url of hash u and productIds of hash p give 31u
            // + p, wrapping on overflow.
            int result = url != null ? url.hashCode() : 0;
            result = 31 * result + (productIds != null ? productIds.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Param(" +
                    "url=" + url +
                    ", productIds=" + productIds +
                    ")";
        }
    }
}
