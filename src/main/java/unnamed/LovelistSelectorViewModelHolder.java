/*
 * Contract for the lovelist selector view model, split into input actions the screen calls and
 * output state it observes. The output streams are RxJava 2 Observables, unlike the RxJava 1 types
 * used by the other files here.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import java.util.List;

public interface LovelistSelectorViewModelHolder extends ProductListContract {
    interface LovelistSelectorInput extends ProductListContract.Actions {
        void showLoading();

        void hideLoading();

        void setQuery(String query, boolean isValid);

        void showEmpty();

        void showError();
    }

    interface LovelistSelectorOutput extends ProductListContract.ProductListState {
        Observable<Boolean> isSelectAllEnabled();

        Observable<Pair<List<String>, String>> selectedItems();

        Observable<Boolean> isDeleteEnabled();

        Observable<Pair<Boolean, Boolean>> deleteState();
    }

    LovelistSelectorOutput getOutput();

    LovelistSelectorInput getActions2();
}
