/*
 * Fetches app-init data from AuthApi and, after each successful fetch, sets the persistent banner
 * flag back to visible and caches the result in the repository. build uses its argument only for
 * the cast to Unit and delegates to loadAppInit, whose Single does the work when it is subscribed.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmkit.base.UseCase;

public final class AppInitUseCase extends UseCase.RxSingle {

   private final AuthApi repository;

   public AppInitUseCase(AuthApi repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
      super(threadExecutor, postExecutionThread);
      Intrinsics.checkParameterIsNotNull(repository, "repository");
      Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
      Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
      this.repository = repository;
   }

   @Override
   public Object build(Object o) {
      // The argument is cast to Unit, and loadAppInit does not use it.
      return loadAppInit((Unit) o);
   }

   public Single<AppInit> loadAppInit(Unit params) {
      // Both side effects sit in doOnSuccess, so a failed fetch leaves the banner flag and the
      // cached value as they were.
      Single<AppInit> single = this.repository.appInit().doOnSuccess(new Consumer<AppInit>() {
         @Override
         public final void accept(AppInit init) {
            // The banner is shown again before the result is cached. If caching throws, the flag
            // is already set.
            repository.setForeverBannerVisible(true);
            AuthApi authRepository = repository;
            // A null result throws here before setAppInitCache runs, so a null value never
            // replaces the existing cache.
            Intrinsics.checkExpressionValueIsNotNull(init, "it");
            authRepository.setAppInitCache(init);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(single, "repository.appInit().doO\u2026ppInitCache(it)\n        }");
      return single;
   }

}
