/*
 * Declares what a product review view model exposes to its screen: a view that can show an error
 * and hide loading, and a presenter with RxJava observables for app-init data, rating summary
 * results and message strings.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import com.lordarix.mmauth.model.AppInit;

public interface ProductReviewContract extends BaseViewModel {
    ProductReviewView getView();

    ProductReviewPresenter getPresenter();

    interface ProductReviewPresenter {
        Observable<AppInit> observeAppInit();

        /**
         * Emits a rating summary paired with a Boolean whose meaning is set by the implementation.
         */
        Observable<Pair<ProductRatingSummary, Boolean>> observeReviewResult();

        Observable<String> observeMessage();
    }

    interface ProductReviewView {
        void showError(String message);

        void hideLoading();
    }
}
