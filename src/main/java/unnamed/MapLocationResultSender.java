/*
 * Ends the map location screen by returning the chosen coordinates. sendResult sets RESULT_OK with
 * latitude and longitude as extras, then finishes the activity. The nested factory class has no
 * methods and is exposed as a static instance.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import com.lordarix.mmandroid.addresslist.maplocation.MapLocationActivity;

public final class MapLocationResultSender {

    public final void sendResult(MapLocationActivity mapActivity, Double latitude, Double longitude) {
        Intrinsics.checkParameterIsNotNull(mapActivity, "mapActivity");
        // The result is set before finish so that it is delivered. Null coordinates go in through
        // the Serializable overload as null extras.
        mapActivity.setResult(Activity.RESULT_OK, (new Intent()).putExtra("MapLocationActivity.EXTRA_RESULT_LATITUDE", latitude).putExtra("MapLocationActivity.EXTRA_RESULT_LONGITUDE", longitude));
        mapActivity.finish();
    }

    public static final class MapLocationResultSenderFactory {

        private MapLocationResultSenderFactory() {
        }

        public MapLocationResultSenderFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final MapLocationResultSenderFactory factory = new MapLocationResultSenderFactory((DefaultConstructorMarker) null);


}
