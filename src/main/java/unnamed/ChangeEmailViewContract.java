/*
 * Splits the change-email view model into inputs, which take the account URL and the submitted
 * email, and outputs, which expose progress, error and success messages as Observables.
 */
package unnamed;


import io.reactivex.Observable;
public interface ChangeEmailViewContract extends BaseViewModel {

    ChangeEmailOutputs outputs();

    ChangeEmailInputs inputs();

    interface ChangeEmailInputs {

        void loadAccountUrl(String url);

        void submitEmail(String email);

    }

    interface ChangeEmailOutputs {

        Observable<Boolean> observeProgress();

        Observable<String> errorMessages();

        Observable<String> successMessages();

    }

}
