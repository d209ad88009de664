package unnamed;

import com.lordarix.mmkit.model.MmLinks;

import java.util.List;

/**
 * View model surface for the hashtag fragment. It has actions in, state streams out, and separate
 * one-off view events.
 */
public interface HashtagFragmentContract extends BaseViewModel {

    HashtagFragmentContract.ViewActions actions();

    HashtagFragmentContract.ViewState state();

    HashtagFragmentContract.ViewEvents events();

    public interface ViewState {
        ValueStream<Boolean> showLoadingObservable();

        ValueStream<Integer> getSpanCountObservable();

        /**
         * A plain value, not a stream, so callers must read it again to see a change.
         */
        String getCampaignId();

        ValueStream<List<HashtagListItem>> getItemsObservable();

        ValueStream<String> getTitleObservable();

        ValueStream<Boolean> getLoadingMoreObservable();

        ValueStream<HeaderModel> getHeaderObservable();

        ValueStream<Boolean> getProgressObservable();

        /**
         * Pairs an integer with the tapped grid item.
         */
        ValueStream<ValuePair<Integer, GridListItemViewModel>> getHashtagClickObservable();

        ValueStream<List<GridListItemViewModel>> getHashtagsObservable();

        ValueStream<Boolean> getRefreshLoadedObservable();

        ValueStream<Boolean> getShowErrorMessageObservable();

        ValueStream<MmLinks> getLinksObservable();
    }

    /**
     * Kept apart from ViewState, which holds screen state.
     */
    public interface ViewEvents {
        ValueStream<Boolean> getBackButtonObservable();
    }

    public interface ViewActions {
        /**
         * The span count given here is expected back through getSpanCountObservable.
         */
        void changeItemLayout3(int spanCount);

        /**
         * Addresses the item by list position, not by id.
         */
        void updateItem(int productPosition, int wishlistCount);

        void removeItem(GridListItemViewModel hashtagProductItemViewModel);

        void removeCurrentItem();

        void hideHeader();

        void showHeader();
    }
}
