package unnamed;


import io.reactivex.Observable;
/**
 * Its nested types are named ChangePhoneInputs and ChangePhoneOutputs, not Inputs and Outputs.
 */
public interface ChangePhoneViewContract extends Presenter {

    ChangePhoneOutputs outputs();

    ChangePhoneInputs inputs();

    interface ChangePhoneInputs {

        void submitPhone(String phone);

        void onPhoneChanged(String phone);

    }

    interface ChangePhoneOutputs {

        /**
         * Emits Integer values, whereas EditProfile's ovoCountdown emits String.
         */
        Observable<Integer> observeCountdown();

        Observable<String> errorMessages();

        Observable<String> successMessages();

    }

}
