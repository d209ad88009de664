/*
 * Reports whether the forever banner is visible: build casts its argument to Unit, and
 * buildUseCaseObservable ignores that argument, reads isForeverBannerVisible from
 * ProductRepository2 and wraps the answer in a Single.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IsForeverBannerUseCase extends UseCase.RxSingle {

	private final ProductRepository2 repository;

	public IsForeverBannerUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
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

	public Single<Boolean> buildUseCaseObservable(Unit param) {
		// The flag is read synchronously when the Single is built, not on subscription, so that
		// Single emits the value seen at build time, boxed by Boolean.valueOf.
		boolean foreverBanner = this.repository.isForeverBannerVisible();
		Single<Boolean> single = Single.just(Boolean.valueOf(foreverBanner));
		Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(repository.getForeverBanner())");
		return single;
	}
}
