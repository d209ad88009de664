/*
 * Contract for the location search presenter: bind a search box, look up or confirm locations,
 * expose results and search terms as streams, and end all work on destroy.
 */
package unnamed;


import rx.subjects.PublishSubject;
import rx.Observable;
import android.support.v7.widget.SearchView;
import android.widget.ProgressBar;

public interface LocationSearchPresenter {

    void bindSearchView(SearchView searchView, ProgressBar searchProgress);

    void searchTerms(String latitude, String longitude);

    void onLocationChanged(String location, double latitude, double longitude);

    void destroy();

    Observable<LocationListResponse> getLocationResults();

    PublishSubject<String> getSearchTerms();

    void confirmLocation();
}
