/*
 * Fetches the promotional info for one product from MmRepository, keyed by a url and a product id,
 * and returns it as an RxJava Single without any side effect. ProductSummaryParams is an immutable
 * holder for both values. build accepts a missing params object or missing fields rather than
 * failing, and converts the id to text before the call.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetProductSummaryUseCase
        extends UseCase.RxSingle<ProductPromoInfo, GetProductSummaryUseCase.ProductSummaryParams> {

    private final MmRepository repository;

    public GetProductSummaryUseCase(
            @NotNull MmRepository repository,
            @NotNull Scheduler threadExecutor,
            @NotNull Scheduler postExecutionThread
    )
    {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @NotNull
    @Override
    public Single<ProductPromoInfo> build(@Nullable ProductSummaryParams params) {

        // When params is null, url becomes null. Because String.valueOf then receives a null Long,
        // the id argument becomes the four-character text "null". An id of 42 becomes "42".
        return repository.getProductPromoInfo(params != null ? params.getUrl(): null,
                String.valueOf(params != null ? params.getProductId(): null));

    }

    /**
     * Immutable pair whose equality and hash cover both url and productId, with null allowed for
     * each.
     */
    public static final class ProductSummaryParams {

        @Nullable private final String url;
        @Nullable private final Long productId;

        @Nullable
        public final String getUrl() {
            return url;
        }

        @Nullable
        public final Long getProductId() {
            return productId;
        }

        public ProductSummaryParams( @Nullable String url,  @Nullable Long productId) {
            this.url = url;
            this.productId = productId;
        }

        @NotNull
        @Override
        public String toString() {
            return "Params(url=" + this.url + ", productId=" + this.productId + ")";
        }

        @Override
        public int hashCode() {
            String value = this.url;
            // With url "a" and productId 3, the hash is 97 times 31 plus 3, which is 3010.
            int result = ( value != null? value.hashCode(): 0) * 31;
            Long id = this.productId;
            return result + (id != null? id.hashCode(): 0);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof GetProductSummaryUseCase.ProductSummaryParams) {
                    GetProductSummaryUseCase.ProductSummaryParams other = (
                            GetProductSummaryUseCase.ProductSummaryParams)o;
                    return Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.productId, other.productId);
                }

                return false;
            }

            return true;
        }
    }
}
