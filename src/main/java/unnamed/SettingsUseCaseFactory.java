package unnamed;

/**
 * Builds a new SettingsUseCase on every call; the factory holds only providers and keeps no
 * instance.
 */
public final class SettingsUseCaseFactory implements ifa {
   private final isv<MmRepository> repositoryProvider;

   private final isv<String> settingsUrlProvider;

   private final isv<ijs> threadExecutorProvider;

   private final isv<ijs> postExecutionThreadProvider;

   public SettingsUseCaseFactory(final isv<MmRepository> repositoryProvider,
         final isv<String> settingsUrlProvider, final isv<ijs> threadExecutorProvider,
         final isv<ijs> postExecutionThreadProvider) {
      super();
      this.repositoryProvider = repositoryProvider;
      this.settingsUrlProvider = settingsUrlProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
   }

   public SettingsUseCase createUseCase() {
      return newInstance(repositoryProvider, settingsUrlProvider, threadExecutorProvider, postExecutionThreadProvider);
   }

   public static SettingsUseCase newInstance(final isv<MmRepository> repositoryProvider,
         final isv<String> settingsUrlProvider, final isv<ijs> threadExecutorProvider,
         final isv<ijs> postExecutionThreadProvider) {
      // Reads every provider once per call, in constructor argument order.
      return new SettingsUseCase(repositoryProvider.b(), settingsUrlProvider.b(), threadExecutorProvider.b(),
            postExecutionThreadProvider.b());
   }

   /**
    * Only stores the providers; none is read until b() or createUseCase() runs.
    */
   public static SettingsUseCaseFactory create(final isv<MmRepository> repositoryProvider,
         final isv<String> settingsUrlProvider, final isv<ijs> threadExecutorProvider,
         final isv<ijs> postExecutionThreadProvider) {
      return new SettingsUseCaseFactory(repositoryProvider, settingsUrlProvider, threadExecutorProvider,
            postExecutionThreadProvider);
   }

   @Override
   public Object b() {
      return createUseCase();
   }
}
