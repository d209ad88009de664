/*
 * Turns navigation requests into screens. Each method unpacks its Pair, Triple or id and either
 * builds a fragment through that fragment's factory and wraps it in a PrimaryFragmentHolder, or
 * starts an activity through a router. The class keeps no state, so its methods can be called in
 * any order.
 */
package unnamed;


import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.lordarix.mmandroid.staticpage.StaticPageActivity;

/**
 * Most methods post the new fragment on EventBus for whatever host listens; the methods taking an
 * Activity start screens directly.
 */
public final class FloorNavigator {
    public final void openLink(Activity activity, Pair<String, String> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        if (activity != null) {
            // A null activity makes this a silent no-op, while a null data pair fails the check
            // above.
            StaticPageActivity.Companion.start(activity, data.getFirst(), data.getSecond());
        }
    }

    public final void openFragmentWithTwoStrings(Pair<String, String> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        EventBus.INSTANCE.post(new PrimaryFragmentHolder(StaticPageFragment.Factory.newInstance(data.getFirst(), data.getSecond(), true, false)));
    }

    public final void openFragmentWithLong(Pair<String, Long> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Passes -1L for the two trailing ids alongside the title and id from the pair.
        EventBus.INSTANCE.post(new PrimaryFragmentHolder(ProductListFragment2.FACTORY.newInstance(data.getFirst(), data.getSecond(), -1L, -1L)));
    }

    public final void openBrandFragment(Pair<String, Long> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Under Kotlin's default-argument convention, mask 12 sets bits 4 and 8, selecting
        // defaults for the third and fourth parameters instead of the 0L values passed here.
        EventBus.INSTANCE.post(new PrimaryFragmentHolder(PcpNewArrivalFragment.Companion.newInstance$default(PcpNewArrivalFragment.Companion, data.getFirst(), data.getSecond(), 0L, 0L, 12, null)));
    }

    public final void openStoreFragment(Pair<String, Long> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        EventBus.INSTANCE.post(new PrimaryFragmentHolder(PcpRecommendationFragment.Companion.createDefault(PcpRecommendationFragment.Companion, data.getFirst(), data.getSecond(), 0L, 0L, 12, null)));
    }

    public final void openCampaignFragment(Pair<String, Long> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Uses the same mask 12 as openBrandFragment, so only the title and the id from the pair
        // are taken from the caller.
        EventBus.INSTANCE.post(new PrimaryFragmentHolder(PcpBestSellerFragment.Companion.newInstance$default(PcpBestSellerFragment.Companion, data.getFirst(), data.getSecond(), 0L, 0L, 12, null)));
    }

    public final void openTitleFragment(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        EventBus.INSTANCE.post(new PrimaryFragmentHolder(PcpRecentlyViewedFragment.Companion.newInstance(title)));
    }

    public final void openTripleFragment(Triple<String, Long, String> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // The third element must be a decimal number: "42" becomes 42L, while a non-numeric string
        // throws NumberFormatException before anything is posted.
        EventBus.INSTANCE.post(new PrimaryFragmentHolder(PcpBrandFragment.Companion.newInstance(data.getFirst(), data.getSecond(), Long.parseLong(data.getThird()))));
    }

    public final void openActivityById(Activity activity, long id) {
        // Opens the product by id alone; every other argument is 0, 0L or an empty string.
        ProductDetailRouter.Companion.openPdp(activity, id, 0, 0L, 0L, "", "", "", "", "");
    }

    public final void openHashtagCampaign(Activity activity, String campaignId, HashTagViewModel.Images hashtagModel) {
        Intrinsics.checkParameterIsNotNull(campaignId, "campaignId");
        Intrinsics.checkParameterIsNotNull(hashtagModel, "hashtagModel");
        HashtagNavigator.Companion.start(activity, campaignId, hashtagModel);
    }

    public final void openDefaultScreen() {
        // Posts a CounterValue event rather than a fragment, so no new screen is built here.
        EventBus.INSTANCE.post(new CounterValue(2));
    }

    public final void openCategory(String categoryId) {
        Intrinsics.checkParameterIsNotNull(categoryId, "categoryId");
        EventBus.INSTANCE.post(new PrimaryFragmentHolder(ProductGroupFragment.Factory.newInstance(categoryId)));
    }

    public final void openHashtagFragment(Pair<String, Long> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Only the id is used, narrowed from long to int: a value beyond the int range wraps, for
        // example 4294967297L becomes 1. The title in the pair is ignored.
        EventBus.INSTANCE.post(new PrimaryFragmentHolder(HashtagFragment.Companion.newInstance(Integer.valueOf(data.getSecond().intValue()), null)));
    }
}
