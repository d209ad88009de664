/*
 * Splits the color filter view model into inputs and Observable outputs. Inputs cover filter type,
 * loading, applying, resetting, back presses and item clicks. Outputs report applied or reset
 * filters as Strings, back presses, whether anything is selected, and the loaded FilterItemModel.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import io.reactivex.Observable;
import com.lordarix.mmandroid.filter.model.FilterItemModel;

public interface FilterColorViewContract extends BaseViewModel {

    FilterColorOutputs getOutputs();

    FilterColorInputs getInputs();

    interface FilterColorInputs {

        void setFilterType(String filterType);

        void loadFilter(String filterId);

        void applyFilter();

        void resetFilter();

        void backPressed();

        void onItemClicked(IItem<?, ?> item);

    }

    interface FilterColorOutputs {

        Observable<String> doApplyFilter();

        Observable<String> doResetFilter();

        Observable<Boolean> doBackPress();

        Observable<Boolean> filterSelected();

        Observable<FilterItemModel> filterItem();

    }

}
