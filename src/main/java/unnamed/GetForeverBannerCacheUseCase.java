/*
 * Wraps the repository's stored forever banner in a Single: build casts its argument to Unit, and
 * buildUseCaseObservable ignores that argument, reads getForeverBanner from ProductRepository2 and
 * returns it through Single.just.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.ForeverBanner;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GetForeverBannerCacheUseCase extends UseCase.RxSingle {

	private final ProductRepository2 repository;

	public GetForeverBannerCacheUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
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

	public Single<ForeverBanner> buildUseCaseObservable(Unit param) {
		// Single.just takes an already computed value, so the repository is read when this method
		// runs, not on subscription. Every subscriber of one returned Single sees that same
		// banner.
		Single<ForeverBanner> single = Single.just(this.repository.getForeverBanner());
		Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(repository.getForeverBannerCache())");
		return single;
	}
}
