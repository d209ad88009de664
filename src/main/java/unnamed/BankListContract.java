/*
 * Declares the bank-list screen's contract: a view model exposes its outputs as RxJava Observables
 * (the list rows, whether the user may proceed, and the chosen bank as a String and Integer pair)
 * and drives navigation through a BankListNavigator.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import com.lordarix.mmandroid.paymentconfirmation.modelparcel.FromBankParcel;

import java.util.ArrayList;
import java.util.List;

public interface BankListContract extends BaseViewModel {
    BankListContract.BankListNavigator getListener();

    BankListOutputs getOutputs();

    public interface BankListOutputs {
        Observable<List<BankListItem>> getBanks();

        Observable<Boolean> getCanProceed();

        Observable<Pair<String, Integer>> getSelectedBank();
    }

    public interface BankListNavigator {
        void onBankNameEntered(String bankName);

        void onBankSelected(String bankName, int bankId);

        void showBankList(ArrayList<FromBankParcel> listFromBankParcel, int selectedBankId);

        void finish();
    }
}
