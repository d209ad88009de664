/*
 * Exposes the repository's search hints as a use case: build casts its argument to Unit, and
 * buildUseCaseObservable ignores that argument and returns getSearchHints from the
 * ProductRepository2 given at construction, whose schedulers go to the RxSingle base.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GetBannerUseCase extends UseCase.RxSingle {

	private final ProductRepository2 repository;

	public GetBannerUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		Intrinsics.checkParameterIsNotNull(repository, "repository");
		Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
		Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
		this.repository = repository;
	}

	@Override
	public Object build(Object o) {
		return buildUseCaseObservable((Unit) o);
	}

	public Single<SearchHints> buildUseCaseObservable(Unit param) {
		return this.repository.getSearchHints();
	}
}
