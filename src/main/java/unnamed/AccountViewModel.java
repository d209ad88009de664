/*
 * Splits the account view model into Actions the fragment calls and Outputs it subscribes to.
 * AccountFragment pairs openHelpCentre, openReturnRefund and logout each with the output it reacts
 * to.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Triple;
public interface AccountViewModel extends BaseViewModel {
    Actions getActions();

    Outputs getOutputs();

    public interface Actions {
        void logout();

        void openHelpCentre();

        void openReturnRefund();

        void refresh();
    }

    public interface Outputs {
        /**
         * AccountFragment reads the three values as avatar URL, name and email, in that order.
         */
        Observable<Triple<String, String, String>> getAccountInfo();

        Observable<String> getErrorMessage();

        Observable<Boolean> getLogoutRequests();

        Observable<String> getHelpCentreUrl();

        Observable<String> getReturnRefundUrl();
    }
}
