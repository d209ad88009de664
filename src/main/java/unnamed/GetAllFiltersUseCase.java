/*
 * Fetches facet lists for one filter type through the repository's getFacets. build casts its
 * argument to Params, and getAllFilters passes the stored filterType on and returns the
 * repository's Single as is. A missing Params raises a RuntimeException at once, before any Single
 * exists, so the failure reaches the caller of build and not a subscriber.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.Facets;

import java.util.List;

public final class GetAllFiltersUseCase extends UseCase.RxSingle {

    private final ProductRepository2 repository;

    @Override
    public Object build(Object param) {
        // A non-null argument that is not a Params fails with ClassCastException; null passes the
        // cast and reaches the explicit check.
        return getAllFilters(((Params)param));
    }

    public Single<List<Facets>> getAllFilters(Params params) {
        if (params != null)
        return repository.getFacets(params.getFilterType());
        else throw new RuntimeException("param get all filter not available");
    }

    public GetAllFiltersUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * Immutable. filterType goes through Intrinsics.checkParameterIsNotNull, and equality and hash use only that field.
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
            // The constructor rejects null, so instances built through it never take the 0 branch.
            // An empty filterType still hashes to 0.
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
