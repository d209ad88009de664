/*
 * Requests a CategoryBanner through the repository's getCategoryBanner, using the url and
 * categoryId held in Params. build casts its argument and delegates to getCategoryBanners. That
 * method throws a RuntimeException straight away for a null Params; otherwise it returns the
 * repository's Single unchanged. Params holds two strings that must not be null at construction
 * and compares by both.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class GetCategoryBannersUseCase extends UseCase.RxSingle {

    private final ProductRepository2 repository;

    @Override
    public Object build(Object param) {
        // A non-null argument that is not a Params fails with ClassCastException; null reaches the
        // explicit check.
        return getCategoryBanners(((Params)param));
    }

    public Single<CategoryBanner> getCategoryBanners(Params params) {
        // The check runs while the Single is being built. A null Params therefore surfaces as an
        // exception thrown to the caller of build, not as an error delivered to a subscriber.
        if (params != null)
        return repository.getCategoryBanner(params.getUrl(), params.getCategoryId());
        else throw new RuntimeException("param get brand banner usecase not available");
    }

    public GetCategoryBannersUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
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
        private final String categoryId;

        public final String getUrl() {
            return this.url;
        }

        public final String getCategoryId() {
            return this.categoryId;
        }


        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params that = (Params)other;
                    if (Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.categoryId, that.categoryId)) {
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
            // Computed as 31 * hash(url) + hash(categoryId). For example, url "a" (97) and
            // categoryId "1" (49) give 3007 + 49 = 3056.
            int result = (url != null ? url.hashCode() : 0) * 31;
            String categoryId = this.categoryId;
            return result + (categoryId != null ? categoryId.hashCode() : 0);
        }

        public String toString() {
            return "Params(url=" + this.url + ", categoryId=" + this.categoryId + ")";
        }

        public Params(String url, String categoryId) {
            super();
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(categoryId, "categoryId");
            this.url = url;
            this.categoryId = categoryId;
        }
    }
}
