package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Tracking screen state is exposed as streams. A search is started through the action.
 */
public interface TrackShippingViewModelContract extends BaseViewModel {
  @NotNull
  TrackShippingViewModelContract.TrackShippingState getState();

  @NotNull
  TrackShippingViewModelContract.TrackShippingActions getActions();

  public interface TrackShippingActions {
    /**
     * Both values are required. Each call starts a search for that resi and provider.
     */
    void onSearchResi(@NotNull String resi, @NotNull String provider);
  }

  public interface TrackShippingState {
    @NotNull
    DataStream<Boolean> isLoading();

    @NotNull
    DataStream<String> getResi();

    @NotNull
    DataStream<ShippingTracking> getTracking();

    /**
     * Emits the whole list of entries each time, not single changes.
     */
    @NotNull
    DataStream<List<TrackShippingItemViewModel>> getItems();
  }
}
