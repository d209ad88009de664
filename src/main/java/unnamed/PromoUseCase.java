/*
 * Fetches a SearchEmptyProduct for a promo URL through repository.getSearchEmptyResult, and never
 * fails on missing input. build delegates to getPromo, which replaces null params or a null
 * promoUrl with an empty string before the call.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;

public final class PromoUseCase extends UseCase.RxSingle<SearchEmptyProduct, PromoUseCase.PromoParams> {

    private final ProductRepository repository;

    public PromoUseCase(@NotNull ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override public Single<SearchEmptyProduct> build(PromoParams params) {
        return getPromo(params);
    }

    public Single<SearchEmptyProduct> getPromo(final PromoParams params) {
        String promoUrl = params != null ? params.getPromoUrl() : null;
        // With new PromoParams() or null params, the repository receives an empty string, never
        // null.
        return repository.getSearchEmptyResult(promoUrl == null ? "" : promoUrl);
    }

    /**
     * Mutable single-field holder. The no-arg constructor leaves promoUrl null, and setPromoUrl
     * can fill it later.
     */
    public static final class PromoParams {
        private String promoUrl;

        public PromoParams(String promoUrl) {
            this.promoUrl = promoUrl;
        }

        public final String getPromoUrl() {
            return promoUrl;
        }

        public final void setPromoUrl(String promoUrl) {
            this.promoUrl = promoUrl;
        }

        public PromoParams() {
            this(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PromoParams)) return false;
            PromoParams that = (PromoParams) o;
            return Objects.equals(promoUrl, that.promoUrl);
        }

        @Override
        public int hashCode() {
            // Returns 0 for a null promoUrl, which agrees with equals using Objects.equals.
            return Objects.hashCode(promoUrl);
        }

        @Override
        public String toString() {
            return "Param(" +
                    "promoUrl=" + promoUrl +
                    ")";
        }
    }
}
