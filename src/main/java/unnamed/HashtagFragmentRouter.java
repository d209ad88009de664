/*
 * Opens a hashtag from the fragment by passing the activity, campaign id and item model straight
 * to HashtagNavigator.Companion.openHashtag.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class HashtagFragmentRouter {

    public final void openHashtag(Activity activity, String campaignId,
                                  GridListItemViewModel hashtagModel) {
        // campaignId and hashtagModel are checked; activity is not and is passed on as given.
        Intrinsics.checkParameterIsNotNull(campaignId, "campaignId");
        Intrinsics.checkParameterIsNotNull(hashtagModel, "hashtagModel");
        HashtagNavigator.Companion.openHashtag(activity, campaignId, hashtagModel);
    }
}
