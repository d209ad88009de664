/*
 * Loads Districts for a url, an optional city id and an optional page through
 * AccountRepository.getDistricts. build forwards to buildSingle, which unpacks a
 * ListDistrictsParams and passes its three values in that order. The params class holds them in
 * final fields, checks only the url for null, and gives value-based equals, hashCode and toString.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListDistricts  extends UseCase.RxSingle<Districts,ListDistricts.ListDistrictsParams> {


    private final AccountRepository repository;

    @NotNull
    @Override
    public Single<Districts> build(ListDistrictsParams listDistrictsParams) {
        return this.buildSingle(listDistrictsParams);
    }

    public ListDistricts(@NotNull AccountRepository repository, @NotNull Scheduler threadExecutor, @NotNull Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    
    @NotNull
    public Single<Districts> buildSingle(ListDistrictsParams params) {
        AccountRepository repository = this.repository;
        // A null params leaves url null, so the check below throws from buildSingle; params is
        // known to be non-null past that point.
        String url = params != null ? params.getUrl() : null;
        if (url == null) {
            Intrinsics.throwNpe();
        }
        // cityId and page are passed as given, null included; page is a String here, not an int.
        return repository.getDistricts(url, params.getCityId(), params.getPage());
    }

    
    public static final class ListDistrictsParams {

        @NotNull
        private final String url;
        @Nullable
        private final String cityId;
        @Nullable
        private final String page;

        /**
         * Only url is checked, so cityId and page may be null.
         */
        public ListDistrictsParams(@NotNull String url, @Nullable String cityId, @Nullable String page) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
            this.cityId = cityId;
            this.page = page;
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }

        @Nullable
        public final String getCityId() {
            return this.cityId;
        }

        @Nullable
        public final String getPage() {
            return this.page;
        }

        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof ListDistrictsParams) {
                    ListDistrictsParams other = (ListDistrictsParams)o;
                    // All three fields must match, each compared null-safely, so two params that
                    // differ only in page are unequal.
                    if (Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.cityId, other.cityId) && Intrinsics.areEqual(this.page, other.page)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Each field's hash, 0 for null, is added and the running sum is multiplied by 31
            // except after the last field: url "a" with cityId and page null gives (97 * 31 + 0) *
            // 31 + 0 = 93217.
            String urlText = this.url;
            int result = (urlText != null ? urlText.hashCode() : 0) * 31;
            String text = this.cityId;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.page;
            return result + (text != null ? text.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "Params(url=" + this.url + ", cityId=" + this.cityId + ", page=" + this.page + ")";
        }

    }
}
