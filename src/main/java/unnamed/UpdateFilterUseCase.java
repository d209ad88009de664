/*
 * build casts its argument to Params and calls updateFilter, which hands the filterType to
 * deleteFilters. The returned Single's success value is Unit, so it carries no data beyond
 * completion. A null Params throws a RuntimeException before any Single is created. Each instance
 * keeps its repository for its lifetime and passes both schedulers to the base class.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

/**
 * Sends a filter type to the repository's deleteFilters.
 */
public final class UpdateFilterUseCase extends UseCase.RxSingle {

    private final ProductRepository2 repository;

    @Override
    public Object build(Object param) {
        // A non-null argument that is not a Params fails with ClassCastException; null reaches the
        // explicit check in updateFilter.
        return updateFilter(((Params)param));
    }

    public Single<Unit> updateFilter(Params params) {
        // The else branch throws while the Single is being built, so the exception reaches the
        // caller of build rather than a subscriber.
        if (params != null) {
            ProductRepository2 repository = this.repository;
            return repository.deleteFilters(params.getFilterType());
        } else {
            throw new RuntimeException("param update filter not available");
        }
    }

    public UpdateFilterUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * Immutable. filterType goes through Intrinsics.checkParameterIsNotNull in the constructor, and equality and hash depend on
     * it alone.
     */
    public static final class Params {

        private final String filterType;

        public final String getFilterType() {
            return this.filterType;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params that = (Params)other;
                    if (Intrinsics.areEqual(this.filterType, that.filterType)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String filterType = this.filterType;
            // The constructor refuses null, so the 0 branch is not reached for constructed
            // instances. An empty filterType still hashes to 0.
            return filterType != null ? filterType.hashCode() : 0;
        }

        public String toString() {
            return "Params(filterType=" + this.filterType + ")";
        }


        public Params(String filterType) {
            super();
            Intrinsics.checkParameterIsNotNull(filterType, "filterType");
            this.filterType = filterType;
        }
    }
}
