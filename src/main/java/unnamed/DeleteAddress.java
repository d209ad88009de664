/*
 * Deletes one address through the shared AccountRepository and returns its Single of
 * AddressActionResult. build forwards straight to buildSingle, which reads url and addressId from
 * a DeleteAddressParams and passes them to repository.deleteAddress. The two Scheduler arguments
 * go only to the base class constructor, and nothing in this file reads them afterwards.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteAddress extends UseCase.RxSingle<AddressActionResult,DeleteAddress.DeleteAddressParams> {


    private final AccountRepository repository;

    @NotNull
    @Override
    public Single<AddressActionResult> build(DeleteAddressParams deleteAddressParams) {
        return this.buildSingle(deleteAddressParams);
    }

    public DeleteAddress(@NotNull AccountRepository repository, @NotNull Scheduler threadExecutor, @NotNull Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @NotNull
    public Single<AddressActionResult> buildSingle(DeleteAddressParams params) {
        AccountRepository repository = this.repository;
        // A null params and a null url are handled the same way: url ends up null and the next
        // check throws, so the exception comes out of buildSingle itself rather than through the
        // returned Single.
        String url = params != null ? params.getUrl() : null;
        if (url == null) {
            Intrinsics.throwNpe();
        }
        // This line only runs with a non-null params, because throwNpe always throws.
        String addressId = params.getAddressId();
        // url cannot be null at this point, and a null addressId is sent as an empty string.
        return repository.deleteAddress(url, (addressId != null ? addressId : ""));
    }


    
    public static final class DeleteAddressParams {
        private  String url;
        private  String addressId;

     public DeleteAddressParams(@Nullable String url, @Nullable String addressId) {
        this.url = url;
        this.addressId = addressId;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final String getAddressId() {
        return this.addressId;
    }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof DeleteAddressParams) {
                    DeleteAddressParams other = (DeleteAddressParams)o;
                    // areEqual is null-safe, so two null fields count as equal and two params
                    // built from the same nulls compare equal.
                    if (Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.addressId, other.addressId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String text = this.url;
            // A null field hashes as 0, so url "a" with addressId null gives 97 * 31 + 0 = 3007.
            int result = (text != null ? text.hashCode() : 0) * 31;
            String id = this.addressId;
            result += id != null ? id.hashCode() : 0;
            return result;
        }

        @NotNull
        public String toString() {
            return "Params(url=" + this.url + ", addressId=" + this.addressId + ")";
        }

    }
}
