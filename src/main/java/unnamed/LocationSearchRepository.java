/*
 * Callback-style contract for location searches: a request carries an optional location and terms,
 * and reports either a response or an error message.
 */
package unnamed;

interface LocationSearchRepository {

    public static interface LocationSearchCallback {

        void onSuccess(LocationListResponse response);

        void onError(Location location, String errorMessage);
    }

    void searchLocations(LocationSearchCallback callback, Location location, String terms,
                         String latitude, String longitude);

    void cancelRequests();
}
