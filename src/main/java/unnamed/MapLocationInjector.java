/*
 * Sets the activity's wireFrame field to the given result sender as a member-injection step.
 */
package unnamed;

import com.lordarix.mmandroid.addresslist.maplocation.MapLocationActivity;

public final class MapLocationInjector {
    public static void injectPresenter(MapLocationActivity instance, MapLocationResultSender presenter) {
        instance.wireFrame = presenter;
    }
}
