/*
 * Looks up the children of one parent through the repository's getCachedCategoryList. build casts
 * its argument to Params and delegates, and getCategoryChildren returns the repository's Single
 * unchanged. Params wraps one parentId with no null check. So Params(null) and a missing Params
 * lead to the same repository call.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class GetCategoryChildrenUseCase extends UseCase.RxSingle {

    private final ProductRepository2 repository;

    @Override
    public Object build(Object param) {
        // A non-null argument that is not a Params fails with ClassCastException; null is passed
        // on and handled in getCategoryChildren.
        return getCategoryChildren((GetCategoryChildrenUseCase.Params)param);
    }

    /**
     * A null params becomes a null parentId, which is still passed to the repository's getCachedCategoryList
     * call. Nothing is checked or attached here.
     */
    public Single<CategoryList> getCategoryChildren(GetCategoryChildrenUseCase.Params params) {
        ProductRepository2 repository = this.repository;
        String parentId;
        if (params != null) {
            parentId = params.getParentId();
        } else {
            parentId = null;
        }

        return repository.getCachedCategoryList(parentId);
    }

    public GetCategoryChildrenUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    public static final class Params {

        private final String parentId;

        public final String getParentId() {
            return this.parentId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params that = (Params)other;
                    if (Intrinsics.areEqual(this.parentId, that.parentId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String parentId = this.parentId;
            // Equal instances share a hash because both equals and hashCode use parentId alone. A
            // null parentId hashes to 0.
            return parentId != null ? parentId.hashCode() : 0;
        }

        public String toString() {
            return "Params(parentId=" + this.parentId + ")";
        }


        /**
         * Null is accepted and stored as is; it compares equal to another null parentId.
         */
        public Params(String parentId) {
            super();
            this.parentId = parentId;
        }
    }
}
