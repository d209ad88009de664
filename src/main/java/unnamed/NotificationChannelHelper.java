/*
 * Reads the notification channel id carried in a push payload and, on API 26 and above, makes sure
 * a default channel named "General" exists so notifications have a channel to post to. A lazily
 * created singleton supplies the only instance and holds no state of its own.
 * createFallbackChannelIfRequired calls channelExists first, so the default channel is created at
 * most once per install rather than on every call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

@TargetApi(26) class NotificationChannelHelper {

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static NotificationChannelHelper instance;

    private NotificationChannelHelper() {
    }

    public static NotificationChannelHelper getInstance() {
        if (instance == null) {
            instance = new NotificationChannelHelper();
        }
        return instance;
    }

    /**
     * Returns null when the bundle has no "moe_channel_id" entry; the context argument is not
     * used.
     */
    String getChannelId(Context context, Bundle bundle) {
        String channelId = null;
        if (bundle.containsKey("moe_channel_id")) {
            channelId = bundle.getString("moe_channel_id");
        }
        return channelId;
    }

    void createFallbackChannelIfRequired(Context context) {
        // Both checks must pass: below API 26 the version test already stops the branch, and on
        // API 26 and above an existing "moe_default_channel" also skips creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !channelExists(context, "moe_default_channel")) {
            Logger.log("MoENotificationChannel: createFallbackNotificationChanelIfRequired() creating default channel");
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("moe_default_channel", "General",
                    NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
    }

    // Below API 26 channels do not exist, so every channel counts as present.
    boolean channelExists(Context context, String channelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return true;

        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotificationChannel returns null for an id that was never created, which makes the
        // result false.
        return manager.getNotificationChannel(channelId) != null;
    }
}
