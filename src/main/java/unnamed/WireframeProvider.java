package unnamed;

/**
 * Each call builds a new AccountWireframe from the current ZendeskChatHelper. No instance is kept
 * here.
 */
public final class WireframeProvider implements ifa {
    private AccountModule module;
    private isv<ZendeskChatHelper> wireframeProvider;

    @Override
    public Object b() {
        return getWireframe();
    }

    public AccountWireframe getWireframe() {
        return provideWireframe(this.module, this.wireframeProvider);
    }

    public static AccountWireframe provideWireframe(AccountModule accountModule, isv<ZendeskChatHelper> chatWireframeProvider) {
        return provideWireframe(accountModule, chatWireframeProvider.b());
    }

    public static AccountWireframe provideWireframe(AccountModule accountModule, ZendeskChatHelper zendeskChatHelper) {
        return ife.a(accountModule.provideWireframe(zendeskChatHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
