/*
 * Contract of the picker view model. PickerActions takes input from the screen, and PickerStates
 * exposes title, options, count and selected index as RxJava Observables for the screen to
 * subscribe to.
 */
package unnamed;


import io.reactivex.Observable;
import java.util.List;

public interface PickerViewModel2 extends BaseViewModel {
    PickerActions getActions();

    PickerStates getStates();

    interface PickerStates {
        Observable<Integer> getCount();
        Observable<List<PickerItemViewModel>> getOptions();
        Observable<Integer> getSelectedIndex();
        Observable<String> getTitle();
    }
    interface PickerActions {
        void showMessage(String message);
        void showOptions(String title, int selectedIndex, String[] options);
        void onConfirm();
        void onCancel();
    }
}
