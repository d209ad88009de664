/*
 * Reads three install referrer values from the held Bundle by fixed keys on every call, so later
 * changes to that bundle show through; a missing key gives null for the string and 0 for each
 * timestamp.
 */
package unnamed;

import android.os.Bundle;

public class InstallReferrerData {
    private final Bundle bundle;

    public InstallReferrerData(Bundle bundle) {
        this.bundle = bundle;
    }
    public String getInstallReferrer(){
        return bundle.getString("install_referrer");
    }

    public long getReferrerClickTimestampSeconds(){
        return bundle.getLong("referrer_click_timestamp_seconds");
    }

    public long getInstallBeginTimestampSeconds(){
        return bundle.getLong("install_begin_timestamp_seconds");
    }
}
