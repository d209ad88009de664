// Stand-in for Zopim chat's chat screen (com.zopim.android:sdk, not served): a live chat service.
// The screen opens for the visitor that the app set, and says that no chat agent can be reached.
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

public class ZopimChatActivity extends Activity {
    private static final String EXTRA_SESSION_CONFIG = "session_config";

    public static void startActivity(Context context, ZopimChat.SessionConfig config) {
        Intent intent = new Intent(context, ZopimChatActivity.class);
        intent.putExtra(EXTRA_SESSION_CONFIG, config);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Chat");
        VisitorInfo visitor = ZopimChat.getVisitorInfo();
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText((visitor != null && visitor.getName() != null ? visitor.getName() + "\n\n" : "")
                + "Chat sedang offline: tidak ada agen yang dapat dihubungi.");
        setContentView(text);
    }
}
