/*
 * Takes an immutable pair of URL and product id and fetches a ProductSocialSummary. build
 * delegates to getProductInfo, which does no validation, so a null params object surfaces as a
 * NullPointerException at build time.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;

/**
 * Sends url and productId to repository.getProductSocialSummary and returns that Single unchanged.
 */
public final class ProductInfoUseCase extends UseCase.RxSingle<ProductSocialSummary, ProductInfoUseCase.ProductInfoParams> {
    private final ProductRepository repository;

    public ProductInfoUseCase(@NotNull ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override public Single<ProductSocialSummary> build(ProductInfoParams params) {
        return getProductInfo(params);
    }

    /**
     * Dereferences params directly, so null params throws synchronously. Null fields are not
     * checked and reach the repository.
     */
    public Single<ProductSocialSummary> getProductInfo(final ProductInfoParams params) {
        return repository.getProductSocialSummary(params.getUrl(), params.getProductId());
    }

    public static final class ProductInfoParams {
        private final String url;
        private final String productId;

        public ProductInfoParams(@NotNull String url, @NotNull String productId) {
            this.url = url;
            this.productId = productId;
        }

        public final String getUrl() {
            return url;
        }

        public final String getProductId() {
            return productId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ProductInfoParams)) return false;
            ProductInfoParams that = (ProductInfoParams) o;
            return Objects.equals(url, that.url) &&
                    Objects.equals(productId, that.productId);
        }

        @Override
        public int hashCode() {
            // 31-multiplier fold with null as 0. With url null and a productId of hash h the
            // result is h; with productId null it is 31 times the url's hash.
            int result = url != null ? url.hashCode() : 0;
            result = 31 * result + (productId != null ? productId.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Param(" +
                    "url=" + url +
                    ", productId=" + productId +
                    ")";
        }
    }
}
