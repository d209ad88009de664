/*
 * Splits the edit-profile view model into inputs and Observable outputs. Inputs cover loading and
 * saving the profile, changing phone and gender, OVO ID checks and option picks, and the outputs
 * carry the matching results. onOpenOptions carries a title, an Integer and the choices together
 * as one Triple, and progress is reported as a Boolean stream.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Triple;
public interface EditProfileViewContract extends BaseViewModel {

    Outputs outputs();

    Inputs inputs();

    interface Inputs {

        void loadProfile();

        void editProfile(String name, String gender, String birthDate, String passwordOld, String passwordNew);

        void changePhone(String phone);

        void changeGender(String gender);

        void verifyOvo(String ovoId);

        void checkOvo(String ovoId);

        void selectOption(int index);

    }

    interface Outputs {

        Observable<String> errorMessage();

        Observable<Profile> profile();

        Observable<Boolean> onEditSuccess();

        Observable<String> onValidateOvo();

        Observable<String> onCheckOvo();

        Observable<String> openChangePhone();

        Observable<Triple<String, Integer, String[]>> onOpenOptions();

        Observable<Boolean> progress();

        Observable<String> onGenderSelected();

    }

}
