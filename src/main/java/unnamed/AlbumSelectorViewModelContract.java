/*
 * Defines what the album selector screen can see and do with its view model. State exposes the
 * list rows, title, loading, empty, checked and error flags as RxJava observables, and Actions
 * takes the search query, refresh, load-more and cancel events from the screen.
 */
package unnamed;


import io.reactivex.Observable;
import java.util.List;

public interface AlbumSelectorViewModelContract extends BaseViewModel {

    interface State {
        /**
         * Emits whole lists of rows, which may contain album rows, the empty row and the load-more
         * marker.
         */
        Observable<List<AlbumSelectorItemViewModel>> getItems();

        Observable<String> getTitle();

        Observable<Boolean> isLoading();

        Observable<Boolean> isEmptyState();

        Observable<Boolean> isChecked();

        Observable<Boolean> isError();
    }

    interface Actions {
        /**
         * Receives each change of the search query.
         */
        void onQueryChanged(String query);

        void onRefresh();

        void onLoadMore();

        void onCancel();
    }

    State getState();

    Actions getActions();
}
