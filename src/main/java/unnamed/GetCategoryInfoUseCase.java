/*
 * Returns the repository's getBrands result, typed as CategoryInfo, for the url and categoryId
 * held in Params. build casts its argument and delegates to getCategoryInfo, which reads both
 * values and forwards them without other work. A missing Params sends two nulls rather than
 * failing. Params accepts null fields and compares and hashes by both.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class GetCategoryInfoUseCase extends UseCase.RxSingle {

    private final ProductRepository2 repository;

    @Override
    public Object build(Object param) {
        // A non-null argument that is not a Params fails with ClassCastException; null is
        // tolerated below.
        return getCategoryInfo(((Params)param));
    }

    public Single<CategoryInfo> getCategoryInfo(Params params) {
        ProductRepository2 repository = this.repository;
        String url;
        if (params != null) {
            url = params.getUrl();
        } else {
            url = null;
        }

        String categoryId;
        if (params != null) {
            categoryId = params.getCategoryId();
        } else {
            categoryId = null;
        }

        // Arguments are passed as url, then categoryId. The Single comes back without added
        // operators.
        return repository.getBrands(url, categoryId);
    }

    public GetCategoryInfoUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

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
            int result = (url != null ? url.hashCode() : 0) * 31;
            String categoryId = this.categoryId;
            // Computed as 31 * hash(url) + hash(categoryId), nulls counting 0. For url "a" (97)
            // and categoryId "b" (98): 97 * 31 + 98 = 3105.
            return result + (categoryId != null ? categoryId.hashCode() : 0);
        }

        public String toString() {
            return "Params(url=" + this.url + ", categoryId=" + this.categoryId + ")";
        }


        /**
         * No null checks are made, so a null field here travels unchanged to getBrands.
         */
        public Params(String url, String categoryId) {
            super();
            this.url = url;
            this.categoryId = categoryId;
        }
    }
}
