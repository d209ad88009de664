/*
 * Serves the app-init value already cached in AuthApi without fetching it again. The constructor
 * builds one Single that reads the repository cache on every subscription, and getAppInit returns
 * that same instance for any argument.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmkit.base.UseCase;

public final class CachedAppInitUseCase extends UseCase.RxSingle {

   /**
    * This is built once, but Single.create runs its body on each subscribe, so every subscriber
    * sees the cache as it is at subscribe time, not as it was at construction.
    */
   private final Single<AppInit> cachedAppInit;
   private final AuthApi repository;

   public CachedAppInitUseCase(AuthApi repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
      super(threadExecutor, postExecutionThread);
      Intrinsics.checkParameterIsNotNull(repository, "repository");
      Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
      Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
      this.repository = repository;
      Single single = Single.create((SingleOnSubscribe)(new SingleOnSubscribe() {
         @Override
         public final void subscribe(SingleEmitter it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            AppInit init = CachedAppInitUseCase.this.repository.getCachedAppInit();
            if(init != null) {
               it.onSuccess(init);
            } else {
               // An empty cache reaches subscribers as an error rather than as a null success, so
               // callers must handle onError, for example before any app-init fetch has filled the
               // cache.
               it.onError(new Throwable("app init cache is empty"));
            }
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.create {\n        \u2026che is empty\"))\n        }");
      this.cachedAppInit = single;
   }

   @Override
   public Object build(Object o) {
      return getAppInit((Unit) o);
   }

   public Single<AppInit> getAppInit(Unit params) {
      return this.cachedAppInit;
   }

}
