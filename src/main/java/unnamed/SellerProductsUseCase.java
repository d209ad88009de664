/*
 * Fetches a SellerRating by passing productSocialUrl and sellerId from mutable
 * SellerProductsParams to repository.getSellerRating. build delegates to getSellerProducts. That
 * method checks only productSocialUrl for null before the call and forwards sellerId unchecked.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;

public final class SellerProductsUseCase extends UseCase.RxSingle<SellerRating, SellerProductsUseCase.SellerProductsParams> {

    private final ProductRepository repository;

    public SellerProductsUseCase(@NotNull ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override public Single<SellerRating> build(SellerProductsParams params) {
        return getSellerProducts(params);
    }

    /**
     * Null params leaves productSocialUrl null, so both cases throw a NullPointerException while
     * building. An empty productSocialUrl passes this check.
     */
    public Single<SellerRating> getSellerProducts(final SellerProductsParams params) {
        String productSocialUrl = params != null ? params.getProductSocialUrl() : null;
        if (productSocialUrl == null) throw new NullPointerException();
        // The repository call happens while building, so any exception it throws also surfaces
        // synchronously rather than as a Single error.
        return repository.getSellerRating(
                productSocialUrl,
                params.getSellerId()
        );
    }

    public static final class SellerProductsParams {
        private String productSocialUrl;
        @NotNull private String sellerId;

        public SellerProductsParams(String productSocialUrl, @NotNull String sellerId) {
            this.productSocialUrl = productSocialUrl;
            this.sellerId = sellerId;
        }

        public final String getProductSocialUrl() {
            return productSocialUrl;
        }

        public final void setProductSocialUrl(String productSocialUrl) {
            this.productSocialUrl = productSocialUrl;
        }

        @NotNull
        public final String getSellerId() {
            return sellerId;
        }

        public final void setSellerId(@NotNull String sellerId) {
            this.sellerId = sellerId;
        }

        /**
         * Starts both fields as empty strings rather than null. An instance made this way
         * therefore passes the null check in getSellerProducts without any setter being called.
         */
        public SellerProductsParams() {
            this("", "");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SellerProductsParams)) return false;
            SellerProductsParams that = (SellerProductsParams) o;
            return Objects.equals(productSocialUrl, that.productSocialUrl) &&
                    Objects.equals(sellerId, that.sellerId);
        }

        @Override
        public int hashCode() {
            // 31-multiplier fold with null as 0. A productSocialUrl of hash u and a sellerId of
            // hash s give 31u + s.
            int result = productSocialUrl != null ? productSocialUrl.hashCode() : 0;
            result = 31 * result + (sellerId != null ? sellerId.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Params(" +
                    "productSocialUrl=" + productSocialUrl +
                    ", sellerId=" + sellerId +
                    ")";
        }
    }
}
