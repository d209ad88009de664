package unnamed;


import io.reactivex.Observable;
import kotlin.Triple;
/**
 * The view pushes events through Inputs and observes state through Outputs.
 */
public interface EditProfileViewContract extends Presenter {

    Outputs outputs();

    Inputs inputs();

    interface Inputs {

        void onNameChanged(String name);

        void onEmailChanged(String email);

        void onPhoneChanged(String phone);

        void onOvoIdChanged(String ovoId);

        void onGenderSelected(int position);

        /**
         * Takes every form field at once, with gender as text rather than the picker position.
         */
        void onSubmit(String name, String email, String phone, String gender, String ovoId);

        void onDiscard();

    }

    interface Outputs {

        Observable<Profile> profile();

        /**
         * Same shape as the showOptionsDialog arguments: title, request code, then option labels.
         */
        Observable<Triple<String, Integer, String[]>> optionsDialog();

        Observable<String> nameError();

        Observable<String> emailError();

        Observable<Boolean> isFormValid();

        Observable<Boolean> isLoading();

        Observable<String> ovoCountdown();

        Observable<String> errorMessage();

        Observable<String> successMessage();

    }

}
