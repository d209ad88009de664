/*
 * Declares the hashtag content screen's view model. asProductActions returns the ViewActions
 * inputs, asPageActions the ViewState outputs and asLovelistActions the ViewEvents stream. Outputs
 * are RxJava Observables, except isLoggedIn, which returns a plain value.
 */
package unnamed;

import io.reactivex.Observable;
import kotlin.Triple;

import java.util.List;

public interface HashtagContentContract extends BaseViewModel {
    HashtagContentContract.ViewActions asProductActions();

    HashtagContentContract.ViewState asPageActions();

    HashtagContentContract.ViewEvents asLovelistActions();

    public interface ViewState {
        Observable<HashtagHeaderIntro> getHeaderObservable();

        Observable<HashtagContent> getPageObservable();

        Observable<Long> getLovelistToggleObservable();

        Observable<List<GridListItemViewModel2>> getProductsLoadedObservable();

        Observable<Boolean> getLoadingObservable();

        /**
         * Unlike its neighbours, returns the value at the moment of the call rather than a stream.
         */
        boolean isLoggedIn();

        Observable<String> getErrorMessageObservable();

        /**
         * Emits Integers rather than message strings, unlike getErrorMessageObservable.
         */
        Observable<Integer> getToastObservable();

        Observable<Triple<Long, String, String>> getOpenPdpObservable();

        /**
         * The Long comes last here, unlike getOpenPdpObservable.
         */
        Observable<Triple<String, String, Long>> getErrorObservable();
    }

    public interface ViewEvents {
        Observable<Boolean> getRefreshObservable();
    }

    public interface ViewActions {
        void refreshLoginState();

        /**
         * Nine arguments in a fixed order. contentId is an int here, while onProductClicked and
         * onLovelistToggled take a long id.
         */
        void setContent(int contentId, String contentTitle,
                        String headerImageUrl,
                        String logo,
                        String bannerUrl,
                        String bannerTitle,
                        int wishlistCount,
                        String wishlistAction,
                        String campaignId);

        void refreshProducts();

        void onRetry();

        void onProductClicked(long contentId);

        void onLovelistToggled(long contentId, boolean toBeAdded);
    }
}
