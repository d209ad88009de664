/*
 * Declares what a product comment view model exposes to its screen. The view side receives error,
 * dialog and loading callbacks. The presenter side offers RxJava observables that the screen
 * subscribes to for app-init data, review status, search results, comment results and login
 * results.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import com.lordarix.mmauth.model.AppInit;

public interface ProductCommentContract extends BaseViewModel {
    ProductCommentView getView();
    ProductCommentPresenter getPresenter();

    interface ProductCommentView {
        void showError(String message);

        void showDialog(String title, String message);

        void hideLoading();

        void showLoading();
    }

    /**
     * Each observable emits values for the screen to react to. Several carry a Pair whose Boolean
     * or String half is defined by whoever emits it, not by this interface.
     */
    interface ProductCommentPresenter {
        Observable<AppInit> observeAppInit();
        Observable<Pair<ProductComments, Boolean>> observeReviewStatus();
        Observable<Pair<String, Boolean>> observeSearchResult();
        Observable<CommentResult> observeProductComment();

        Observable<Pair<Boolean, String>> observeLoginResult();
    }
}
