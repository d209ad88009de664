/*
 * Declares the hashtag fragment's view model in three groups: Inputs for calls from the fragment,
 * Outputs for the screen's observable state and Analytics for tracking signals. Every member of
 * Outputs is an Observable except getSelectedSegmentId, which returns a plain value.
 */
package unnamed;

import com.lordarix.mmkit.model.MmLinks;
import io.reactivex.Observable;
import kotlin.Pair;

import java.util.List;

public interface HashtagFragmentContract extends BaseViewModel {

    HashtagFragmentContract.Inputs getInputs();

    HashtagFragmentContract.Outputs getOutputs();

    HashtagFragmentContract.Analytics getAnalytics();

    public interface Outputs {
        Observable<Boolean> getShowLoading();

        Observable<Integer> getChangeLayout();

        /**
         * Returns a String, while initialize receives the segment id as an int.
         */
        String getSelectedSegmentId();

        Observable<List<GridListItemViewModel>> getContentItems();

        Observable<String> getShowError();

        Observable<Boolean> getShowRefresh();

        Observable<HashtagHeaderIntro> getHeader();

        Observable<Boolean> getProgressObservable();

        /**
         * Each click pairs an Integer with the clicked item.
         */
        Observable<Pair<Integer, GridListItemViewModel>> getContentClick();

        Observable<List<Hashtag>> getHashtags();

        Observable<Boolean> getRefreshStopped();

        Observable<Boolean> getShowEmpty();

        Observable<MmLinks> getLinksLoaded();

        Observable<Boolean> getBackButton();
    }

    /**
     * Kept apart from Outputs, which holds screen state.
     */
    public interface Analytics {
        Observable<Boolean> getShouldTrackScreen();
    }

    public interface Inputs {
        /**
         * The new span count comes back through getChangeLayout.
         */
        void onChangeLayout();

        /**
         * Takes the segment id first, then the campaign id.
         */
        void initialize(int segmentId, int campaignId);

        void onItemClicked(GridListItemViewModel hashtagProductItemViewModel);

        void onRefresh();

        void onLoadMore();

        /**
         * Takes only a campaign id, with no segment id.
         */
        void selectTab(int campaignId);
    }
}
