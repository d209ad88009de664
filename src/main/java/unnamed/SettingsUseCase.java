package unnamed;

import com.lordarix.mmkit.base.UseCase;

public final class SettingsUseCase extends UseCase.RxSingle {
   private final MmRepository repository;

   private final String settingsUrl;

   @Override
   public Object build(Object params) {
      return getSettings((iti) params);
   }

   public SettingsUseCase(final MmRepository repository,
         final String settingsUrl,
         final ijs threadExecutor, final ijs postExecutionThread) {
      super(threadExecutor, postExecutionThread);
      ivk.b(repository, "repository");
      ivk.b(settingsUrl, "settingsUrl");
      ivk.b(threadExecutor, "threadExecutor");
      ivk.b(postExecutionThread, "postExecutionThread");
      this.repository = repository;
      this.settingsUrl = settingsUrl;
   }

   /**
    * params is never read; every call fetches the settingsUrl fixed at construction, so the URL
    * cannot vary per request.
    */
   public ijt<Settings> getSettings(iti params) {
      return this.repository.getSettings(this.settingsUrl);
   }
}
