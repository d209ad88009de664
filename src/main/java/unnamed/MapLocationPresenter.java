/*
 * Contract between the map location screen and its view model. getOutputs exposes observable
 * streams of the selected position, device location updates and map positions. getViewListener
 * receives the screen's events: retry, location changes, map moves, save, address confirmation and
 * cancel.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import android.location.Location;

public interface MapLocationPresenter extends BaseViewModel {

    MapLocationOutputs getOutputs();

    MapLocationViewListener getViewListener();

    interface MapLocationOutputs {

        Observable<Pair<Double, Double>> getSelectedPosition();

        Observable<Location> getLocationUpdates();

        Observable<Pair<Double, Double>> getMapPositions();
    }

    interface MapLocationViewListener {

        void onRetry();

        void onLocationChanged(Location location);

        void onMapMoved(Double latitude, Double longitude);

        void onSaveClicked();

        void onAddressConfirmed(String label, String fullName, String phone, String province, String city, String district, String detail);

        void onCancel();
    }
}
