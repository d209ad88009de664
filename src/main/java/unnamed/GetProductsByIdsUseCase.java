/*
 * Fetches bulk comment counts for a list of product ids through the repository's
 * getBulkCommentCount, with no retry. build casts its argument to Param; getProductsByIds needs
 * both url and id list to be set and throws a NullPointerException before any repository call
 * otherwise. Param is mutable, so its setters can fill a no-arg instance before use.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

import java.util.ArrayList;
import java.util.List;

public final class GetProductsByIdsUseCase extends UseCase.RxSingle {
    private final ProductRepository2 repository;

    public GetProductsByIdsUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * A null param makes url null here, so the first check throws before param itself is
     * dereferenced.
     */
    public Single<BulkCommentCount> getProductsByIds(Param param) {
        ProductRepository2 repository = this.repository;
        String url = param != null ? param.getUrl() : null;
        if (url == null) {
            // Intrinsics.throwNpe throws a NullPointerException subtype, so the repository is
            // never called without a url.
            Intrinsics.throwNpe();
        }
        List<Long> productIds = param.getListProductId();
        // Only an explicitly null list gets here, since the no-arg Param starts with an empty one;
        // an empty list is passed on as is.
        if (productIds == null) {
            Intrinsics.throwNpe();
        }
        return repository.getBulkCommentCount(url, productIds);
    }

    @Override
    public Object build(Object o) {
        // Casts to Param; another type throws ClassCastException and null fails at the url check.
        return getProductsByIds((Param) o);
    }

    /**
     * Mutable request holder; the setters change fields used by equals and hashCode, so an
     * instance changed while stored in a hash-based set or map is no longer found there.
     */
    public static final class Param {
        private String url;
        private List<Long> listProductId;

        public Param(String url, List<Long> listProductId) {
            this.url = url;
            this.listProductId = listProductId;
        }

        @Override
        public int hashCode() {
            String url = this.url;
            int result = url != null ? url.hashCode() : 0;
            List<Long> listPid = this.listProductId;
            result = result * 31 + (listPid != null ? listPid.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object otherObj) {
            if (this != otherObj) {
                if (otherObj instanceof Param) {
                    Param param = (Param)otherObj;
                    if (!Intrinsics.areEqual(this.url, param.url) || !Intrinsics.areEqual(this.listProductId, param.listProductId))
                        return false;
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String toString() {
            return "Param(url=" + this.url + ", listProductId=" + this.listProductId + ")";
        }

        public Param(String url, List listProductId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 of mask forces url to null; bit 2 replaces the list with a new empty ArrayList
            // rather than null.
            this((mask & 1) != 0 ? (String) null : url, (mask & 2) != 0 ? (List) new ArrayList() : listProductId);
        }

        /**
         * Mask 3: url starts null and the list empty, so setUrl must be called before
         * getProductsByIds.
         */
        public Param() {
            this(null, null, 3, null);
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final List<Long> getListProductId() {
            return this.listProductId;
        }

        public final void setListProductId(List<Long> listProductId) {
            this.listProductId = listProductId;
        }
    }
}
