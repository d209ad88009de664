/*
 * Calls the repository's createAlbum with the url, name and description from Params, in that
 * order, and returns the resulting Single unchanged. build casts its argument and delegates to
 * updateCategory. That method does not reject a null Params but sends three nulls instead. Params
 * refuses null in any field, so nulls reach createAlbum only when no Params is given.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class UpdateCategoryUseCase extends UseCase.RxSingle {

    private final ProductRepository2 repository;

    @Override
    public Object build(Object param) {
        // A non-null argument that is not a Params fails with ClassCastException; null is
        // tolerated below.
        return updateCategory(((Params) param));
    }

    public Single<CreateAlbum> updateCategory(Params params) {
        ProductRepository2 repository = this.repository;
        String url;
        // Each field is read under its own null check on params, so all three become null together
        // when params is null.
        if (params != null) {
            url = params.getUrl();
        } else {
            url = null;
        }

        String name;
        if (params != null) {
            name = params.getName();
        } else {
            name = null;
        }

        String description;
        if (params != null) {
            description = params.getDescription();
        } else {
            description = null;
        }

        // The argument order is url, name, description. All three are strings, so a swap would
        // compile without error.
        return repository.createAlbum(url, name, description);
    }

    public UpdateCategoryUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * Immutable. The constructor runs Intrinsics.checkParameterIsNotNull on each of url, name and description before storing
     * them.
     */
    public static final class Params {

        private final String url;
        private final String name;
        private final String description;

        public final String getUrl() {
            return this.url;
        }

        public final String getName() {
            return this.name;
        }

        public final String getDescription() {
            return this.description;
        }


        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params that = (Params)other;
                    if (Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.name, that.name)
                            && Intrinsics.areEqual(this.description, that.description)) {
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
            // Folded as (h(url) * 31 + h(name)) * 31 + h(description). For "a", "b", "c" (97, 98,
            // 99): (3007 + 98) * 31 + 99 = 96354.
            int result = (url != null ? url.hashCode() : 0) * 31;
            String value = this.name;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.description;
            return result + (value != null ? value.hashCode() : 0);
        }

        public String toString() {
            return "Params(url=" + this.url + ", name=" + this.name + ", description=" + this.description + ")";
        }

        public Params(String url, String name, String description) {
            super();
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(description, "description");
            this.url = url;
            this.name = name;
            this.description = description;
        }
    }
}
