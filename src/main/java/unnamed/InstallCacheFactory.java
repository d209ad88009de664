/*
 * get() runs through getInstallCache() and the static provideInstallCache to
 * proxyProvideInstallCache. There the module builds the object from the preferences, and a null
 * result throws with the given message. The static methods let a caller with a module and a
 * provider, or with ready preferences, skip creating a factory.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;

/**
 * Factory for OnboardingCache, built as FirstRunPreferences. The preferences provider is read on
 * every request rather than once, so each get() wraps what the provider returns at that moment.
 */
public final class InstallCacheFactory implements dagger.internal.Factory {
    private final Provider<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getInstallCache();
    }

    public OnboardingCache getInstallCache() {
        return InstallCacheFactory.provideInstallCache(this.module, this.preferencesProvider);
    }

    public static OnboardingCache provideInstallCache(CacheModule module, Provider<SharedPreferences> preferencesProvider) {
        return InstallCacheFactory.proxyProvideInstallCache(module, preferencesProvider.get());
    }

    public static InstallCacheFactory create(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        return new InstallCacheFactory(cacheModule, provider);
    }

    public static OnboardingCache proxyProvideInstallCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(cacheModule.provideInstallCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Both arguments are kept as given with no checks; a null shows up only when get() runs.
     */
    public InstallCacheFactory(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
