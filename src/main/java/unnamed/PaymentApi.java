/*
 * Declares the payment calls: submitting an order's payment, applying a bank or installment
 * discount, and checking a BCA KlikPay status that resolves to a PaymentSuccess.
 */
package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.PaymentSuccess;

public interface PaymentApi {

    Observable<JsonApiResponse> submitPayment(String orderNumber, String paymentMethod, int virtualAccountId, String productType);

    Observable<JsonApiResponse> applyDiscount(String paymentMethod, String bank, String productType, String installmentTerm);

    Observable<PaymentSuccess> checkBcaKlikPayStatus(String orderNumber);
}
