// Stand-in for MoEngage's JSON helper (com.moengage SDK, not served): a push payload as the Bundle
// that the push handler reads, each value as its text.
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.Iterator;

final class JsonUtils {

    private JsonUtils() {
    }

    static Bundle jsonToBundle(JSONObject json) {
        if (json == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            bundle.putString(key, String.valueOf(json.opt(key)));
        }
        return bundle;
    }
}
