package unnamed;

import com.lordarix.mmdigital.model.DigitalInit;

public interface DigitalViewModel extends BaseViewModel {

    DigitalViewModelActions actions();

    DigitalViewModelState state();

    /**
     * Inputs sent from the screen to the view model.
     */
    interface DigitalViewModelActions {

        void onRefresh();

        void onClose();

        void purchase(String variantId, String digitalId);
    }

    /**
     * Outputs the screen observes.
     */
    interface DigitalViewModelState {

        ijn<Boolean> loading();

        ijn<String> message();

        ijn<DigitalInit> digitalInit();

        ijn<Long> balance();
        ijn<ForeverBannerViewModel> paymentEvent();
        /**
         * Same pair type as the data argument of DigitalNavigator.openPurchase and openSearch;
         * productVariants matches openStaticPage.
         */
        ijn<itd<String, Long>> productHistory();
        ijn<itd<String, String>> productVariants();

        ijn<itd<String, Long>> balanceHistory();
    }
}
