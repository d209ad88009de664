/*
 * Fetches the detail of one promo inbox entry from MmRepository by url and optional inbox id, and
 * hands the fetched detail to saveDetail once the Single succeeds. PromoInboxDetailParams is an
 * immutable holder that rejects a null url when constructed. build itself requires a non-null
 * params object.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetPromoInboxDetailUseCase
        extends UseCase.RxSingle<InboxDetail, GetPromoInboxDetailUseCase.PromoInboxDetailParams> {

    private final MmRepository repository;

    public GetPromoInboxDetailUseCase(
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
    public Single<InboxDetail> build(@Nullable PromoInboxDetailParams params) {
        // params are required
        if (params == null) {
            // Without this guard, the getUrl call below would dereference null.
            Intrinsics.throwNpe();
        }

        // getDetail is called during build with a possibly null inboxId. saveDetail runs only on
        // success, so a failed fetch stores nothing. If saveDetail throws, the Single signals that
        // error instead of the detail.
        Single<InboxDetail> promoInboxDetail = repository.getDetail(params.getUrl(),
                params.getInboxId()).doOnSuccess(
                        new Consumer<InboxDetail>() {
                            @Override
                            public final void accept(InboxDetail it) {
                                repository.saveDetail(it);
                            }
                        });
        return promoInboxDetail;
    }


    /**
     * Immutable. url is checked for null once in the constructor, while inboxId may stay null and
     * is compared and hashed null-safely.
     */
    public static final class PromoInboxDetailParams {

        @NotNull private final String url;
        @Nullable private final Long inboxId;

        @NotNull
        public final String getUrl() {
            return url;
        }

        @Nullable
        public final Long getInboxId() {
            return inboxId;
        }


        public PromoInboxDetailParams(@NotNull final String url, @Nullable final Long inboxId) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
            this.inboxId = inboxId;
        }


        @Override
        public String toString() {
            return "Params(url=" + this.url + ", inboxId=" + this.inboxId + ")";
        }

        @Override
        public int hashCode() {
            String value = this.url;
            // With url "a" and a null inboxId, the hash is 97 times 31, which is 3007.
            int result = (value != null ? value.hashCode() : 0) *31;
            Long id = this.inboxId;
            return result + (id != null ? id.hashCode() : 0);
        }


        @Override
        public boolean equals( @Nullable Object o) {
            if (this != o) {
                if (o instanceof GetPromoInboxDetailUseCase.PromoInboxDetailParams) {
                    GetPromoInboxDetailUseCase.PromoInboxDetailParams other = (GetPromoInboxDetailUseCase.PromoInboxDetailParams)o;

                    if (Intrinsics.areEqual(this.url, other.url)
                            && Intrinsics.areEqual(this.inboxId, other.inboxId)) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }
    }

}
