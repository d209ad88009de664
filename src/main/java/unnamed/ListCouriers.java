/*
 * Returns a Single of a List of CreditCard2 by passing the url of a ListCouriersParams to
 * repository.getCreditCards. build forwards to buildSingle. ListCouriersParams wraps that one url,
 * refuses null in its constructor, and bases equals, hashCode and toString on the url alone.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;

import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListCouriers extends UseCase.RxSingle<List<CreditCard2>,ListCouriers.ListCouriersParams> {


    private final AccountRepository repository;

    @NotNull
    @Override
    public Single<List<CreditCard2>> build(ListCouriersParams listCouriersParams) {
        return this.buildSingle(listCouriersParams);
    }

    public ListCouriers(@NotNull AccountRepository repository, @NotNull Scheduler threadExecutor, @NotNull Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    
    @NotNull
    public Single<List<CreditCard2>> buildSingle(ListCouriersParams params) {
        AccountRepository repository = this.repository;
        // This checks params itself rather than its url. A null params throws here from
        // buildSingle, and a non-null params carries a non-null url because its constructor
        // refuses null.
        if (params == null) {
            Intrinsics.throwNpe();
        }

        return repository.getCreditCards(params.getUrl());
    }

    
    public static final class ListCouriersParams {

        @NotNull
        private String url;

        public ListCouriersParams(@NotNull String url) {
            // Throws on a null url, so getUrl returns null for no instance made through this
            // constructor.
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }

        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof ListCouriersParams) {
                    ListCouriersParams other = (ListCouriersParams)o;
                    // Equality rests on the url alone, so two params with the same url text are
                    // equal.
                    if (Intrinsics.areEqual(this.url, other.url)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // The result is the url's own hash, so "a" gives 97; the 0 branch is not reached for
            // instances made through the constructor.
            String text = this.url;
            return text != null ? text.hashCode() : 0;
        }

        @NotNull
        public String toString() {
            return "Params(url=" + this.url + ")";
        }

    }
}
