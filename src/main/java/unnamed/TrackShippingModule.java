/*
 * Supplies the shipment-tracking screen's dependencies. Its view model comes through
 * ViewModelProviders, scoped to the activity and returned as its contract type. Each call also
 * builds a new, empty FastItemAdapter and a new navigator.
 */
package unnamed;


import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.trackshipping.TrackShippingActivity;
import com.lordarix.mmandroid.trackshipping.TrackShippingViewModel;

public final class TrackShippingModule {

  public final TrackShippingViewModelContract provideTrackShippingViewModel(TrackShippingActivity activity, TrackShippingViewModel.TrackShippingViewModelFactory factory) {
    // ViewModelProviders returns the same TrackShippingViewModel for the same activity on repeated
    // calls.
    ViewModel model = ViewModelProviders.of(activity, factory).get(TrackShippingViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac…ingViewModel::class.java)");
    // Throws ClassCastException if the obtained view model does not implement
    // TrackShippingViewModelContract.
    return (TrackShippingViewModelContract)model;
  }

  public final FastItemAdapter<IItem<?, ?>> provideAdapterFactory() {
    // Returns a new, empty adapter on each call, so each injection gets its own item list.
    return new FastItemAdapter<IItem<?, ?>>();
  }

  public final TrackShippingNavigator2 provideNavigator() {
    return new TrackShippingNavigator2();
  }
}
