/*
 * Looks up Cities for a url, an optional query and an optional page through
 * AccountRepository.getCities. build forwards to buildSingle, which unpacks a SearchProductsParams
 * and passes its three values in that order. The params class holds them in final fields, checks
 * only the url for null, and gives value-based equals, hashCode and toString.
 */
package unnamed;


import com.lordarix.mmkit.base.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchProducts  extends UseCase.RxSingle<Cities,SearchProducts.SearchProductsParams> {


    private final AccountRepository repository;

    @NotNull
    @Override
    public Single<Cities> build(SearchProductsParams searchProductsParams) {
        return this.buildSingle(searchProductsParams);
    }

    public SearchProducts(@NotNull AccountRepository repository, @NotNull Scheduler threadExecutor, @NotNull Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    
    @NotNull
    public Single<Cities> buildSingle(SearchProductsParams params) {
        AccountRepository repository = this.repository;
        // A null params leaves url null, so the check below throws from buildSingle; params is
        // non-null from there on.
        String url = params != null ? params.getUrl() : null;
        if (url == null) {
            Intrinsics.throwNpe();
        }
        // query and page are passed as given, null included; page is a String, not an int.
        return repository.getCities(url, params.getQuery(), params.getPage());
    }

    
    public static final class SearchProductsParams {

        @NotNull
        private final String url;
        @Nullable
        private final String query;
        @Nullable
        private final String page;

        public SearchProductsParams(@NotNull String url, @Nullable String query, @Nullable String page) {
            // Only url is checked, so query and page may be null.
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
            this.query = query;
            this.page = page;
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }

        @Nullable
        public final String getQuery() {
            return this.query;
        }

        @Nullable
        public final String getPage() {
            return this.page;
        }

        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof SearchProductsParams) {
                    SearchProductsParams other = (SearchProductsParams)o;
                    // All three fields must match, each compared null-safely, so the same url with
                    // a different query gives unequal params.
                    if (Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.query, other.query) && Intrinsics.areEqual(this.page, other.page)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Each field's hash, 0 for null, is added and the sum multiplied by 31 except after
            // page: url "a", query "b" and page null give (97 * 31 + 98) * 31 + 0 = 96255.
            String urlText = this.url;
            int result = (urlText != null ? urlText.hashCode() : 0) * 31;
            String text = this.query;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.page;
            return result + (text != null ? text.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "Params(url=" + this.url + ", query=" + this.query + ", page=" + this.page + ")";
        }

    }
}
