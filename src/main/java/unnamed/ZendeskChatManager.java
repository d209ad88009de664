/*
 * Contract for setting up chat and starting a chat from an activity.
 */
package unnamed;

import android.app.Activity;

public interface ZendeskChatManager {
    void startChat(Activity activity);

    void init();
}
