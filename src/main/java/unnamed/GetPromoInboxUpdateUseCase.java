/*
 * Loads every cached inbox record from MmRepository as an RxJava Single and, after a successful
 * load, notifies the optional UpdateListener. The listener receives no data, only a no-argument
 * onUpdate call. PromoInboxUpdateCallback wraps the listener and does nothing when it is null.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.InboxCache;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetPromoInboxUpdateUseCase
        extends UseCase.RxSingle<List<InboxCache>, GetPromoInboxUpdateUseCase.UpdateListener> {

    private final MmRepository repository;

    public GetPromoInboxUpdateUseCase(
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
    public Single<List<InboxCache>> build(@Nullable UpdateListener param) {

        // A null listener is accepted here. The callback is attached with doOnSuccess, so onUpdate
        // fires only on success, and before downstream subscribers get the list.
        Single<List<InboxCache>> inboxCache = repository.getInboxCaches().doOnSuccess(
                new PromoInboxUpdateCallback(param));

        return inboxCache;
    }


    /**
     * Callers implement this to hear that caches were reloaded. They must fetch the data
     * themselves, because onUpdate carries none.
     */
    public interface UpdateListener {
        void onUpdate();
    }

}
