/*
 * Requests a BrandInfo through the repository's getBrandBanner, passing the url and brandId held
 * in Params, in that order. build casts its argument and delegates to getBrandBanners. A null
 * Params makes that method throw a RuntimeException immediately instead of returning a failing
 * Single. Params is a value type whose equality and hash cover both fields.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class GetBrandBannersUseCase extends UseCase.RxSingle {

    private final ProductRepository2 repository;

    @Override
    public Object build(Object param) {
        // A non-null argument that is not a Params fails with ClassCastException; null reaches the
        // explicit check.
        return getBrandBanners(((Params)param));
    }

    public Single<BrandInfo> getBrandBanners(Params params) {
        if (params != null)
           return repository.getBrandBanner(params.getUrl(), params.getBrandId());
        else throw new RuntimeException("param get brand banner usecase not available");
    }

    public GetBrandBannersUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * Immutable. Both fields go through Intrinsics.checkParameterIsNotNull in the constructor.
     */
    public static final class Params {

        private final String url;
        private final String brandId;

        public final String getUrl() {
            return this.url;
        }

        public final String getBrandId() {
            return this.brandId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params that = (Params)other;
                    if (Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.brandId, that.brandId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String url = this.url;
            // Computed as 31 * hash(url) + hash(brandId). For example, url "a" (97) and brandId
            // "b" (98) give 97 * 31 + 98 = 3105.
            int result = (url != null ? url.hashCode() : 0) * 31;
            String brandId = this.brandId;
            return result + (brandId != null ? brandId.hashCode() : 0);
        }

        public String toString() {
            return "Params(url=" + this.url + ", brandId=" + this.brandId + ")";
        }


        /**
         * A null argument throws before either field is assigned, so no partly filled instance
         * escapes.
         */
        public Params(String url, String brandId) {
            super();
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(brandId, "brandId");
            this.url = url;
            this.brandId = brandId;
        }
    }
}
