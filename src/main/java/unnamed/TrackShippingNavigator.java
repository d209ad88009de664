package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.trackshipping.TrackShippingActivity;

/**
 * createTarget receives the nested Module typed to TrackShippingActivity and returns an ies.b.
 */
public abstract class TrackShippingNavigator {

    abstract ies.b<? extends Activity>
    createTarget(final Component.Module module);

    public interface Component extends ies<TrackShippingActivity> {
        abstract class Module extends ies.a<TrackShippingActivity> {
        }
    }
}
