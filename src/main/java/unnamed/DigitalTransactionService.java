/*
 * Rx contract for looking up a digital transaction's status by order id and payment method.
 */
package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.response.CheckStatusDigitalTransactionResponse;

public interface DigitalTransactionService {

    Observable<CheckStatusDigitalTransactionResponse> checkDigitalTransactionStatus(String orderId, String paymentMethod);

}
