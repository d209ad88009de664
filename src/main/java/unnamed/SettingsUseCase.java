/*
 * Loads Settings2 from MmRepository at one URL fixed at construction and returns the repository's
 * Single; the schedulers go to the UseCase.RxSingle base.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class SettingsUseCase extends UseCase.RxSingle {
   private final MmRepository repository;

   private final String settingsUrl;

   @Override
   public Object build(Object params) {
      // The argument is cast to Unit and otherwise ignored; a non-Unit value fails the cast, while
      // null passes.
      return getSettings((Unit) params);
   }

   public SettingsUseCase(final MmRepository repository,
         final String settingsUrl,
         final Scheduler threadExecutor, final Scheduler postExecutionThread) {
      super(threadExecutor, postExecutionThread);
      Intrinsics.checkParameterIsNotNull(repository, "repository");
      Intrinsics.checkParameterIsNotNull(settingsUrl, "settingsUrl");
      Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
      Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
      this.repository = repository;
      this.settingsUrl = settingsUrl;
   }

   public Single<Settings2> getSettings(Unit params) {
      // Every call asks the repository for the same settingsUrl.
      return this.repository.getSettings(this.settingsUrl);
   }
}
