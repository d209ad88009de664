/*
 * Splits the brand filter view model into inputs and Observable outputs. Inputs cover filter type,
 * category loading, search, item selection, clearing, applying and back presses. Outputs carry
 * title, subtitle and keyword text, search, clear and back events, loaded FilterItemModel facets,
 * and whether a filter is active. The accessors are named getInputs and getOutputs.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import io.reactivex.Observable;
import com.lordarix.mmandroid.filter.model.FilterItemModel;

public interface FilterBrandViewContract extends BaseViewModel {

    Outputs getOutputs();

    Inputs getInputs();

    interface Inputs {

        void onCancelSearch();

        void setFilterType(String filterType);

        void applyFilter();

        void clearSelection();

        void onSearch(String keyword);

        void onClear();

        void onItemSelected(IItem<?, ?> item);

        void loadFilter(String categoryId);

        void onBackPress();

    }

    interface Outputs {

        Observable<String> title();

        Observable<String> keyword();

        Observable<String> subtitle();

        Observable<String> search();

        Observable<Boolean> clear();

        Observable<Boolean> backPress();

        Observable<FilterItemModel> facetItems();

        Observable<Boolean> filterActive();

        Observable<Boolean> cancelSearch();

    }

}
