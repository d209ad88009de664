/*
 * Contract for the bank-transfer confirmation screen logic: load bank accounts, keep the picked
 * account and the chosen date and time, submit the confirmation, and detach from the view.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.BankTransferInfo;

public interface BankTransferConfirmationPresenter {

    void loadBankAccounts();

    void selectBankAccount(BankTransferInfo pickedAccount);

    void confirmPayment(String amount, String bank_from, String bank_from_name,
                        String bank_to, String bank_payment_date, String id);

    void setTime(int hourOfDay, int minute);

    /**
     * monthOfYear follows java.util.Calendar, where January is 0.
     */
    void setDate(int year, int monthOfYear, int dayOfMonth);

    BankTransferInfo getSelectedBankAccount();

    String getPaymentDateTime();

    void detach();

}
