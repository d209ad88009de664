/*
 * Dagger factory for AccountWireframe: it resolves the chat helper provider and passes the helper
 * to AccountModule.provideWireframe. Each get() call resolves the provider again and builds a new
 * wireframe. A null result from the module becomes a NullPointerException with the given message.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class WireframeProvider implements Factory {
    private AccountModule module;
    private Provider<ZendeskChatHelper> wireframeProvider;

    public WireframeProvider(AccountModule module, Provider<ZendeskChatHelper> wireframeProvider) {
        this.module = module;
        this.wireframeProvider = wireframeProvider;
    }

    @Override
    public Object get() {
        return getWireframe();
    }

    public AccountWireframe getWireframe() {
        return provideWireframe(this.module, this.wireframeProvider);
    }

    public static AccountWireframe provideWireframe(AccountModule accountModule, Provider<ZendeskChatHelper> chatWireframeProvider) {
        return provideWireframe(accountModule, chatWireframeProvider.get());
    }

    public static AccountWireframe provideWireframe(AccountModule accountModule, ZendeskChatHelper zendeskChatHelper) {
        return Preconditions.checkNotNull(accountModule.provideWireframe(zendeskChatHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
