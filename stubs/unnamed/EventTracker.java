// Stand-in for MoEngage's event tracker (com.moengage SDK, not served): sends nothing anywhere and
// keeps the events it is given in memory.
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class EventTracker {
    private static final EventTracker instance = new EventTracker();
    private final List<String> events = new ArrayList<>();

    private EventTracker() {
    }

    static EventTracker getInstance(Context context) {
        return instance;
    }

    synchronized void track(String eventName, JSONObject attributes) {
        events.add(eventName + " " + attributes);
    }

    void trackEvent(String eventName, JSONObject attributes) {
        track(eventName, attributes);
    }
}
