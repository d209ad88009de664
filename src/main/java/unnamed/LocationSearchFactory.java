/*
 * Wires a location search presenter to its view, building the repository from the network service
 * that the view supplies.
 */
package unnamed;

public class LocationSearchFactory {

    public static LocationSearchPresenter create(LocationSearchView view) {
        LocationSearchRepositoryImpl repo = new LocationSearchRepositoryImpl(view.getNetworkService());
        return new LocationSearchPresenterImpl(view, repo);
    }
}
