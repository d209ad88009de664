/*
 * get() goes through getFreshInstallCache() and the static provideFreshInstallCache, which
 * resolves the provider, to proxyProvideFreshInstallCache. There the module builds the object, and
 * a null result throws with the given message. The object it yields reports true from isDismissed
 * until dismiss() writes false.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;

/**
 * Factory for DismissState. The preferences provider is read on every request, not at
 * construction, so each get() builds a new FreshInstallPreferences around what the provider returns
 * at that moment.
 */
public final class FreshInstallCacheFactory implements dagger.internal.Factory {
    private final Provider<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getFreshInstallCache();
    }

    public DismissState getFreshInstallCache() {
        return FreshInstallCacheFactory.provideFreshInstallCache(this.module, this.preferencesProvider);
    }

    public static DismissState provideFreshInstallCache(CacheModule module, Provider<SharedPreferences> preferencesProvider) {
        return FreshInstallCacheFactory.proxyProvideFreshInstallCache(module, preferencesProvider.get());
    }

    public static FreshInstallCacheFactory create(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        return new FreshInstallCacheFactory(cacheModule, provider);
    }

    /**
     * Can be called directly with SharedPreferences already in hand; the module rejects null
     * preferences before building.
     */
    public static DismissState proxyProvideFreshInstallCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(cacheModule.provideFreshInstallCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Arguments are stored unchecked, so problems show up on the first get().
     */
    public FreshInstallCacheFactory(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
