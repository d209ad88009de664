// Stand-in for MoEngage's campaign filter (com.moengage trigger add-on, not served): a filter
// names an event attribute and the value it must have.
package unnamed;

import org.json.JSONObject;

final class FilterEvaluator {
    private final JSONObject filter;
    private final JSONObject eventAtts;

    FilterEvaluator(JSONObject filter, JSONObject eventAtts) {
        this.filter = filter;
        this.eventAtts = eventAtts;
    }

    boolean evaluate() {
        String name = filter.optString("name");
        return eventAtts != null && eventAtts.has(name)
                && String.valueOf(eventAtts.opt(name)).equals(String.valueOf(filter.opt("value")));
    }
}
