/*
 * Use case that stores a list of facets under a filter type through ProductRepository.saveFilters
 * and returns that Single<Boolean>. build casts its argument to SaveAllFiltersParams and calls
 * createSingle. SaveAllFiltersParams pairs the required facet list with the required filter type
 * and compares both by content.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.Facets;

import java.util.List;

public final class SaveAllFilters extends UseCase.RxSingle {
    private final ProductRepository repository;

    @Override
    public Object build(Object params) {
        // An argument of the wrong type throws ClassCastException here, before createSingle's null
        // check is reached.
        return createSingle((SaveAllFilters.SaveAllFiltersParams) params);
    }

    public SaveAllFilters(ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * A null params object throws at build time instead of emitting an error through the Single.
     * Otherwise the result is the Single that repository.saveFilters returns for this facet list and
     * filter type.
     */
    public Single<Boolean> createSingle(SaveAllFilters.SaveAllFiltersParams params) {
        if(params == null) {
            throw new RuntimeException("param save all filter not available");
        } else {
            List<Facets> facets = params.getFacets();
            String filterType = params.getFilterType();
            return this.repository.saveFilters(facets, filterType);
        }
    }

    public static final class SaveAllFiltersParams {
        private final List<Facets> facets;
        private final String filterType;

        /**
         * Both values are required. The facet list is kept by reference, so changes the caller
         * makes afterwards are seen by saveFilters and by equals and hashCode.
         */
        public SaveAllFiltersParams(List<Facets> facets, String filterType) {
            Intrinsics.checkParameterIsNotNull(facets, "facets");
            Intrinsics.checkParameterIsNotNull(filterType, "filterType");
            this.facets = facets;
            this.filterType = filterType;
        }

        public final List<Facets> getFacets() {
            return this.facets;
        }

        public final String getFilterType() {
            return this.filterType;
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof SaveAllFiltersParams) {
                    SaveAllFilters.SaveAllFiltersParams params = (SaveAllFilters.SaveAllFiltersParams)other;
                    if(Intrinsics.areEqual(this.facets, params.facets) && Intrinsics.areEqual(this.filterType, params.filterType)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Computes 31 * list hash + filterType hash. An empty facet list (List.hashCode gives 1)
         * with an empty filterType (hash 0) gives 31.
         */
        public int hashCode() {
            List<Facets> facetList = this.facets;
            int result = (facetList != null?facetList.hashCode():0) * 31;
            String type = this.filterType;
            return result + (type != null?type.hashCode():0);
        }

        public String toString() {
            return "Params(facets=" + this.facets + ", filterType=" + this.filterType + ")";
        }
    }
}
