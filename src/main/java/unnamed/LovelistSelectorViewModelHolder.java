package unnamed;

import java.util.List;

/**
 * Selector screen contract: inputs drive loading, query, empty and error states; outputs expose
 * selection and delete state as streams.
 */
public interface LovelistSelectorViewModelHolder extends ProductListViewModelHolder {
    interface LovelistSelectorInput extends ProductListViewModelHolder.Actions {
        void showLoading();

        void hideLoading();

        void setQuery(String query, boolean isValid);

        void showEmpty();

        void showError();
    }

    interface LovelistSelectorOutput extends ProductListViewModelHolder.ProductListState {
        ObservableV2<Boolean> isSelectAllEnabled();

        ObservableV2<Pair<List<String>, String>> selectedItems();

        ObservableV2<Boolean> isDeleteEnabled();

        ObservableV2<Pair<Boolean, Boolean>> deleteState();
    }

    LovelistSelectorOutput getOutput();

    LovelistSelectorInput getActions();
}
