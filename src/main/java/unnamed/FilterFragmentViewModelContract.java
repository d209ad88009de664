package unnamed;

import com.lordarix.mmandroid.filter.model.FilterItemModel;

import java.util.List;

/**
 * View model contract split into inputs the fragment calls and outputs it observes.
 */
public interface FilterFragmentViewModelContract extends BaseViewModel {
  FilterFragmentInputs inputs();

  FilterFragmentOutputs outputs();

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
    ijn<List<FilterItemModel>> getFilterItems();

    ijn<FilterItemModel> getSelectedItem();

    ijn<itf<List<FilterItemModel>, String, String>> getCategoryItems();

    ijn<itd<Integer, FilterItemModel>> getIndexedSelection();

    ijn<itd<String, String>> getRangeValues();

    ijn<Boolean> isSelectionChanged();

    ijn<Boolean> isSearchEnabled();

    /**
     * Returned as a plain value rather than a stream, unlike every other output here.
     */
    String getTitle();
  }
}
