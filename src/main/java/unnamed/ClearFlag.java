package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class ClearFlag extends UseCase.RxSingle {
    private final ProductRepository repository;

    @Override
    public Object build(Object params) {
        return createSingle((Boolean) params);
    }

    public ClearFlag(ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * Any non-null flag, true or false alike, hides the forever banner, because only its presence is
     * checked. Null changes nothing. Either way the Single emits true, and the work runs at build
     * time.
     */
    public Single<Boolean> createSingle(Boolean flag) {
        if(flag != null) {
            this.repository.setForeverBannerVisible(false);
        }

        return Single.just(Boolean.valueOf(true));
    }
}
