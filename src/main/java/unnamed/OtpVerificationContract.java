/*
 * Declares the OTP verification view model: Inputs takes submit, resend, back and error calls, and
 * Outputs exposes loading, verification, phone, error, countdown, title and result-pair streams as
 * RxJava Observables.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
public interface OtpVerificationContract extends BaseViewModel {
    interface Inputs {
        void showError(int code, String message);

        void submitOtp(String otpCode, String phone, String type, String username);

        void resendOtp();

        void goBack();
    }

    interface Outputs {
        Observable<Boolean> isLoading();

        Observable<Boolean> isVerified();

        Observable<String> phoneNumber();

        Observable<String> errorMessage();

        Observable<Integer> countdown();

        Observable<String> title();

        Observable<Pair<String, String>> resultParams();
    }

    Inputs inputs();

    Outputs outputs();
}
