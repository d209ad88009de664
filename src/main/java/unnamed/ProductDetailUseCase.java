/*
 * Looks up a product's detail by URL and numeric id. build delegates to getProductDetail, which
 * tolerates null params instead of throwing and always sends the id to the repository as text.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;

/**
 * Fetches a product detail through repository.getProductDetail. The Long id is turned into a string
 * first.
 */
public final class ProductDetailUseCase extends UseCase.RxSingle<ProductDetail, ProductDetailUseCase.ProductDetailParams> {
    private final ProductRepository repository;

    public ProductDetailUseCase(@NotNull ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Single<ProductDetail> build(final ProductDetailParams params) {
        return getProductDetail(params);
    }

    /**
     * Both arguments are null-guarded. The conditional has type Long, so String.valueOf(Object) is
     * chosen. productId 42 becomes "42", while a null productId or null params becomes the
     * four-letter text "null" rather than a null reference.
     */
    public Single<ProductDetail> getProductDetail(final ProductDetailParams params) {
        return repository.getProductDetail(params != null ? params.getUrl() : null,
                String.valueOf(params != null ? params.getProductId() : null));
    }

    public static final class ProductDetailParams {
        private final String url;
        /**
         * A boxed Long, so it may be null; equals and hashCode treat null as an ordinary value.
         */
        private final Long productId;

        public ProductDetailParams(String url, Long productId) {
            this.url = url;
            this.productId = productId;
        }

        public final String getUrl() {
            return url;
        }

        public final Long getProductId() {
            return productId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ProductDetailParams)) return false;
            ProductDetailParams that = (ProductDetailParams) o;
            return Objects.equals(url, that.url) &&
                    Objects.equals(productId, that.productId);
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits. With url null and productId 42 the
            // result is 31 × 0 + 42 = 42.
            int result = url != null ? url.hashCode() : 0;
            result = 31 * result + (productId != null ? productId.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Params(" +
                    "url=" + url +
                    ", productId=" + productId +
                    ")";
        }
    }
}
