package unnamed;

import java.util.List;

/**
 * State holds the screen's outputs. Actions holds its inputs: query edits, refresh, paging and
 * cancel.
 */
public interface AlbumSelectorViewModelContract extends BaseViewModel {

    interface State {
        ijn<List<AlbumSelectorItemViewModel>> getItems();

        ijn<String> getTitle();

        ijn<Boolean> isLoading();

        ijn<Boolean> isEmptyState();

        ijn<Boolean> isChecked();

        ijn<Boolean> isError();
    }

    interface Actions {
        void onQueryChanged(String query);

        void onRefresh();

        void onLoadMore();

        void onCancel();
    }

    State getState();

    Actions getActions();
}
