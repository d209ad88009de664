package unnamed;


import com.mikepenz.fastadapter.IItem;
import io.reactivex.Observable;
import com.lordarix.mmandroid.filter.model.FilterItemModel;

/**
 * Has no search open or cancel, keyword, error, clear-visibility or filter-active members, unlike
 * the brand contract.
 */
public interface FilterColorViewContract extends BaseViewModel {

    FilterColorOutputs outputs();

    FilterColorInputs inputs();

    interface FilterColorInputs {

        void onApplyClicked();

        void onQueryChanged(String keyword);

        void onFacetSelected(String facet);

        void onClearClicked();

        void onResetClicked();

        /**
         * Takes the generic IItem, matching the item type of the adapters that FilterColorModule
         * provides.
         */
        void onItemSelected(IItem<?, ?> item);

    }

    interface FilterColorOutputs {

        Observable<String> title();

        Observable<String> subtitle();

        Observable<Boolean> hasSelection();

        Observable<Boolean> isUpdating();

        Observable<FilterItemModel> facetItems();

    }

}
