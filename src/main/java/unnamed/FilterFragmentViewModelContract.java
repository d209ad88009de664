/*
 * Splits the filter screen's view model into inputs and outputs. The view calls the inputs to
 * select items, search, reset, clear and apply filters; the outputs expose results as RxJava
 * Observables, plus a plain title string.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import com.lordarix.mmandroid.filter.model.FilterItemModel;

import java.util.List;

public interface FilterFragmentViewModelContract extends BaseViewModel {
  FilterFragmentInputs getInputs();

  FilterFragmentOutputs getOutputs();

  public interface FilterFragmentInputs {
    void applyFilters();

    void setMultiSelect(boolean multiSelect);

    void searchFor(String query);

    void resetFilters();

    void clearFilters();

    void removeFilterValue(String value);

    void selectItem(FilterItemModel item);
  }

  public interface FilterFragmentOutputs {
    Observable<List<FilterItemModel>> getFilterItems();

    Observable<FilterItemModel> getSelectedItem();

    /**
     * Each emission bundles a list of items with two strings, in that order.
     */
    Observable<Triple<List<FilterItemModel>, String, String>> getCategoryItems();

    /**
     * Pairs an Integer with the selected item.
     */
    Observable<Pair<Integer, FilterItemModel>> getIndexedSelection();

    Observable<Pair<String, String>> getRangeValues();

    Observable<Boolean> isSelectionChanged();

    Observable<Boolean> isSearchEnabled();

    String getTitle();
  }
}
