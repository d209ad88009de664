/*
 * Opens search results for a query and category by posting a new SearchResultFragment as the
 * secondary fragment on the event bus.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class SearchSuggestionRouter {
    public final void navigateToResults(String query, Long categoryId,
            String categoryName) {
        EventBus.INSTANCE.post(new SecondaryFragmentHolder((Fragment) SearchResultFragment.Companion
                .newInstance(query, categoryId, categoryName)));
    }
}
