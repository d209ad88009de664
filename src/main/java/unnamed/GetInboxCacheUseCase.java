/*
 * Loads the cached inbox record for one inbox id from MmRepository as an RxJava Single.
 * InboxParams carries an optional id, and build unwraps it to a primitive long and passes it
 * straight to the repository with no side effects. The repository and two schedulers are fixed at
 * construction, and the schedulers are handed to the UseCase.RxSingle base class.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.InboxCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetInboxCacheUseCase
        extends UseCase.RxSingle<InboxCache, GetInboxCacheUseCase.InboxParams> {

    private final MmRepository repository;

    public GetInboxCacheUseCase(
            @NotNull MmRepository repository,
            @NotNull Scheduler threadExecutor,
            @NotNull Scheduler postExecutionThread
    ){
        // The schedulers reach the base constructor before the null checks below run, because the
        // super call has to come first.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @NotNull
    @Override
    public Single<InboxCache> build(@Nullable InboxParams params) {
        Long inboxId;
        long id;
        // missing params or id fall back to 0
        if (params != null && (inboxId = params.getInboxId()) != null) {
            id = inboxId;
        } else {
            id = 0L;
        }
        return repository.getInboxCache(id);
    }


    /**
     * Immutable value holder whose equality and hash depend only on inboxId, so two params with
     * the same id, or both with a null id, compare equal.
     */
    public static final class InboxParams {
        @Nullable private final Long inboxId;

        @Nullable
        public final Long getInboxId() {
            return inboxId;
        }

        public InboxParams(@Nullable Long inboxId) {
            this.inboxId = inboxId;
        }


        @Override
        public String toString() {
            return "Params(inboxId=" + this.inboxId + ")";
        }

        @Override
        public int hashCode() {
            Long value = this.inboxId;
            // A null id hashes to 0, and a Long hashes by folding its high and low 32 bits
            // together, so an id of 5 gives 5.
            return value != null ? value.hashCode() : 0;
        }


        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof GetInboxCacheUseCase.InboxParams) {
                    GetInboxCacheUseCase.InboxParams other = (GetInboxCacheUseCase.InboxParams)o;
                    return Intrinsics.areEqual(this.inboxId, other.inboxId);
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
