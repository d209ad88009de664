/*
 * Use case that loads category products for a keyword search from
 * ProductRepository.searchCategoryProducts, sending a url plus a map of query parameters. build
 * casts its argument to SearchByKeywordParams and calls createSingle. createSingle builds the map
 * through buildQueryMap and adds two side effects to the returned Single: the query is saved to
 * search history on subscription, and the response's facets are saved with the filter type on
 * success. SearchByKeywordParams is mutable, and the url and map are fixed when createSingle runs.
 * The query and filter type, however, are read later, when those side effects run.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.http.Query;
import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.CategoryProduct;
import com.lordarix.mmkit.model.MmLinks;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SearchByKeyword extends UseCase.RxSingle {
    private final ProductRepository repository;

    @Override
    public Object build(Object params) {
        return createSingle((SearchByKeywordParams) params);
    }

    public SearchByKeyword(ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * Null params throws a RuntimeException when build runs, not through the Single. A null url
     * also throws, via Intrinsics.throwNpe, before any request is made.
     */
    public Single<CategoryProduct> createSingle(SearchByKeywordParams params) {
        if(params == null) {
            throw new RuntimeException("param search by keyword not available");
        } else {
            ProductRepository repository = this.repository;
            String url = params.getUrl();
            if(url == null) {
                Intrinsics.throwNpe();
            }

            // The ? test uses this second read. For a url containing ?, such as search?q=shoes,
            // buildQueryMap gets null and returns an empty map, so query, page and the other
            // fields are not sent as parameters.
            String checkedUrl = params.getUrl();
            if(checkedUrl == null) {
                Intrinsics.throwNpe();
            }

            // Query parameters are only added when the URL does not already carry its own
            return repository.searchCategoryProducts(url, this.buildQueryMap(!StringsKt.contains(checkedUrl, "?", false)?params:null)).doOnSubscribe((Consumer) new Consumer<Disposable>() {
                // Runs on every subscription, so subscribing twice saves the query twice. A null
                // query saves nothing.
                public final void accept(Disposable it) {
                    // The query is read at subscription time. A setQuery call made after
                    // createSingle but before subscribing changes what is saved, though not the q
                    // value already in the request map.
                    String query = params.getQuery();
                    if(query != null) {
                        repository.saveSearchHistory(query);
                    }

                }
            }).doOnSuccess((Consumer) new Consumer<CategoryProduct>() {
                // After a successful load, the response's facets and the filterType read at this
                // moment are passed to saveFilters. The value saveFilters returns is not used here.
                public final void accept(CategoryProduct it) {
                    repository.saveFilters(it.getFacets(), params.getFilterType());
                }
            });
        }
    }

    /**
     * Turns the non-null fields of params into request parameters, each under its own key. A null
     * params means the url already carries a ?, and the result is an empty map that cannot be
     * changed.
     */
    private final Map<String, String> buildQueryMap(SearchByKeyword.SearchByKeywordParams params) {
        if(params != null) {
            // LinkedHashMap keeps insertion order, so the entries appear in the order of the
            // checks below: q, page, category_id, brand_id, store_id, fq, sort.
            Map<String, String> queryMap = new LinkedHashMap<>();
            if(params.getQuery() != null) {
                String value = params.getQuery();
                if(value == null) {
                    Intrinsics.throwNpe();
                }

                // The search text goes out under the key q.
                queryMap.put("q", value);
            }

            // The defaulting constructor sets page to "1", so params built without a page still
            // send page=1.
            if(params.getPage() != null) {
                String value = params.getPage();
                if(value == null) {
                    Intrinsics.throwNpe();
                }

                queryMap.put("page", value);
            }

            if(params.getCategoryId() != null) {
                String value = params.getCategoryId();
                if(value == null) {
                    Intrinsics.throwNpe();
                }

                queryMap.put("category_id", value);
            }

            if(params.getBrandId() != null) {
                String value = params.getBrandId();
                if(value == null) {
                    Intrinsics.throwNpe();
                }

                queryMap.put("brand_id", value);
            }

            if(params.getStoreId() != null) {
                String value = params.getStoreId();
                if(value == null) {
                    Intrinsics.throwNpe();
                }

                queryMap.put("store_id", value);
            }

            if(params.getFilter() != null) {
                String value = params.getFilter();
                if(value == null) {
                    Intrinsics.throwNpe();
                }

                // The filter field is sent under the key fq, not filter.
                queryMap.put("fq", value);
            }

            if(params.getSort() != null) {
                String value = params.getSort();
                if(value == null) {
                    Intrinsics.throwNpe();
                }

                // sort is the last entry added; with all seven fields set, the map holds seven
                // entries.
                queryMap.put("sort", value);
            }

            return queryMap;
        } else {
            return MapsKt.emptyMap();
        }
    }

    /**
     * Search request state. url, query, filter, sort, categoryId, isNextUrl and filterType can
     * change after construction, while brandId, page, storeId and links are fixed once built.
     */
    public static final class SearchByKeywordParams {
        private String url;
        private String query;
        private String filter;
        private String sort;
        private String categoryId;
        private final String brandId;
        private final String page;
        private final String storeId;
        private final MmLinks links;
        private boolean isNextUrl;
        private String filterType;

        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final String getQuery() {
            return this.query;
        }

        public final void setQuery(String query) {
            this.query = query;
        }

        public final String getFilter() {
            return this.filter;
        }

        public final void setFilter(String filter) {
            this.filter = filter;
        }

        public final String getSort() {
            return this.sort;
        }

        public final void setSort(String sort) {
            this.sort = sort;
        }

        public final String getCategoryId() {
            return this.categoryId;
        }

        public final void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public final String getBrandId() {
            return this.brandId;
        }

        public final String getPage() {
            return this.page;
        }

        public final String getStoreId() {
            return this.storeId;
        }

        public final void setNextUrl(boolean isNextUrl) {
            this.isNextUrl = isNextUrl;
        }

        /**
         * filterType rejects null here and in the main constructor. After each successful search,
         * its value at that moment goes to saveFilters.
         */
        public final void setFilterType(String filterType) {
            Intrinsics.checkParameterIsNotNull(filterType, "<set-?>");
            this.filterType = filterType;
        }

        public final String getFilterType() {
            return this.filterType;
        }

        /**
         * Only filterType is checked for null. Every other field may be null and is then left out
         * of the query map.
         */
        public SearchByKeywordParams(String url, String query, String filter, String sort, String categoryId, String brandId, String page, String storeId, MmLinks links, boolean isNextUrl, String filterType) {
            super();
            Intrinsics.checkParameterIsNotNull(filterType, "filterType");
            this.url = url;
            this.query = query;
            this.filter = filter;
            this.sort = sort;
            this.categoryId = categoryId;
            this.brandId = brandId;
            this.page = page;
            this.storeId = storeId;
            this.links = links;
            this.isNextUrl = isNextUrl;
            this.filterType = filterType;
        }

        // Applies default values for every argument whose bit is set in the mask
        public SearchByKeywordParams(String url, String query, String filter, String sort, String categoryId, String brandId, String page, String storeId, MmLinks links, boolean isNextUrl, String filterType, int mask, DefaultConstructorMarker marker) {
            // Bits 1 through 1024 stand for the eleven arguments in declaration order. A set bit
            // replaces its argument with a default: null for most, "1" for page, false for
            // isNextUrl and "" for filterType. With mask 64 alone, only page becomes "1".
            if((mask & 1) != 0) {
                url = (String)null;
            }

            if((mask & 2) != 0) {
                query = (String)null;
            }

            if((mask & 4) != 0) {
                filter = (String)null;
            }

            if((mask & 8) != 0) {
                sort = (String)null;
            }

            if((mask & 16) != 0) {
                categoryId = (String)null;
            }

            if((mask & 32) != 0) {
                brandId = (String)null;
            }

            if((mask & 64) != 0) {
                page = "1";
            }

            if((mask & 128) != 0) {
                storeId = (String)null;
            }

            if((mask & 256) != 0) {
                links = (MmLinks)null;
            }

            if((mask & 512) != 0) {
                isNextUrl = false;
            }

            if((mask & 1024) != 0) {
                filterType = "";
            }

            this.url = url;
            this.query = query;
            this.filter = filter;
            this.sort = sort;
            this.categoryId = categoryId;
            this.brandId = brandId;
            this.page = page;
            this.storeId = storeId;
            this.links = links;
            this.isNextUrl = isNextUrl;
            this.filterType = filterType;
        }

        public SearchByKeywordParams() {
            // Mask 2047 is 2^11 - 1, so all eleven bits are set and every argument takes its
            // default: page "1", filterType "", isNextUrl false and the rest null.
            this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (MmLinks)null, false, (String)null, 2047, (DefaultConstructorMarker)null);
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof SearchByKeyword.SearchByKeywordParams) {
                    SearchByKeyword.SearchByKeywordParams params = (SearchByKeyword.SearchByKeywordParams)other;
                    if(Intrinsics.areEqual(this.url, params.url) && Intrinsics.areEqual(this.query, params.query) && Intrinsics.areEqual(this.filter, params.filter) && Intrinsics.areEqual(this.sort, params.sort) && Intrinsics.areEqual(this.categoryId, params.categoryId) && Intrinsics.areEqual(this.brandId, params.brandId) && Intrinsics.areEqual(this.page, params.page) && Intrinsics.areEqual(this.storeId, params.storeId) && Intrinsics.areEqual(this.links, params.links) && this.isNextUrl == params.isNextUrl && Intrinsics.areEqual(this.filterType, params.filterType)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Folds the eleven fields with factor 31 in declaration order, with isNextUrl counted as 1
         * or 0. For the no-argument instance only page ("1", hash 49) is non-zero, giving 49 *
         * 31^4 = 45252529.
         */
        public int hashCode() {
            String value = this.url;
            int filterTypeHash = 0;
            int result = (value != null?value.hashCode():0) * 31;
            value = this.query;
            result = (result + (value != null?value.hashCode():0)) * 31;
            value = this.filter;
            result = (result + (value != null?value.hashCode():0)) * 31;
            value = this.sort;
            result = (result + (value != null?value.hashCode():0)) * 31;
            value = this.categoryId;
            result = (result + (value != null?value.hashCode():0)) * 31;
            value = this.brandId;
            result = (result + (value != null?value.hashCode():0)) * 31;
            value = this.page;
            result = (result + (value != null?value.hashCode():0)) * 31;
            value = this.storeId;
            result = (result + (value != null?value.hashCode():0)) * 31;
            MmLinks linksValue = this.links;
            result = (result + (linksValue != null?linksValue.hashCode():0)) * 31;
            boolean nextUrl = this.isNextUrl;
            int nextUrlHash = nextUrl?1:0;
            result = (result + nextUrlHash) * 31;
            String type = this.filterType;
            if(type != null) {
                filterTypeHash = type.hashCode();
            }

            return result + filterTypeHash;
        }

        public String toString() {
            return "Params(url=" + this.url + ", query=" + this.query + ", filter=" + this.filter + ", sort=" + this.sort + ", categoryId=" + this.categoryId + ", brandId=" + this.brandId + ", page=" + this.page + ", storeId=" + this.storeId + ", links=" + this.links + ", isNextUrl=" + this.isNextUrl + ", filterType=" + this.filterType + ")";
        }
    }
}
