/*
 * Each get() runs through getCartCache() and the static provideCartCache to proxyProvideCartCache.
 * There the module builds the object from the preferences just read, and a null result throws with
 * the given message. The static methods work without a factory instance when a module and
 * preferences are at hand.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;

/**
 * Factory for FlagCache, which the module builds as ForceLogoutPreferences despite the cart
 * naming. The preferences provider is read on every request, so each get() wraps a fresh instance.
 */
public final class CartCacheFactory implements dagger.internal.Factory {
    private final Provider<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getCartCache();
    }

    public FlagCache getCartCache() {
        return CartCacheFactory.provideCartCache(this.module, this.preferencesProvider);
    }

    public static FlagCache provideCartCache(CacheModule module, Provider<SharedPreferences> preferencesProvider) {
        return CartCacheFactory.proxyProvideCartCache(module, preferencesProvider.get());
    }

    public static CartCacheFactory create(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        return new CartCacheFactory(cacheModule, provider);
    }

    public static FlagCache proxyProvideCartCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(cacheModule.provideCartCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Neither argument is null-checked here; a null module or provider surfaces only when get()
     * first runs.
     */
    public CartCacheFactory(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
