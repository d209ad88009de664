/*
 * Contract for the forgot-password view model. Inputs are what the screen calls on text changes
 * and clicks. Outputs are Observables it renders: title, error and success messages, the email and
 * password pair, loading state and a result code.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
public interface ForgotPasswordViewModel2 extends BaseViewModel {
    ForgotPasswordInputs inputs();

    ForgotPasswordOutputs outputs();

    public interface ForgotPasswordInputs {
        void emailChanged(String email);

        void passwordChanged(String password);

        void onForgotPasswordClicked();

        void onLoginClicked();
    }

    public interface ForgotPasswordOutputs {
        Observable<String> title();

        Observable<String> errorMessage();

        Observable<String> successMessage();

        Observable<Pair<String, String>> emailAndPassword();

        Observable<Boolean> loading();

        Observable<Integer> resultCode();
    }
}
