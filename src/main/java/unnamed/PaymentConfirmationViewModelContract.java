/*
 * Splits the payment confirmation view model into actions the screen calls and state streams it
 * observes. selectDate takes both a display string and a separate string for the API.
 * observeBankSelection pairs the bank list with an Integer.
 */
package unnamed;

import com.lordarix.mmandroid.paymentconfirmation.modelparcel.FromBankParcel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import kotlin.Pair;

public interface PaymentConfirmationViewModelContract extends BaseViewModel {
    PaymentConfirmationActions getActions();

    PaymentConfirmationState getState();

    interface PaymentConfirmationActions {
        void init(String soNumber, long orderId);

        void showBankSelection();

        void selectBank(String selectedBankName, int selectedBankIndex);

        void setAccountName(String accountName);

        void selectBankId(int selectedBankId);

        void openBankDropdown();

        void selectDate(String dateSelected, String dateStringForApi);

        void openDatePicker();

        void selectTime(String timeSelected);

        void submit();

        void openTimePicker();
    }

    interface PaymentConfirmationState {
        Observable<Boolean> observeLoading();

        Observable<String> observeError();

        Observable<List<FormItem>> observeFormItems();

        Observable<Pair<ArrayList<FromBankParcel>, Integer>> observeBankSelection();

        Observable<Boolean> observeBankDropdown();

        Observable<Boolean> observeDatePicker();

        Observable<Boolean> observeSuccess();

        Observable<Boolean> observeTimePicker();
    }
}
