/*
 * The home view model's facets: showing a popup, checking a permission, and opening a campaign URI
 * for a named screen.
 */
package unnamed;

import android.net.Uri;

public interface HomeView extends BaseViewModel {

    PopupActions getPopups();

    PermissionChecks getPermissions();

    IntentActions getIntents();

    interface PopupActions {
        void show();
    }

    interface PermissionChecks {
        boolean isGranted();
    }

    interface IntentActions {
        void open(Uri utmCampaignUri, String screenName);
    }
}
