/*
 * Provider for ZendeskChatHelper. get() takes a ZendeskChatManager from its provider and asks the
 * module to build a helper around it. A null result is rejected with a NullPointerException that
 * carries the message shown.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ZendeskChatHelperFactory implements Factory {
    private ZendeskChatModule module;
    private Provider<ZendeskChatManager> zendeskChatManagerProvider;

    public ZendeskChatHelperFactory(ZendeskChatModule module, Provider<ZendeskChatManager> zendeskChatManagerProvider) {
        this.module = module;
        this.zendeskChatManagerProvider = zendeskChatManagerProvider;
    }

    @Override
    public Object get() {
        return this.getHelper();
    }

    public ZendeskChatHelper getHelper() {
        // Each call builds a new helper, because ZendeskChatModule.provideZendeskChatHelper
        // constructs one every time.
        return create(this.module, this.zendeskChatManagerProvider);
    }

    public static ZendeskChatHelper create(ZendeskChatModule module, Provider<ZendeskChatManager> zendeskChatManagerProvider) {
        // The manager is fetched from the provider when the helper is created, not when the
        // factory is built.
        return provideZendeskChatHelper(module, zendeskChatManagerProvider.get());
    }

    public static ZendeskChatHelper provideZendeskChatHelper(ZendeskChatModule module, ZendeskChatManager zendeskChatManager) {
        return Preconditions.checkNotNull(module.provideZendeskChatHelper(zendeskChatManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
