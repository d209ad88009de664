/*
 * Talks to the backend through ApiCaller for bank transfers. getBankTransferInfos fetches the
 * bank-transfer payment methods and flattens the bank accounts in their settings into
 * BankTransferInfo objects. confirmBankTransfer builds a request body and posts it to the payments
 * endpoint. Both Observables subscribe on the IO scheduler and deliver on the Android main thread.
 */
package unnamed;


import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.PaymentMethodsData;
import com.lordarix.module.network.jsonapi.model.BankTransferInfo;
import com.lordarix.module.network.jsonapi.request.BankTransferConfirmJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

public class BankTransferRepositoryImpl implements BankTransferRepository{
    private ApiCaller apiClient;

    public BankTransferRepositoryImpl(ApiCaller apiCaller) {
        apiClient = apiCaller;
    }

    @Override
    public Observable<JsonApiResponse>
            confirmBankTransfer(String amount, String bank_from, String bank_from_name,
                                                              String bank_to, String bank_payment_date, String id) {
        // The request is built before anything subscribes, so an unparseable amount throws here to
        // the caller rather than arriving as onError.
        BankTransferConfirmJsonRequest request = buildConfirmRequest(amount,
                bank_from, bank_from_name, bank_to, bank_payment_date, id);

        return apiClient.postWithBody(
                            UrlBuilder.build("/payments"),
                            new HashMap<String, String>(),
                            request).subscribeOn(Schedulers.io())
                                     .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<BankTransferInfo>> getBankTransferInfos() {
        // Because observeOn comes before both map steps, both mapping functions run on the main
        // thread, not the IO thread.
        return apiClient.fetch(UrlBuilder.build("/payment_methods/bank_transfer"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        JsonApiResponse response = (JsonApiResponse) o;
                        // The first step takes the "payment_methods" data list out of the
                        // response.
                        return response.getDataList("payment_methods");
                    }
                }).map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        List<PaymentMethodsData> listPaymentMethod = (List<PaymentMethodsData>) o;
                        List<BankTransferInfo> bankTransferAccounts = new ArrayList<>();
                        // Only methods whose instance id equals the
                        // bank_transfer|commerce_payment_bank_transfer string add accounts; if
                        // none match, the result is an empty list. Accounts from several matching
                        // methods are appended in order.
                        for (PaymentMethodsData paymentMethod : listPaymentMethod) {
                            if ("bank_transfer|commerce_payment_bank_transfer".equals(paymentMethod.getInstanceId())) {
                                // The settings must hold a list of maps under "bank_accounts"; if
                                // the list is missing or of another type, the code throws inside
                                // map, and RxJava passes that to the subscriber's onError.
                                List<Map<String, Object>> accounts = (List<Map<String, Object>>) paymentMethod.getSettings().get("bank_accounts");
                                for (Map<String, Object> account : accounts) {
                                    bankTransferAccounts.add(parseBankAccount(account));
                                }
                            }
                        }
                        return bankTransferAccounts;
                    }
                });
    }

    /**
     * Reads four string entries from one account map; a missing key leaves its field null, and a
     * value that is not a String fails the cast.
     */
    private BankTransferInfo parseBankAccount(Map<String, Object> settings) {
        BankTransferInfo bankTransferInfo = new BankTransferInfo();

        bankTransferInfo.name = (String) settings.get("bank_name");
        bankTransferInfo.accountNo = (String) settings.get("account_no");
        bankTransferInfo.accountName = (String) settings.get("account_name");
        bankTransferInfo.imageUrl = (String) settings.get("image");

        return bankTransferInfo;
    }

    public BankTransferConfirmJsonRequest buildConfirmRequest(String amount, String bank_from, String bank_from_name,
                                                              String bank_to, String bank_payment_date, String id) {
        BankTransferConfirmJsonRequest result = new BankTransferConfirmJsonRequest();
        // amount must be decimal text; for example, "150000" becomes 150000.0, while null or
        // non-numeric text throws.
        result.data.attributes.amount = Double.parseDouble(amount);
        result.data.attributes.paymentMethod = "bank_transfer";
        result.data.attributes.bankTransfer = new BankTransferConfirmJsonRequest.BankTransferData();
        result.data.attributes.bankTransfer.bank_from = bank_from;
        result.data.attributes.bankTransfer.bank_from_name = bank_from_name;
        result.data.attributes.bankTransfer.bank_to = bank_to;
        result.data.attributes.bankTransfer.bank_payment_date = bank_payment_date;
        // The order id goes under relationships, apart from the transfer attributes.
        result.data.relationships.order.data.id = id;
        return result;
    }


}
