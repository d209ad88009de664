/*
 * Fetches a LovelistCount using only a URL. build delegates to getProductOverview, which reads the
 * single field of an immutable ProductOverviewParams and passes it on.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;

/**
 * Sends the URL to repository.getLovelistCount and returns that Single unchanged.
 */
public final class ProductOverviewUseCase extends UseCase.RxSingle<LovelistCount, ProductOverviewUseCase.ProductOverviewParams> {

    private final ProductRepository repository;

    public ProductOverviewUseCase(@NotNull ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override public Single<LovelistCount> build(ProductOverviewParams params) {
        return getProductOverview(params);
    }

    public Single<LovelistCount> getProductOverview(final ProductOverviewParams params) {
        // Null params throws a NullPointerException while building; a null url is not checked and
        // is passed on.
        return repository.getLovelistCount(params.getUrl());
    }

    public static final class ProductOverviewParams {
        private final String url;

        public ProductOverviewParams(@NotNull String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ProductOverviewParams)) return false;
            ProductOverviewParams that = (ProductOverviewParams) o;
            return Objects.equals(url, that.url);
        }

        @Override
        public int hashCode() {
            // Objects.hashCode gives 0 for a null url and url.hashCode() otherwise. This matches
            // equals, which uses Objects.equals on that one field.
            return Objects.hashCode(url);
        }

        @Override
        public String toString() {
            return "Param(" +
                    "url=" + url +
                    ")";
        }
    }
}
