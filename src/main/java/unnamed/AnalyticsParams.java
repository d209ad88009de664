/*
 * Builds a JSON attribute object through chained put calls. A JSONException, such as one thrown
 * for a non-finite number, becomes IllegalArgumentException. toMap returns the same object, so
 * later puts show through it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsParams {

    private final JSONObject attributes = new JSONObject();

    public AnalyticsParams put(String key, Object value) {
        try {
            attributes.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public JSONObject toMap() {
        return attributes;
    }
}
