/*
 * Supplies a device id from SharedPreferences that, once generated by getValue, is reused on every
 * later call. invalidate leaves the stored id untouched, so it survives any cache clear that goes
 * through this interface.
 */
package unnamed;


import kotlin.TuplesKt;
import android.content.SharedPreferences;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoPreferences implements ValueCache {

    public static final Companion Companion = new Companion();

    private static final String DEVICE_ID = "DeviceInfoPreferences.DEVICE_ID";

    private final SharedPreferences prefs;

    public DeviceInfoPreferences(SharedPreferences prefs) {
        super();
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        this.prefs = prefs;
    }

    @Override
    public String getValue() {
        String deviceId = prefs.getString(DEVICE_ID, "");
        Intrinsics.checkExpressionValueIsNotNull(deviceId, "deviceId");
        // Generate and store a random device id on first use.
        if (deviceId.length() == 0) {
            // A UUID string has 36 characters and is never empty, so after this write the next
            // call takes the stored value.
            deviceId = UUID.randomUUID().toString();
            PrefsWriter.write(prefs, TuplesKt.to(deviceId, DEVICE_ID));
        }
        Intrinsics.checkExpressionValueIsNotNull(deviceId, "deviceId");
        return deviceId;
    }

    @Override
    public void invalidate() {
        // Do nothing.
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
