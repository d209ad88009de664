/*
 * Declares the store review screen's view model. Callers feed input through the ViewActions from
 * actions() and observe results on the ViewState streams from state(); BaseViewModel is part of
 * the contract too.
 */
package unnamed;

import io.reactivex.Observable;
import kotlin.Pair;

public interface GiveReviewStoreContract extends BaseViewModel {
    GiveReviewStoreContract.ViewActions actions();

    GiveReviewStoreContract.ViewState state();

    public interface ViewState {
        Observable<Boolean> showLoading();

        Observable<String> showStoreName();

        Observable<String> showStoreBadge();

        Observable<String> showStoreLogo();

        Observable<Integer> showRating();

        Observable<String> showErrorMessage();

        /**
         * Each emission pairs a Boolean with an Integer.
         */
        Observable<Pair<Boolean, Integer>> showResult();

        Observable<Integer> showSuccess();
    }

    public interface ViewActions {

        /**
         * Four strings precede the rating, with two badge parameters, badgeLogo and then
         * storeBadgeLogo, after storeLogo.
         */
        void setupStore(String storeName, String storeLogo, String badgeLogo, String storeBadgeLogo, int storeRating);

        void setRating(int rating);

        void submit();

        void emitResult();

    }
}
