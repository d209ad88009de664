// Stand-in for the MoEngage SDK's set-up class (com.moengage:moe-android-sdk, not served): a push
// and engagement service. The builder keeps the app id and the notification icons; initialise(MoEngage)
// makes that set-up the current one.
package com.moengage.core;

import android.app.Application;

public class MoEngage {
    private static MoEngage current;

    private final Application application;
    private final String appId;
    private final int smallIcon;
    private final int largeIcon;

    MoEngage(Builder builder) {
        this.application = builder.application;
        this.appId = builder.appId;
        this.smallIcon = builder.smallIcon;
        this.largeIcon = builder.largeIcon;
    }

    public static void initialise(MoEngage moEngage) {
        current = moEngage;
    }

    public static class Builder {
        private final Application application;
        private final String appId;
        private int smallIcon;
        private int largeIcon;

        public Builder(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        public Builder setNotificationSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder setNotificationLargeIcon(int largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
