/*
 * Requests one page of addresses from AccountRepository as a Single of AddressList. build forwards
 * to buildSingle, which takes the url, page index and page size from a ListAddressesParams and
 * passes them unchanged to repository.getAddressList. ListAddressesParams is a value holder whose
 * equals, hashCode and toString cover all three fields.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.AddressList;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListAddresses extends UseCase.RxSingle<AddressList,ListAddresses.ListAddressesParams> {


    private final AccountRepository repository;

    @NotNull
    @Override
    public Single<AddressList> build(ListAddressesParams listAddressesParams) {
        return this.buildSingle(listAddressesParams);
    }

    public ListAddresses(@NotNull AccountRepository repository, @NotNull Scheduler threadExecutor, @NotNull Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @NotNull
    public Single<AddressList> buildSingle(ListAddressesParams params) {
        AccountRepository repository = this.repository;
        // A null params and a null url both leave url null, so the check below throws from
        // buildSingle rather than failing the returned Single.
        String url = params != null ? params.getUrl() : null;
        if (url == null) {
            Intrinsics.throwNpe();
        }
        // params is non-null here. pageIndex and perPage are forwarded without range checks, so
        // zero or negative values reach the repository as given.
        return repository.getAddressList(url, params.getPage(), params.getPerPage());
    }


    
    public static final class ListAddressesParams {
        private  String url;
        private  int pageIndex;
        private  int perPage;

        public ListAddressesParams(@Nullable String url,  int pageIndex, int perPage) {
            this.url = url;
            this.pageIndex = pageIndex;
            this.perPage = perPage;
        }

        @Nullable
        public final String getUrl() {
            return this.url;
        }

        /**
         * Returns the pageIndex field; toString prints the same value under the label page.
         */
        public final int getPage() {
            return this.pageIndex;
        }

        public final int getPerPage() {
            return this.perPage;
        }

        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof ListAddressesParams) {
                    ListAddressesParams other = (ListAddressesParams)o;
                    // The two ints are compared with == and the url with a null-safe check, so all
                    // three must match.
                    if (Intrinsics.areEqual(this.url, other.url) && this.pageIndex == other.pageIndex && this.perPage == other.perPage) {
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
            // Integer.valueOf(n).hashCode() is n itself, so url null, pageIndex 2 and perPage 10
            // give (0 * 31 + 2) * 31 + 10 = 72.
            int result = (text != null ? text.hashCode() : 0) * 31;
            int numberHash = Integer.valueOf(this.pageIndex).hashCode();
            result = (result + numberHash) * 31;
            numberHash = Integer.valueOf(this.perPage).hashCode();
            return result + numberHash;
        }
        @NotNull
        public String toString() {
            return "Params(url=" + this.url + ", page=" + this.pageIndex + ", perPage=" + this.perPage + ")";
        }

    }
}
