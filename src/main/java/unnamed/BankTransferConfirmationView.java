/*
 * Callbacks the bank-transfer confirmation presenter drives: the account list, the API client it
 * needs, the date and messages, the loading footer, and the payment outcome.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.BankTransferInfo;

import java.util.List;

public interface BankTransferConfirmationView {
    void showBankAccounts(List<BankTransferInfo> bankAccounts);

    ApiCaller getApiClient();

    void showErrorMessage(String text);

    void showDate(String dateString);

    void removeLoadingFooter();

    void onPaymentConfirmed();

    void onPaymentFailed();
}
