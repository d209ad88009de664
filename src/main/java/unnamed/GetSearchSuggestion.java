/*
 * Use case that fetches search suggestions for a query from ProductRepository at a given url.
 * build casts its argument to SearchSuggestionParams and calls createSingle, which replaces
 * missing values with empty strings before the repository call. SearchSuggestionParams is mutable:
 * url and query can be replaced through setters, which reject null just like the two-argument
 * constructor.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class GetSearchSuggestion extends UseCase.RxSingle {
    private final ProductRepository repository;

    @Override
    public Object build(Object params) {
        // An argument that is not a SearchSuggestionParams throws ClassCastException here.
        return createSingle((GetSearchSuggestion.SearchSuggestionParams) params);
    }

    public GetSearchSuggestion(ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * A null params object or a null field becomes "", so getSearchSuggestion always gets non-null
     * strings. The constructor and setters already reject null, so in practice only a null params
     * object reaches the fallback.
     */
    public Single<SearchProduct> createSingle(GetSearchSuggestion.SearchSuggestionParams params) {
        ProductRepository repository = this.repository;
        String url = params != null?params.getUrl():null;
        if(url == null) {
            url = "";
        }

        String query = params != null?params.getQuery():null;
        if(query == null) {
            query = "";
        }

        // The repository's Single is returned as is; this class adds no side effects to it.
        return repository.getSearchSuggestion(url, query);
    }

    public static final class SearchSuggestionParams {
        private String url;
        private String query;

        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String url) {
            Intrinsics.checkParameterIsNotNull(url, "<set-?>");
            this.url = url;
        }

        public final String getQuery() {
            return this.query;
        }

        public final void setQuery(String query) {
            Intrinsics.checkParameterIsNotNull(query, "<set-?>");
            this.query = query;
        }

        public SearchSuggestionParams(String url, String query) {
            super();
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(query, "query");
            this.url = url;
            this.query = query;
        }

        // Applies default values for every argument whose bit is set in the mask
        public SearchSuggestionParams(String url, String query, int mask, DefaultConstructorMarker marker) {
            // Bit 1 selects url and bit 2 selects query. An argument whose bit is clear is kept
            // without any null check, which is one way a null field could reach createSingle's
            // fallback.
            if((mask & 1) != 0) {
                url = "";
            }

            if((mask & 2) != 0) {
                query = "";
            }

            this.url = url;
            this.query = query;
        }

        public SearchSuggestionParams() {
            // Mask 3 sets both bits (1 | 2), so this constructor yields an empty url and an empty
            // query.
            this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof GetSearchSuggestion.SearchSuggestionParams) {
                    GetSearchSuggestion.SearchSuggestionParams params = (GetSearchSuggestion.SearchSuggestionParams)other;
                    if(Intrinsics.areEqual(this.url, params.url) && Intrinsics.areEqual(this.query, params.query)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Computes 31 * url hash + query hash. For the no-argument instance both strings are empty
         * with hash 0, so the result is 0.
         */
        public int hashCode() {
            String value = this.url;
            int result = (value != null?value.hashCode():0) * 31;
            value = this.query;
            return result + (value != null?value.hashCode():0);
        }

        public String toString() {
            return "Param(url=" + this.url + ", query=" + this.query + ")";
        }
    }
}
