package unnamed;

import com.lordarix.mmauth.model.AppInit;

/**
 * A view model with two faces: ProductCommentView takes commands for the screen, and
 * ProductCommentPresenter exposes the values the screen observes.
 */
public interface ProductCommentContract extends BaseViewModel {
    ProductCommentView getView();
    ProductCommentPresenter getPresenter();

    interface ProductCommentView {
        void showError(String message);

        void showDialog(String title, String message);

        void hideLoading();

        void showLoading();
    }

    interface ProductCommentPresenter {
        ijn<AppInit> observeAppInit();
        ijn<itd<ProductComments, Boolean>> observeReviewStatus();
        ijn<itd<String, Boolean>> observeSearchResult();
        ijn<CommentResult> observeProductComment();

        ijn<itd<Boolean, String>> observeLoginResult();
    }
}
