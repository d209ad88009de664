/*
 * Sends a request that adds wishlist items to albums: it calls the repository's
 * addWishlistsToAlbums once, with no retry. build casts its argument to Params, and
 * checkAlbumWishlist unpacks the url and both id lists and returns the repository's Single
 * unchanged.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

import java.util.List;

public final class CheckAlbumWishlistUseCase extends UseCase.RxSingle {
    private final ProductRepository2 repository;

    public CheckAlbumWishlistUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * A null params sends null for the url and both lists; a non-null one always carries non-null
     * values, since Params checks them and its fields are final.
     */
    public Single<WishlistAddResult> checkAlbumWishlist(Params params) {
        return repository.addWishlistsToAlbums(params != null ? params.getUrl() : null, params != null ? params.getAlbumIds() : null, params != null ? params.getWishlistIds() : null);
    }

    @Override
    public Object build(Object o) {
        // Casts to Params; another type throws ClassCastException and null is passed on.
        return checkAlbumWishlist((Params) o);
    }

    /**
     * Immutable request; all three arguments are checked non-null and the lists are held by
     * reference.
     */
    public static final class Params {
        private final String url;
        private final List<String> albumIds;
        private final List<String> wishlistIds;

        @Override
        public String toString() {
            return "Params(url=" + this.url + ", albumIds=" + this.albumIds + ", wishlistIds=" + this.wishlistIds + ")";
        }

        public Params(String url, List<String> albumIds, List<String> wishlistIds) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(albumIds, "albumIds");
            Intrinsics.checkParameterIsNotNull(wishlistIds, "wishlistIds");
            this.url = url;
            this.albumIds = albumIds;
            this.wishlistIds = wishlistIds;
        }

        public final String getUrl() {
            return this.url;
        }

        public final List<String> getAlbumIds() {
            return this.albumIds;
        }

        public final List<String> getWishlistIds() {
            return this.wishlistIds;
        }

        @Override
        public int hashCode() {
            String token = this.url;
            // Combines the field hashes with factor 31: for url "a" and two empty lists the result
            // is (97*31 + 1)*31 + 1 = 93249.
            int result = token != null ? token.hashCode() : 0;
            List<String> lovelistIds = this.albumIds;
            result = result * 31 + (lovelistIds != null ? lovelistIds.hashCode() : 0);
            List<String> pin = this.wishlistIds;
            result = result * 31 + (pin != null ? pin.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object otherObj) {
            // The same instance is equal; otherwise all three fields must match, with lists
            // compared element by element in order.
            if (this != otherObj) {
                if (otherObj instanceof Params) {
                    Params param = (Params)otherObj;
                    if (!Intrinsics.areEqual(this.url, param.url) || !Intrinsics.areEqual(this.albumIds, param.albumIds) || !Intrinsics.areEqual(this.wishlistIds, param.wishlistIds)) {
                        return false;
                    }
                    return true;
                } else {
                    return false;
                }
            }
            return true;
        }
    }
}
