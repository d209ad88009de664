/*
 * Dagger factory that builds a SettingsUseCase from four providers. get() goes through
 * createUseCase() to newInstance(), which reads every provider at that moment. Each get()
 * therefore returns a new use case built from the providers' current values.
 */
package unnamed;


import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;
public final class SettingsUseCaseFactory implements Factory {
   private final Provider<MmRepository> repositoryProvider;

   private final Provider<String> settingsUrlProvider;

   private final Provider<Scheduler> threadExecutorProvider;

   private final Provider<Scheduler> postExecutionThreadProvider;

   public SettingsUseCaseFactory(final Provider<MmRepository> repositoryProvider,
         final Provider<String> settingsUrlProvider, final Provider<Scheduler> threadExecutorProvider,
         final Provider<Scheduler> postExecutionThreadProvider) {
      super();
      this.repositoryProvider = repositoryProvider;
      this.settingsUrlProvider = settingsUrlProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
   }

   public SettingsUseCase createUseCase() {
      // Passes the stored providers on; nothing is kept between calls.
      return newInstance(repositoryProvider, settingsUrlProvider, threadExecutorProvider, postExecutionThreadProvider);
   }

   public static SettingsUseCase newInstance(final Provider<MmRepository> repositoryProvider,
         final Provider<String> settingsUrlProvider, final Provider<Scheduler> threadExecutorProvider,
         final Provider<Scheduler> postExecutionThreadProvider) {
      // Each provider is read once per call, in argument order, and a null value makes the
      // SettingsUseCase construction fail.
      return new SettingsUseCase(repositoryProvider.get(), settingsUrlProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
   }

   /**
    * Only stores the providers; none is read until get() or createUseCase() runs.
    */
   public static SettingsUseCaseFactory create(final Provider<MmRepository> repositoryProvider,
         final Provider<String> settingsUrlProvider, final Provider<Scheduler> threadExecutorProvider,
         final Provider<Scheduler> postExecutionThreadProvider) {
      return new SettingsUseCaseFactory(repositoryProvider, settingsUrlProvider, threadExecutorProvider,
            postExecutionThreadProvider);
   }

   @Override
   public Object get() {
      // Each call builds a new SettingsUseCase.
      return createUseCase();
   }
}
