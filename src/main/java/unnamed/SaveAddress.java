/*
 * Forwards an album update to ProductRepository.updateAlbum and returns the repository's
 * Single<UpdateAlbum>. build casts its untyped argument to SaveAddressParams and calls
 * createSingle. The two schedulers go straight to the UseCase.RxSingle constructor.
 * SaveAddressParams holds four required strings in final fields and compares them by content.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class SaveAddress extends UseCase.RxSingle {
    private final ProductRepository repository;

    @Override
    public Object build(Object params) {
        return createSingle((SaveAddress.SaveAddressParams) params);
    }

    public SaveAddress(ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * A null params object is not rejected: each of the four values becomes null and is forwarded,
     * so updateAlbum decides what that means.
     */
    public Single<UpdateAlbum> createSingle(SaveAddress.SaveAddressParams params) {
        ProductRepository repository = this.repository;
        String url = params != null?params.getUrl():null;
        String id = params != null?params.getId():null;
        String name = params != null?params.getName():null;
        String description = params != null?params.getDescription():null;
        // The order url, id, name, description must match updateAlbum's positional parameters. All
        // four are strings, so a swapped pair would still compile.
        return repository.updateAlbum(url, id, name, description);
    }

    public static final class SaveAddressParams {
        private final String url;
        private final String id;
        private final String name;
        private final String description;

        public final String getUrl() {
            return this.url;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getDescription() {
            return this.description;
        }

        /**
         * All four strings are required here. Only a null params object, not a null field, can
         * make createSingle pass nulls on.
         */
        public SaveAddressParams(String url, String id, String name, String description) {
            super();
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(description, "description");
            this.url = url;
            this.id = id;
            this.name = name;
            this.description = description;
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof SaveAddress.SaveAddressParams) {
                    SaveAddress.SaveAddressParams params = (SaveAddress.SaveAddressParams)other;
                    if(Intrinsics.areEqual(this.url, params.url) && Intrinsics.areEqual(this.id, params.id) && Intrinsics.areEqual(this.name, params.name) && Intrinsics.areEqual(this.description, params.description)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Folds the four hashes with factor 31, giving url * 31^3 + id * 31^2 + name * 31 +
         * description, with int overflow wrapping. For example, hashes 1, 0, 0, 0 give 29791.
         */
        public int hashCode() {
            String value = this.url;
            int result = (value != null?value.hashCode():0) * 31;
            value = this.id;
            result = (result + (value != null?value.hashCode():0)) * 31;
            value = this.name;
            result = (result + (value != null?value.hashCode():0)) * 31;
            value = this.description;
            return result + (value != null?value.hashCode():0);
        }

        public String toString() {
            return "Params(url=" + this.url + ", id=" + this.id + ", name=" + this.name + ", description=" + this.description + ")";
        }
    }
}
