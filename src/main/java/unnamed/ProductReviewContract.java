package unnamed;

import com.lordarix.mmauth.model.AppInit;

/**
 * Review screen view model: view commands on one side, observed review results and messages on the
 * other.
 */
public interface ProductReviewContract extends BaseViewModel {
    ProductReviewView getView();

    ProductReviewPresenter getPresenter();

    interface ProductReviewPresenter {
        ijn<AppInit> observeAppInit();

        ijn<itd<ProductRatingSummary, Boolean>> observeReviewResult();

        ijn<String> observeMessage();
    }

    interface ProductReviewView {
        void showError(String message);

        void hideLoading();
    }
}
