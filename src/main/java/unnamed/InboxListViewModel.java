/*
 * Splits the inbox list view model into inputs the fragment calls and outputs it subscribes to:
 * error text, item lists and a type and id pair.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import java.util.List;

public interface InboxListViewModel extends BaseViewModel {
    Inputs inputs();

    Outputs outputs();

    interface Inputs {
        void refresh();

        void selectItem(InboxListItemViewModel item);
    }

    interface Outputs {
        Observable<String> errorMessage();
        Observable<List<InboxViewModel>> inboxItems();
        Observable<Pair<String, Long>> showInboxDetail();
    }
}
