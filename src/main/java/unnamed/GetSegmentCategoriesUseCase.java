/*
 * build casts its argument to Params and calls getSegmentCategories. That method fetches through
 * the repository's getCategoryList with url and segmentId and chains the saving step as a
 * doOnSuccess. The same repository instance serves both the fetch and the save, and the save is
 * tagged with the segment id prefixed by a hyphen. A null Params throws at call time through
 * Intrinsics.throwNpe, and the Params constructor keeps both fields non-null.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

/**
 * Loads the category tree for one segment and passes it on to saveCategoryList once it arrives.
 */
public final class GetSegmentCategoriesUseCase extends UseCase.RxSingle {

    private final ProductRepository2 repository;

    @Override
    public Object build(Object param) {
        return getSegmentCategories(((Params) param));
    }

    public Single<CategoryList> getSegmentCategories(Params params) {
        // The check runs before the Single is built because params is read again later, inside the
        // success callback.
        if (params == null) {
            Intrinsics.throwNpe();
        }
        Single<CategoryList> single = repository.getCategoryList(params.getUrl(), params.getSegmentId()).doOnSuccess(new Consumer<CategoryList>() {
            @Override
            public final void accept(CategoryList categories) {
                // For segmentId "12" the second argument is "-12". This runs only on success, so a
                // failed fetch does not call saveCategoryList, and the error still reaches the
                // subscriber.
                repository.saveCategoryList(categories, "-" + params.getSegmentId());
            }
        });
        // Throws if the chained Single is null; the Single is returned unsubscribed.
        Intrinsics.checkExpressionValueIsNotNull(single, "repository.getCategoryLi\u2026.segmentId)\n            }");
        return single;
    }

    public GetSegmentCategoriesUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * Immutable. Both url and segmentId go through Intrinsics.checkParameterIsNotNull in the constructor.
     */
    public static final class Params {

        private final String url;
        private final String segmentId;

        public final String getUrl() {
            return this.url;
        }

        public final String getSegmentId() {
            return this.segmentId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params that = (Params)other;
                    if (Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.segmentId, that.segmentId)) {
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
            int result = (url != null ? url.hashCode() : 0) * 31;
            // Computed as 31 * hash(url) + hash(segmentId). For url "a" (97) and segmentId "1"
            // (49): 3007 + 49 = 3056.
            String segmentId = this.segmentId;
            return result + (segmentId != null ? segmentId.hashCode() : 0);
        }

        public String toString() {
            return "Params(url=" + this.url + ", segmentId=" + this.segmentId + ")";
        }

        public Params(String url, String segmentId) {
            super();
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(segmentId, "segmentId");
            this.url = url;
            this.segmentId = segmentId;
        }
    }
}
