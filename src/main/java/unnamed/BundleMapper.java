/*
 * Copies a string map into a new Bundle, entry by entry.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class BundleMapper {
    private BundleMapper() {
    }

    public static Bundle toBundle(Map<String, String> data) {
        Bundle bundle = new Bundle();
        // A null map yields an empty Bundle rather than an exception.
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        return bundle;
    }
}
