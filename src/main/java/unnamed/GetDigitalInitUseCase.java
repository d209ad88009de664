/*
 * Wraps one repository call as a Single-based use case. The caller passes Params with a URL, and
 * build hands that URL to fetchDigitalInit. The two schedulers go unchanged to the RxSingle base.
 */
package unnamed;

import com.lordarix.mmdigital.model.DigitalInit;
import com.lordarix.mmkit.base.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class GetDigitalInitUseCase extends UseCase.RxSingle<DigitalInit, GetDigitalInitUseCase.Params> {
    private final DigitalRepositoryContract repository;

    public GetDigitalInitUseCase(DigitalRepositoryContract repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // A null repository throws here, before the field is set.
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single<DigitalInit> build(Params params) {
        // Only delegates. The repository's Single is returned as is, with no scheduling or mapping
        // added here.
        return repository.fetchDigitalInit(params.getUrl());
    }

    public static final class Params {
        private final String url;

        public Params(String url) {
            // The URL must be non-null. An empty string still passes this check.
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
