package unnamed;


import com.mikepenz.fastadapter.IItem;
import io.reactivex.Observable;
import com.lordarix.mmandroid.filter.model.FilterItemModel;

/**
 * Declares every FilterColorViewContract member. It adds search open and cancel, keyword, error,
 * clear-visibility and filter-active members.
 */
public interface FilterBrandViewContract extends BaseViewModel {

    Outputs outputs();

    Inputs inputs();

    interface Inputs {

        void onCancelSearch();

        void onSearchOpened();

        void onApplyClicked();

        void onResetClicked();

        void onKeywordChanged(String keyword);

        void onClearClicked();

        /**
         * Takes the generic IItem, matching the item type of the adapters that
         * FilterBrandFragmentModule provides.
         */
        void onItemSelected(IItem<?, ?> item);

        void onFacetSelected(String facet);

        void onQueryChanged(String keyword);

    }

    interface Outputs {

        Observable<String> title();

        Observable<String> keyword();

        Observable<String> subtitle();

        Observable<String> errorMessage();

        Observable<Boolean> clearVisible();

        Observable<Boolean> hasSelection();

        Observable<FilterItemModel> facetItems();

        Observable<Boolean> filterActive();

        Observable<Boolean> isUpdating();

    }

}
