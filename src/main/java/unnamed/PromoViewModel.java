/*
 * Contract between PromoFragment and its view model: the fragment calls the input methods and
 * subscribes to the output and analytics streams for URLs, share text, badge state, back requests
 * and screen-shown events.
 */
package unnamed;


import io.reactivex.Observable;
public interface PromoViewModel extends BaseViewModel {
    Inputs getInputs();

    Outputs getOutputs();

    Analytics getAnalytics();

    public interface Outputs {
        Observable<String> promoUrlOutput();

        Observable<String> promoShareText();

        Observable<Boolean> inboxBadgeVisible();

        Observable<Boolean> backRequested();
    }

    public interface Inputs {
        void loadPromos();

        void onBackPressed();
    }

    public interface Analytics {
        Observable<Boolean> promoShown();
    }
}
