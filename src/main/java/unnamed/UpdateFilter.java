/*
 * Use case that passes one facet and its filter type to ProductRepository.updateFilter and returns
 * that Single<Boolean>. build casts its untyped argument to UpdateFilterParams and calls
 * createSingle, which throws on null params. UpdateFilterParams holds both values as required
 * final fields and compares them by content.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.Facets;

public final class UpdateFilter extends UseCase.RxSingle {
    private final ProductRepository repository;

    @Override
    public Object build(Object params) {
        // An argument of another type throws ClassCastException here, before the null check in
        // createSingle.
        return createSingle((UpdateFilter.UpdateFilterParams) params);
    }

    public UpdateFilter(ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * Null params throws at build time rather than inside the Single. Otherwise the result is the
     * Single from updateFilter for this one facet and filter type.
     */
    public Single<Boolean> createSingle(UpdateFilter.UpdateFilterParams params) {
        if(params == null) {
            throw new RuntimeException("param update filter not available");
        } else {
            return this.repository.updateFilter(params.getFacet(), params.getFilterType());
        }
    }

    public static final class UpdateFilterParams {
        private final Facets facet;
        private final String filterType;

        /**
         * Both values are required. The facet is stored as passed, so changes made to that object
         * later reach updateFilter and equality.
         */
        public UpdateFilterParams(Facets facet, String filterType) {
            Intrinsics.checkParameterIsNotNull(facet, "facet");
            Intrinsics.checkParameterIsNotNull(filterType, "filterType");
            this.facet = facet;
            this.filterType = filterType;
        }

        public final Facets getFacet() {
            return this.facet;
        }

        public final String getFilterType() {
            return this.filterType;
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof UpdateFilterParams) {
                    UpdateFilter.UpdateFilterParams params = (UpdateFilter.UpdateFilterParams)other;
                    if(Intrinsics.areEqual(this.facet, params.facet) && Intrinsics.areEqual(this.filterType, params.filterType)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Computes 31 * facet hash + filterType hash, so it follows whatever equality Facets
         * itself defines. An empty filterType adds 0.
         */
        public int hashCode() {
            Facets facetValue = this.facet;
            int hashCode = (facetValue != null?facetValue.hashCode():0) * 31;
            String type = this.filterType;
            return hashCode + (type != null?type.hashCode():0);
        }

        public String toString() {
            return "Params(facet=" + this.facet + ", filterType=" + this.filterType + ")";
        }
    }
}
