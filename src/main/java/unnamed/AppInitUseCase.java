package unnamed;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmkit.base.UseCase;

public final class AppInitUseCase extends UseCase.RxSingle {

   private final AuthApi repository;

   public AppInitUseCase(AuthApi repository, ijs threadExecutor, ijs postExecutionThread) {
      super(threadExecutor, postExecutionThread);
      ivk.b(repository, "repository");
      ivk.b(threadExecutor, "threadExecutor");
      ivk.b(postExecutionThread, "postExecutionThread");
      this.repository = repository;
   }

   @Override
   public Object build(Object o) {
      // The argument is cast to iti, and loadAppInit does not use it.
      return loadAppInit((iti) o);
   }

   public ijt<AppInit> loadAppInit(iti params) {
      ijt<AppInit> single = this.repository.appInit().b(new ikl<AppInit>() {
         @Override
         public final void a(AppInit init) {
            // The initialized flag is set before the result is cached. If caching throws, the flag
            // is already set.
            repository.setAppInitialized(true);
            AuthApi authRepository = repository;
            ivk.a(init, "it");
            authRepository.setAppInitCache(init);
         }
      });
      ivk.a(single, "repository.appInit().doO\u2026ppInitCache(it)\n        }");
      return single;
   }

}
