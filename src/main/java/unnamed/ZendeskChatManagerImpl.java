/*
 * Runs chat through the Zopim SDK. init() configures the account and turns off the chat logger.
 * startChat() fills in the visitor's name, email and phone from the SessionCache, then opens
 * ZopimChatActivity with a pre-chat form and file sending enabled.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.PreChatForm;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

public final class ZendeskChatManagerImpl implements ZendeskChatManager {
    private final SessionCache userInfo;

    @Override
    public void init() {
        ZopimChat.init("YOUR_ZOPIM_ACCOUNT_KEY");
        ChatLogger.setEnabled(false);
    }

    @Override
    public void startChat(Activity activity) {
        // A null activity, such as one from a detached fragment, skips the whole chat start.
        if(activity != null) {
            String name = this.userInfo.getName();
            String email = this.userInfo.getEmail();
            String phone = this.userInfo.getHp();
            VisitorInfo visitorInfo = (new VisitorInfo.Builder())
                    .name(name)
                    .email(email)
                    .phoneNumber(phone)
                    .build();
            // Visitor info is set before the activity starts, so the chat opens with the cached
            // details already supplied.
            ZopimChat.setVisitorInfo(visitorInfo);
            // In the pre-chat form, department is required, name, email and message are optional
            // but editable, and phone is not asked for.
            PreChatForm preChatForm = (new PreChatForm.Builder())
                    .name(PreChatForm.Field.OPTIONAL_EDITABLE)
                    .email(PreChatForm.Field.OPTIONAL_EDITABLE)
                    .phoneNumber(PreChatForm.Field.NOT_REQUIRED)
                    .department(PreChatForm.Field.REQUIRED_EDITABLE)
                    .message(PreChatForm.Field.OPTIONAL_EDITABLE)
                    .build();

            Intrinsics.checkExpressionValueIsNotNull(preChatForm, "PreChatForm.Builder()\n  \u2026                 .build()");
            ZopimChat.SessionConfig sessionConfig = (new ZopimChat.SessionConfig())
                    .preChatForm(preChatForm)
                    .fileSending(true);
            ZopimChatActivity.startActivity((Context)activity, sessionConfig);
        }
    }

    public ZendeskChatManagerImpl(SessionCache userInfo) {
        Intrinsics.checkParameterIsNotNull(userInfo, "userInfo");
        this.userInfo = userInfo;
    }
}
