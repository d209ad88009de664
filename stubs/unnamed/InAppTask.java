// Stand-in for MoEngage's in-app task (com.moengage SDK, not served): records that a campaign was
// shown.
package unnamed;

import android.content.Context;

import com.moengage.inapp.InAppMessage;

final class InAppTask implements Runnable {
    private final Context context;
    private final InAppMessage message;

    InAppTask(Context context, InAppMessage message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        InAppTracker.getInstance(context).saveInAppShownTime(message);
    }
}
