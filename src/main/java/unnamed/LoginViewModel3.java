/*
 * Contract for the login view model that LoginFragment drives. Inputs receive text changes,
 * clicks, view readiness, the Google id token and forwarded activity results. Outputs are
 * Observables the fragment renders as errors, progress, social-login triggers and the activity
 * result code, and analytics exposes the stream that triggers screen tracking.
 */
package unnamed;


import io.reactivex.Observable;
import android.content.Intent;

public interface LoginViewModel3 extends BaseViewModel {
    LoginViewModel3.LoginInputs inputs();

    LoginViewModel3.LoginOutputs outputs();

    LoginViewModel3.LoginStateOutputs analytics();

    public interface LoginStateOutputs {
        Observable<Boolean> showProgress();
    }

    public interface LoginOutputs {
        Observable<String> errorMessage();

        Observable<Boolean> doFacebookLogin();

        Observable<Boolean> doGoogleLogin();

        Observable<Boolean> prepareGoogleLogin();

        Observable<String> emailError();

        Observable<String> passwordError();

        Observable<Boolean> isLoading();

        Observable<Integer> loginResult();
    }

    public interface LoginInputs {
        void emailChanged(String email);

        void passwordChanged(String password);

        void onViewReady();

        void onLoginClicked();

        void onRegisterClicked();

        void onForgotPasswordClicked();

        void onLoginFacebookClicked();

        void onLoginGoogleClicked();

        /**
         * Called after Firebase accepts the Google credential, with the account's id token.
         */
        void googleAccountSelected(String idToken);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
