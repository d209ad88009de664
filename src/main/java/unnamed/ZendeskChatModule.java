/*
 * Builds a new ZendeskChatHelper around the given manager on every call and rejects a null
 * manager.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ZendeskChatModule {
    public final ZendeskChatHelper provideZendeskChatHelper(ZendeskChatManager zendeskChatManager) {
        Intrinsics.checkParameterIsNotNull(zendeskChatManager, "zendeskChatManager");
        return new ZendeskChatHelper(zendeskChatManager);
    }
}
