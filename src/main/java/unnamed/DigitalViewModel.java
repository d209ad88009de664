/*
 * Splits the screen's view model into actions the fragment triggers and RxJava 2 state streams it
 * observes: loading, messages, initial data, balance, payment events and pairs for navigation.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import com.lordarix.mmdigital.model.DigitalInit;

public interface DigitalViewModel extends BaseViewModel {

    DigitalViewModelActions actions();

    DigitalViewModelState state();

    interface DigitalViewModelActions {

        void onRefresh();

        void onClose();

        void purchase(String variantId, String digitalId);
    }

    interface DigitalViewModelState {

        Observable<Boolean> loading();

        Observable<String> message();

        Observable<DigitalInit> digitalInit();

        Observable<Long> balance();
        Observable<ForeverBannerViewModel> paymentEvent();
        Observable<Pair<String, Long>> productHistory();
        Observable<Pair<String, String>> productVariants();

        Observable<Pair<String, Long>> balanceHistory();
    }
}
