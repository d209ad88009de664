/*
 * Fetches a ProductRatingSummary by forwarding url, productId, page and perPage to
 * repository.getProductReviews. build delegates to getProductComments, and the immutable params
 * are read only at that moment. page and perPage stay strings throughout; nothing here parses or
 * range-checks them.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;

/**
 * Sends the four comment params to repository.getProductReviews and returns that Single
 * unchanged.
 */
public final class ProductCommentsUseCase extends UseCase.RxSingle<ProductRatingSummary, ProductCommentsUseCase.ProductCommentsParams> {
    private final ProductRepository repository;

    public ProductCommentsUseCase(@NotNull ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Single<ProductRatingSummary> build(final ProductCommentsParams params) {
        return getProductComments(params);
    }

    /**
     * No null check on params, so null throws a NullPointerException synchronously. The four
     * values go positionally in the order url, productId, page, perPage, so swapping constructor
     * arguments would shift them without any error.
     */
    public Single<ProductRatingSummary> getProductComments(final ProductCommentsParams params) {
        return repository.getProductReviews(params.getUrl(),
                params.getProductId(),
                params.getPage(),
                params.getPerPage());
    }

    public static final class ProductCommentsParams {
        private final String url;
        private final String productId;
        private final String page;
        private final String perPage;

        public ProductCommentsParams(@NotNull String url, String productId, String page, String perPage) {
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
            if (!(o instanceof ProductCommentsParams)) return false;
            ProductCommentsParams that = (ProductCommentsParams) o;
            return Objects.equals(url, that.url) &&
                    Objects.equals(productId, that.productId) &&
                    Objects.equals(page, that.page) &&
                    Objects.equals(perPage, that.perPage);
        }

        @Override
        public int hashCode() {
            // Folds the four fields in equals order with multiplier 31, null as 0. If only perPage
            // is set with hash h, the result is h; if only page is set, it is 31h.
            int result = url != null ? url.hashCode() : 0;
            result = 31 * result + (productId != null ? productId.hashCode() : 0);
            result = 31 * result + (page != null ? page.hashCode() : 0);
            result = 31 * result + (perPage != null ? perPage.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Prints null fields as the text null, under the label Param.
            return "Param(" +
                    "url=" + url +
                    ", productId=" + productId +
                    ", page=" + page +
                    ", perPage=" + perPage +
                    ")";
        }
    }
}
