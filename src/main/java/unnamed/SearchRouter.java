/*
 * Opens the suggestion screen for a query by posting a new SearchFragment as the primary fragment.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class SearchRouter extends Navigator {
    public final void openSuggestions(String query) {
        EventBus.INSTANCE.post(new PrimaryFragmentHolder((Fragment) SearchFragment.Companion.newInstance(query)));
    }
}
