/*
 * Fetches ProductComments by forwarding url, productId, page and perPage to
 * repository.getProductComments. build delegates to getProductReviews. The immutable params hold
 * all four values as strings, and no paging arithmetic or validation is done in this class.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;

/**
 * Sends the four review params to repository.getProductComments and returns that Single unchanged.
 */
public final class ProductReviewsUseCase extends UseCase.RxSingle<ProductComments, ProductReviewsUseCase.ProductReviewsParams> {
    private final ProductRepository repository;

    public ProductReviewsUseCase(@NotNull ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Single<ProductComments> build(final ProductReviewsParams params) {
        return getProductReviews(params);
    }

    /**
     * No null check, so null params throws a NullPointerException while building. The four values
     * go positionally in the order url, productId, page, perPage.
     */
    public Single<ProductComments> getProductReviews(final ProductReviewsParams params) {
        return repository.getProductComments(params.getUrl(),
                params.getProductId(),
                params.getPage(),
                params.getPerPage());
    }

    public static final class ProductReviewsParams {
        private final String url;
        private final String productId;
        private final String page;
        private final String perPage;

        public ProductReviewsParams(@NotNull String url, String productId, String page, String perPage) {
            this.url = url;
            this.productId = productId;
            this.page = page;
            this.perPage = perPage;
        }

        public final String getUrl() {
            return url;
        }

        public final String getProductId() {
            return productId;
        }

        public final String getPage() {
            return page;
        }

        public final String getPerPage() {
            return perPage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ProductReviewsParams)) return false;
            ProductReviewsParams that = (ProductReviewsParams) o;
            // Null-safe comparison of all four fields, so two instances built from the same four
            // strings are equal and hash alike.
            return Objects.equals(url, that.url) &&
                    Objects.equals(productId, that.productId) &&
                    Objects.equals(page, that.page) &&
                    Objects.equals(perPage, that.perPage);
        }

        @Override
        public int hashCode() {
            // Folds in equals order with multiplier 31, null as 0. If only productId is set, with
            // hash h, the result is 31 × 31 × h = 961h.
            int result = url != null ? url.hashCode() : 0;
            result = 31 * result + (productId != null ? productId.hashCode() : 0);
            result = 31 * result + (page != null ? page.hashCode() : 0);
            result = 31 * result + (perPage != null ? perPage.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Labels the output Param and prints null fields as the text null.
            return "Param(" +
                    "url=" + url +
                    ", productId=" + productId +
                    ", page=" + page +
                    ", perPage=" + perPage +
                    ")";
        }
    }
}
