/*
 * Static setter that stores the given FastItemAdapter in a TrackShippingActivity's adapter field,
 * with no null check.
 */
package unnamed;


import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.IItem;
import com.lordarix.mmandroid.trackshipping.TrackShippingActivity;

public final class TrackShippingActivityInjector {

  public static	void injectAdapterFactory(TrackShippingActivity instance, FastItemAdapter<IItem<?, ?>> adapter) {
    instance.adapter = adapter;
  }

}
