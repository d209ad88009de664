/*
 * The home container's view model has two facets. TabSelectable holds commands: select a tab by
 * index, refresh the cart count, refresh the inbox read state. CartRefreshable holds the output
 * streams for tab selections, errors, cart counts and inbox reads, plus a login check.
 */
package unnamed;

import io.reactivex.Observable;

public interface HomeContainerViewModel extends BaseViewModel {

    TabSelectable asTabSelectable();

    CartRefreshable asCartRefreshable();

    interface TabSelectable {
        void refreshInboxRead();

        void selectTab(int index);

        void refreshCartCount();
    }

    interface CartRefreshable {
        Observable<Integer> tabSelections();

        Observable<String> errors();

        Observable<CartCount> cartCounts();

        Observable<Boolean> inboxReads();

        boolean isLoggedIn();
    }
}
