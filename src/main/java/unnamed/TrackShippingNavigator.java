package unnamed;


import dagger.android.AndroidInjector;
import android.app.Activity;

import com.lordarix.mmandroid.trackshipping.TrackShippingActivity;

/**
 * createTarget receives the nested Module typed to TrackShippingActivity and returns an AndroidInjector.Factory.
 */
public abstract class TrackShippingNavigator {

    abstract AndroidInjector.Factory<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends AndroidInjector<TrackShippingActivity> {
        abstract class Module extends AndroidInjector.Builder<TrackShippingActivity> {
        }
    }
}
