// Stand-in for Tag Manager's DataLayer (play-services-tagmanager, not served): an analytics
// service's data layer. Pushed maps are merged into an in-memory model (OBJECT_NOT_PRESENT removes
// a key); nothing is sent anywhere.
package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataLayer {
    public static final Object OBJECT_NOT_PRESENT = new Object();

    private final Map<String, Object> model = new HashMap<>();

    DataLayer() {
    }

    public static Map<String, Object> mapOf(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("odd number of arguments");
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (!(keysAndValues[i] instanceof String)) {
                throw new IllegalArgumentException("key is not a string: " + keysAndValues[i]);
            }
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static List<Object> listOf(Object... objects) {
        return new ArrayList<>(Arrays.asList(objects));
    }

    /**
     * Each pushed value replaces the old value of its key whole, where Tag Manager merges nested
     * maps and lists into the existing ones; a pushed event fires no tags here.
     */
    public synchronized void push(Map<String, Object> update) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            if (entry.getValue() == OBJECT_NOT_PRESENT) {
                model.remove(entry.getKey());
            } else {
                model.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
        Map<String, Object> withEvent = new HashMap<>(update);
        withEvent.put("event", eventName);
        push(withEvent);
    }
}
