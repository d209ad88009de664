/*
 * Declares the reset-password view model: Inputs takes back, hpEmail submission, code sending and
 * credential calls, and Outputs exposes title, message, hpEmail, loading and result-pair streams
 * as RxJava Observables.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
public interface ResetPasswordContract extends BaseViewModel {
    interface Inputs {
        void goBack();

        void submitHpEmail(String hpEmail);

        void sendCode(String hpEmail);

        void submitCredentials(String email, String password);

    }

    interface Outputs {
        Observable<String> title();

        Observable<String> message();

        Observable<String> hpEmail();

        Observable<Boolean> isLoading();

        Observable<Pair<String, String>> resultParams();
    }

    Inputs inputs();

    Outputs outputs();
}
