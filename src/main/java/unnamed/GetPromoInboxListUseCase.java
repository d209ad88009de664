/*
 * Fetches one page of the promo inbox feed from MmRepository and hands the fetched list to
 * saveFeed once the Single succeeds. PromoInboxListParams is an immutable holder for the feed url
 * and optional paging values, and it rejects a null url when constructed. build requires a
 * non-null params object and passes page and perPage through unchanged, nulls included.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetPromoInboxListUseCase
        extends UseCase.RxSingle<InboxList, GetPromoInboxListUseCase.PromoInboxListParams> {

    private final MmRepository repository;

    public GetPromoInboxListUseCase(
            @NotNull MmRepository repository,
            @NotNull Scheduler threadExecutor,
            @NotNull Scheduler postExecutionThread
    ){
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }


    @NotNull
    @Override
    public Single<InboxList> build(@Nullable PromoInboxListParams params) {
        // params are required
        if (params == null) {
            // Guards the getUrl call below, which would otherwise dereference null.
            Intrinsics.throwNpe();
        }

        // The feed request is made during build. saveFeed is chained with doOnSuccess, so it runs
        // only when the list arrives, and before downstream subscribers receive it. A failure
        // inside saveFeed becomes an error signal.
        Single<InboxList> inboxList = repository.getFeed( params.getUrl() ,
                params.getPage(),
                params.getPerPage()).doOnSuccess(
                        new Consumer<InboxList>() {
                            @Override
                            public final void accept(InboxList it) {
                                repository.saveFeed(it);
                            }
                        });
        return inboxList;
    }

    /**
     * Immutable holder where only url is mandatory. Equality and hash cover all three fields.
     */
    public static final class PromoInboxListParams {

        @NotNull private final String url;
        @Nullable private final Integer page;
        @Nullable private final Integer perPage;

        @NotNull
        public final String getUrl() {
            return url;
        }

        @Nullable
        public final Integer getPage() {
            return page;
        }

        @Nullable
        public final Integer getPerPage() {
            return perPage;
        }

        public PromoInboxListParams(
                @NotNull final String url,
                @Nullable final Integer page,
                @Nullable final Integer perPage)
        {
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
            this.page = page;
            this.perPage = perPage;
        }

        @Override
        public String toString() {
            return "Params(url=" + this.url + ", page=" + this.page + ", perPage=" + this.perPage + ")";
        }

        // Default-arguments constructor: each set bit in mask selects that parameter's default
        public PromoInboxListParams(String url, Integer page, Integer perPage, int mask, DefaultConstructorMarker marker) {
            // url has no default, so bit 1 is never read, and only bits 2 and 4 null page and
            // perPage. For example, mask 6 nulls both. A null url still fails the primary
            // constructor's check.
            this(url, (mask & 2) != 0?(Integer)null:page, (mask & 4) != 0?(Integer)null:perPage);
        }

        @Override
        public int hashCode() {
            String value = this.url;
            // With url "a", page 1 and perPage 2, the fold gives (97 times 31 plus 1) times 31
            // plus 2, which is 93250.
            int result = (value != null ? value.hashCode() : 0) * 31;
            Integer number = this.page;
            result = (result + (number != null ? number.hashCode() : 0)) * 31;
            number = this.perPage;
            return result + (number != null ? number.hashCode() : 0);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof GetPromoInboxListUseCase.PromoInboxListParams) {
                    GetPromoInboxListUseCase.PromoInboxListParams other = (GetPromoInboxListUseCase.PromoInboxListParams)o;
                    return Intrinsics.areEqual(this.url, other.url)
                            && (Intrinsics.areEqual(this.page, other.page)) && (Intrinsics.areEqual
                            (this.perPage, other.perPage));
                }

                return false;
            }

            return true;
        }
    }
}
