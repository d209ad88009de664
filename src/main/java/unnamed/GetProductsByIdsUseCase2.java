/*
 * Requests a LovelistResult for a batch of product ids through the repository's
 * getBulkLovelistCount, sending the Param's url and id list. build casts its argument and
 * delegates. getProductsByIds requires the Param, its url and its list, and throws a null-pointer
 * exception through Intrinsics.throwNpe otherwise. The no-argument Param starts with a null url
 * and an empty list, so a caller must set the url before building.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

import java.util.ArrayList;
import java.util.List;

public final class GetProductsByIdsUseCase2 extends UseCase.RxSingle {

    private final ProductRepository2 repository;

    @Override
    public Object build(Object param) {
        return getProductsByIds(((Param) param));
    }

    public Single<LovelistResult> getProductsByIds(Param param) {
        // A null param is folded into the null-url case. It is rejected by the first throwNpe, so
        // param.getListProductId below is never reached with a null param.
        String url = param != null ? param.getUrl() : null;
        if (url == null) {
            Intrinsics.throwNpe();
        }
        // An empty list is not rejected; only null is.
        List<Long> listProductId = param.getListProductId();
        if (listProductId == null) {
            Intrinsics.throwNpe();
        }
        return this.repository.getBulkLovelistCount(url, listProductId);
    }

    public GetProductsByIdsUseCase2(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    public static final class Param {

        private String url;
        private List<Long> listProductId;

        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final void setListProductId(List<Long> listProductId) {
            this.listProductId = listProductId;
        }

        public final List<Long> getListProductId() {
            return this.listProductId;
        }

        public Param() {
            // Mask 3 sets bits 1 and 2, so url becomes null and listProductId becomes a new empty
            // ArrayList.
            this(null, null, 3, null);
        }

        // Default-arguments constructor: each set bit in mask replaces that argument with its default value
        public Param(String url, List listProductId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? (String) null : url, (mask & 2) != 0 ? (List) new ArrayList() : listProductId);
        }

        /**
         * Neither argument is checked here; nulls are stored and only caught when getProductsByIds
         * runs.
         */
        public Param(String url, List<Long> listProductId) {
            super();
            this.url = url;
            this.listProductId = listProductId;
        }



        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Param) {
                    Param that = (Param)other;
                    if (Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.listProductId, that.listProductId)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String url = this.url;
            // Computed as 31 * hash(url) + hash(listProductId), nulls as 0. The no-argument Param
            // gives 0 * 31 + 1 = 1, since an empty list hashes to 1.
            int result = (url != null ? url.hashCode() : 0) * 31;
            List listProductId = this.listProductId;
            return result + (listProductId != null ? listProductId.hashCode() : 0);
        }

        public String toString() {
            return "Param(url=" + this.url + ", listProductId=" + this.listProductId + ")";
        }
    }


}
