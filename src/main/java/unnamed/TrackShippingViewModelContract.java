/*
 * Defines the shipment-tracking view model's contract. The only action is a search by resi and
 * provider. The state is a set of RxJava Observables for loading, the resi, the tracking result
 * and the list of row view models.
 */
package unnamed;

import io.reactivex.Observable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TrackShippingViewModelContract extends BaseViewModel {
  @NotNull
  TrackShippingViewModelContract.TrackShippingState getState();

  @NotNull
  TrackShippingViewModelContract.TrackShippingActions getActions();

  public interface TrackShippingActions {
    void onSearchResi(@NotNull String resi, @NotNull String provider);
  }

  public interface TrackShippingState {
    @NotNull
    Observable<Boolean> isLoading();

    @NotNull
    Observable<String> getResi();

    @NotNull
    Observable<ShippingTracking> getTracking();

    /**
     * Emits whole lists of the abstract row view model type, so one emission can mix any of its
     * subclasses.
     */
    @NotNull
    Observable<List<TrackShippingItemViewModel>> getItems();
  }
}
