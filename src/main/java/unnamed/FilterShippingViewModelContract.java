package unnamed;

import com.lordarix.mmandroid.filter.model.FilterItemModel;

/**
 * Shipping filter contract; pushItem takes an hxg directly, while the outputs expose
 * FilterItemModel and strings.
 */
public interface FilterShippingViewModelContract extends BaseViewModel {
  FilterShippingInputs inputs();

  FilterShippingOutputs outputs();

  interface FilterShippingInputs {
    void pushItem(hxg<?, ?> item);

    void clearFilters();

    void removeFilterValue(String value);

    void setFilterQuery(String query);

    void resetFilters();

    void applyFilters();
  }

  interface FilterShippingOutputs {
    ijn<Boolean> isApplied();

    ijn<Boolean> isSelectionChanged();

    ijn<FilterItemModel> getFilterItems();

    ijn<String> getSubtitle();

    ijn<String> getTitle();
  }
}
