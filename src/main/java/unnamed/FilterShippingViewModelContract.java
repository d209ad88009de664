/*
 * Declares the shipping filter view model as inputs and outputs. The view calls the inputs to push
 * items, set a query, clear, reset and apply; the outputs are RxJava Observables, including the
 * title and subtitle.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import io.reactivex.Observable;
import com.lordarix.mmandroid.filter.model.FilterItemModel;

/**
 * Shipping filter contract; pushItem takes an IItem directly, while the outputs expose
 * FilterItemModel and strings.
 */
public interface FilterShippingViewModelContract extends BaseViewModel {
  FilterShippingInputs getInputs();

  FilterShippingOutputs getOutputs();

  interface FilterShippingInputs {
    void pushItem(IItem<?, ?> item);

    void clearFilters();

    void removeFilterValue(String value);

    void setFilterQuery(String query);

    void resetFilters();

    void applyFilters();
  }

  interface FilterShippingOutputs {
    Observable<Boolean> isApplied();

    Observable<Boolean> isSelectionChanged();

    /**
     * Emits single items, not lists as the main filter contract does.
     */
    Observable<FilterItemModel> getFilterItems();

    Observable<String> getSubtitle();

    Observable<String> getTitle();
  }
}
