/*
 * Opens the chat screen from a fragment by passing the fragment's activity to the injected
 * ZendeskChatManager.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.support.v4.app.Fragment;

public final class ZendeskChatHelper {
    private final ZendeskChatManager zendeskChatManager;

    public ZendeskChatHelper(ZendeskChatManager zendeskChatManager) {
        Intrinsics.checkParameterIsNotNull(zendeskChatManager, "zendeskChatManager");
        this.zendeskChatManager = zendeskChatManager;
    }

    public final void openChat(Fragment source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // If the fragment is detached, getActivity() gives null, and
        // ZendeskChatManagerImpl.startChat then does nothing.
        this.zendeskChatManager.startChat((Activity)source.getActivity());
    }
}
