/*
 * Wraps the repository's deleteAlbum call as a single-result use case. build casts its argument to
 * Params and forwards it to getAlbumProducts, which reads url and albumIds and returns the
 * repository's Single unchanged. A null Params is not rejected here: both values become null and
 * still reach deleteAlbum. The repository is fixed at construction, and both schedulers are handed
 * to the base class.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

import java.util.List;

public final class GetAlbumProductsUseCase extends UseCase.RxSingle {

    private final ProductRepository2 repository;

    @Override
    public Object build(Object param) {
        // A non-null argument that is not a Params fails here with ClassCastException; a null
        // argument passes the cast and reaches the null handling below.
        return getAlbumProducts(((Params)param));
    }

    public Single<DeleteAlbum> getAlbumProducts(Params params) {
        ProductRepository2 repository = this.repository;
        List albumIds;
        if (params != null) {
            albumIds = params.getAlbumIds();
        } else {
            albumIds = null;
        }

        String url;
        if (params != null) {
            url = params.getUrl();
        } else {
            url = null;
        }

        return repository.deleteAlbum(url, albumIds);
    }

    public GetAlbumProductsUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    public static final class Params {

        private final String url;
        /**
         * The constructor stores this list without copying it, so changes made through the
         * caller's reference also change what equals, hashCode and deleteAlbum see.
         */
        private final List<String> albumIds;

        public final String getUrl() {
            return this.url;
        }

        public final List<String> getAlbumIds() {
            return this.albumIds;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params that = (Params)other;
                    if (Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.albumIds, that.albumIds)) {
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
            // Computed as 31 * hash(url) + hash(albumIds), with null counting as 0. For url "a"
            // (hash 97) and null albumIds the result is 97 * 31 = 3007.
            int result = (url != null ? url.hashCode() : 0) * 31;
            List albumIds = this.albumIds;
            return result + (albumIds != null ? albumIds.hashCode() : 0);
        }

        public String toString() {
            return "Params(url=" + this.url + ", albumIds=" + this.albumIds + ")";
        }


        public Params(String url, List<String> albumIds) {
            super();
            // Only url goes through Intrinsics.checkParameterIsNotNull. albumIds has no such call.
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
            this.albumIds = albumIds;
        }
    }
}
