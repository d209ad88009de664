/*
 * Use case that asks ProductRepository to remove a list of wishlist ids from one album at a given
 * url, and returns the repository's Single. build takes an untyped params object, casts it to
 * AlbumWishlistParams and passes it to createSingle. The two schedulers go straight to the
 * UseCase.RxSingle constructor. AlbumWishlistParams holds three required values and compares them
 * by content.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import com.lordarix.mmkit.base.UseCase;

import java.util.List;

public final class GetAlbumWishlistProducts extends UseCase.RxSingle {
    private final ProductRepository repository;

    @Override
    public Object build(Object params) {
        // An argument of another type fails here with ClassCastException before any repository
        // call.
        return createSingle((AlbumWishlistParams) params);
    }

    public GetAlbumWishlistProducts(ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * A null params object is not rejected. It forwards three nulls to removeWishlistsFromAlbum, so the
     * repository decides what a missing url, album or id list means.
     */
    public Single<RemoveWishlistsFromAlbum> createSingle(AlbumWishlistParams params) {
        return this.repository.removeWishlistsFromAlbum(params != null ? params.getUrl() : null, params != null ? params.getAlbumId() : null, params != null ? params.getWishlistIds() : null);
    }

    public static final class AlbumWishlistParams {
        private final String url;
        private final String albumId;
        private final List<String> wishlistIds;

        /**
         * The id list is stored as passed, not copied. Changes the caller makes to it later are
         * seen by the repository call and by equals and hashCode.
         */
        public AlbumWishlistParams(String url, String albumId, List<String> wishlistIds) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(albumId, "albumId");
            Intrinsics.checkParameterIsNotNull(wishlistIds, "wishlistIds");
            this.url = url;
            this.albumId = albumId;
            this.wishlistIds = wishlistIds;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getAlbumId() {
            return this.albumId;
        }

        public final List<String> getWishlistIds() {
            return this.wishlistIds;
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof AlbumWishlistParams) {
                    AlbumWishlistParams params = (AlbumWishlistParams)other;
                    if(Intrinsics.areEqual(this.url, params.url) && Intrinsics.areEqual(this.albumId, params.albumId) && Intrinsics.areEqual(this.wishlistIds, params.wishlistIds)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Folds the fields in order with factor 31: (url * 31 + albumId) * 31 + list hash. For
         * example, hashes 1, 2 and 3 give 33 * 31 + 3 = 1026. The list part comes from
         * List.hashCode, so the same ids in the same order hash alike.
         */
        public int hashCode() {
            String value = this.url;
            int result = (value != null?value.hashCode():0) * 31;
            value = this.albumId;
            result = (result + (value != null?value.hashCode():0)) * 31;
            List<String> ids = this.wishlistIds;
            int idsHash;
            if(ids != null) {
                idsHash = ids.hashCode();
            } else {
                idsHash = 0;
            }

            return result + idsHash;
        }

        public String toString() {
            return "Params(url=" + this.url + ", albumId=" + this.albumId + ", wishlistIds=" + this.wishlistIds + ")";
        }
    }
}
