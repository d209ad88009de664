/*
 * Fetches similar products for a product page from MmRepository as an RxJava Single. Params
 * carries a request URL, a page and optional filters. loadPage passes the URL on unchanged and
 * turns the rest into a query map through buildQueryParams, and the repository receives both. The
 * two schedulers are handed to the UseCase.RxSingle base.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProductPageUseCase extends UseCase.RxSingle {

    private final MmRepository repository;

    @Override
    public Object build(Object params) {
        // The raw signature takes Object, so an argument that is not a Params fails the cast; null
        // reaches loadPage and is rejected there.
        return loadPage((Params) params);
    }

    /**
     * url and page go through Intrinsics.checkParameterIsNotNull; scope, productId and segmentId may be null and are then left
     * out of the query.
     */
    public static final class Params {
        private String url;
        private String page;
        private String scope;
        private String productId;
        private String segmentId;

        public Params(String url, String page, String scope, String productId, String segmentId) {
            // url and page are checked here, and Intrinsics throws if either is null.
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(page, "page");
            this.url = url;
            this.page = page;
            this.scope = scope;
            this.productId = productId;
            this.segmentId = segmentId;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getPage() {
            return this.page;
        }

        // Applies the default value of every argument whose bit is set in defaultsMask.
        public Params(String url, String page, String scope, String productId, String segmentId, int defaultsMask, DefaultConstructorMarker marker) {
            // Bit 1 makes url "", bit 2 makes page "1", and bits 4, 8 and 0x10 make scope,
            // productId and segmentId null. Example: mask 6 keeps url, uses page "1" and null
            // scope, and keeps productId and segmentId. Defaults are applied before the main
            // constructor's null checks, so masked null arguments pass.
            this((defaultsMask & 1) != 0 ? "" : url, (defaultsMask & 2) != 0 ? "1" : page,
                    (defaultsMask & 4) != 0 ? (String) null : scope,
                    (defaultsMask & 8) != 0 ? (String) null : productId,
                    (defaultsMask & 0x10) != 0 ? (String) null : segmentId);
        }

        public final String getScope() {
            return this.scope;
        }

        public final String getProductId() {
            return this.productId;
        }

        public final String getSegmentId() {
            return this.segmentId;
        }

        public Params() {
            // 31 sets all five bits, giving url "", page "1" and no filters.
            this(null, null, null, null, null, 31, null);
        }

        @Override
        public boolean equals(Object other) {
            // Two Params are equal when all five fields match, with a null equal only to another
            // null.
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    if (Intrinsics.areEqual(url, params.url) && Intrinsics.areEqual(page, params.page)
                            && Intrinsics.areEqual(scope, params.scope)
                            && Intrinsics.areEqual(productId, params.productId)
                            && Intrinsics.areEqual(segmentId, params.segmentId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String url = this.url;
            // Each field's hash, or 0 for null, is added and then multiplied by 31 in field order:
            // url·31^4 + page·31^3 + scope·31^2 + productId·31 + segmentId, with int overflow
            // wrapping.
            int result = (url != null ? url.hashCode() : 0) * 31;
            String page = this.page;
            result = (result + (page != null ? page.hashCode() : 0)) * 31;
            String scope = this.scope;
            result = (result + (scope != null ? scope.hashCode() : 0)) * 31;
            String productId = this.productId;
            result = (result + (productId != null ? productId.hashCode() : 0)) * 31;
            String segmentId = this.segmentId;
            return result + (segmentId != null ? segmentId.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Params(url=" + url + ", page=" + page + ", scope=" + scope + ", productId=" + productId
                    + ", segmentId=" + segmentId + ")";
        }
    }
    
    public ProductPageUseCase(MmRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    public Single<SimilarProducts> loadPage(ProductPageUseCase.Params params) {
        MmRepository repo = this.repository;
        // A null params throws here, before the repository is touched.
        if (params == null)
            Intrinsics.throwNpe();
        // The URL is passed through unchanged; everything else travels in the query map.
        return repo.getSimilarProducts(params.getUrl(), this.buildQueryParams(params));
    }

    private Map<String, String> buildQueryParams(ProductPageUseCase.Params params) {
        if (params != null) {
            // LinkedHashMap keeps insertion order, so keys come out as scope, product_id,
            // segment_id, page. Example: scope "all", productId null, segmentId "5" and page "2"
            // give {scope=all, segment_id=5, page=2}.
            Map<String, String> map = new LinkedHashMap();
            if (null != params.getScope()) {
                String scope = params.getScope();
                // The getter is read a second time, and this check throws only if it now returns
                // null.
                if (scope == null)
                    Intrinsics.throwNpe();
                java.lang.String previousScope = map.put("scope", scope);
            }

            if (null != params.getProductId()) {
                String productId = params.getProductId();
                if (productId == null)
                    Intrinsics.throwNpe();
                java.lang.String previousProductId = map.put("product_id", productId);
            }

            if (null != params.getSegmentId()) {
                String segmentId = params.getSegmentId();
                if (segmentId == null)
                    Intrinsics.throwNpe();
                java.lang.String previousSegmentId = map.put("segment_id", segmentId);
            }

            params.getPage();
            // page is always added, since the constructors never leave it null.
            java.lang.String previousPage = map.put("page", params.getPage());
            return map;
        }

        // A null params gives an empty map.
        return MapsKt.emptyMap();
    }
}
