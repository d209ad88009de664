/*
 * Source of bank-transfer data as RxJava Observables: the list of bank accounts offered for
 * transfer, and a call that posts a transfer confirmation for an order id.
 */
package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.BankTransferInfo;

import java.util.List;

public interface BankTransferRepository {
    Observable<List<BankTransferInfo>> getBankTransferInfos();
    Observable<JsonApiResponse> confirmBankTransfer(String amount, String bank_from, String bank_from_name,
                                             String bank_to, String bank_payment_date, String id);
}
