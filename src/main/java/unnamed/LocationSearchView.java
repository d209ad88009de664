/*
 * Screen contract that the location search presenter drives: it supplies the network service,
 * shows locations, errors, loading and empty states, and returns the confirmed location.
 */
package unnamed;


public interface LocationSearchView {

    NetworkApiCaller getNetworkService();

    void showErrorMessage(String errorMessage);

    void clearSearchResults();

    void setLoading(boolean loading);

    void showEmptyLocation();

    void hideEmptyState();

    void returnLocation(Location location);

    void showLocation(Location location);

    void showLocationName(String locationName);

    public static interface LocationSelectionListener {
        void onLocationSelected(Location location);
    }
}
