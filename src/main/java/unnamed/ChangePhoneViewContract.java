/*
 * Splits the change-phone view model into inputs for the starting number and OTP sending, and
 * Observable outputs for errors, edit success and OTP-send success.
 */
package unnamed;


import io.reactivex.Observable;
public interface ChangePhoneViewContract extends BaseViewModel {

    Outputs outputs();

    Inputs inputs();

    interface Inputs {

        void initialize(String phone);

        void sendOtp(String phone);

    }

    interface Outputs {

        Observable<String> errorMessage();

        Observable<String> onEditSuccess();

        Observable<Integer> onSendOtpSuccess();

    }

}
