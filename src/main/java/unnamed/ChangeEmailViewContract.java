package unnamed;


import io.reactivex.Observable;
/**
 * Inputs take raw values from the view. Outputs expose progress and message streams.
 */
public interface ChangeEmailViewContract extends Presenter {

    Outputs outputs();

    Inputs inputs();

    interface Inputs {

        void loadAccountUrl(String url);

        void submitEmail(String email);

    }

    interface Outputs {

        Observable<Boolean> observeProgress();

        Observable<String> errorMessages();

        Observable<String> successMessages();

    }

}
