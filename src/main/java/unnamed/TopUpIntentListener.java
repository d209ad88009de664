/*
 * Declares a single hook that processes an incoming Intent.
 */
package unnamed;

import android.content.Intent;

public interface TopUpIntentListener {

    void handleIntent(Intent intent);
}
