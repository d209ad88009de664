/*
 * Use case that stores a ForeverBanner through ProductRepository.saveForeverBanner and reports
 * completion as a Single of Unit. build casts its argument to ForeverBanner and calls saveBanner.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.ForeverBanner;

public final class SaveForeverBanner extends UseCase.RxSingle {
    private final ProductRepository repository;

    @Override
    public Object build(Object params) {
        // An argument that is not a ForeverBanner throws ClassCastException here, so nothing is
        // saved.
        return saveBanner((ForeverBanner) params);
    }

    public SaveForeverBanner(ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * The save happens synchronously when build runs, not on subscription. A null banner skips the
     * save and still emits Unit.
     */
    public Single<Unit> saveBanner(ForeverBanner params) {
        Unit result;
        if(params != null) {
            this.repository.saveForeverBanner(params);
            result = Unit.INSTANCE;
        } else {
            result = Unit.INSTANCE;
        }

        return Single.just(result);
    }
}
