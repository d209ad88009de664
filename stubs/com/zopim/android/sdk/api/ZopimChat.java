// Stand-in for Zopim chat (com.zopim.android:sdk, not served): a live chat service. It keeps the
// account key and the visitor's details in memory; no chat server is reached.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.PreChatForm;

public class ZopimChat {
    private static String accountKey;
    private static VisitorInfo visitorInfo;

    private ZopimChat() {
    }

    public static void init(String key) {
        accountKey = key;
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public static class SessionConfig implements java.io.Serializable {
        private transient PreChatForm preChatForm;
        private boolean fileSending;

        public SessionConfig preChatForm(PreChatForm form) {
            preChatForm = form;
            return this;
        }

        public SessionConfig fileSending(boolean enabled) {
            fileSending = enabled;
            return this;
        }
    }
}
