package unnamed;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmkit.base.UseCase;

/**
 * Serves the AppInit that an earlier load left in the repository cache and makes no network
 * request.
 */
public final class CachedAppInitUseCase extends UseCase.RxSingle {

   private final ijt<AppInit> cachedAppInit;
   private final AuthApi repository;

   public CachedAppInitUseCase(AuthApi repository, ijs threadExecutor, ijs postExecutionThread) {
      super(threadExecutor, postExecutionThread);
      ivk.b(repository, "repository");
      ivk.b(threadExecutor, "threadExecutor");
      ivk.b(postExecutionThread, "postExecutionThread");
      this.repository = repository;
      // The Single is built once, but its body runs on each subscription, so every subscriber
      // reads the cache at that moment.
      ijt single = ijt.a((ijw)(new ijw() {
         @Override
         public final void a(iju it) {
            ivk.b(it, "it");
            AppInit init = CachedAppInitUseCase.this.repository.getCachedAppInit();
            if(init != null) {
               it.a(init);
            } else {
               // An empty cache emits an error rather than a null value.
               it.a((Throwable)(new Throwable("app init cache is empty")));
            }
         }
      }));
      ivk.a(single, "Single.create {\n        \u2026che is empty\"))\n        }");
      this.cachedAppInit = single;
   }

   @Override
   public Object build(Object o) {
      return getAppInit((iti) o);
   }

   public ijt<AppInit> getAppInit(iti params) {
      // The params are ignored, and every call returns the same Single instance.
      return this.cachedAppInit;
   }

}
