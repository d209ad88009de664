// Stand-in for Tag Manager's Container (play-services-tagmanager, not served): keeps the function
// callbacks that the app registers.
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

public class Container {
    private final String containerId;
    private final Map<String, FunctionCallMacroCallback> macroCallbacks = new HashMap<>();
    private final Map<String, FunctionCallTagCallback> tagCallbacks = new HashMap<>();

    Container(String containerId) {
        this.containerId = containerId;
    }

    /**
     * Callbacks are only stored here and never called, unlike Tag Manager, which calls them when
     * the container evaluates that function.
     */
    public void registerFunctionCallMacroCallback(String name, FunctionCallMacroCallback callback) {
        macroCallbacks.put(name, callback);
    }

    public void registerFunctionCallTagCallback(String name, FunctionCallTagCallback callback) {
        tagCallbacks.put(name, callback);
    }

    public interface FunctionCallMacroCallback {
        Object getValue(String functionName, Map<String, Object> parameters);
    }

    public interface FunctionCallTagCallback {
        void execute(String tagName, Map<String, Object> parameters);
    }
}
