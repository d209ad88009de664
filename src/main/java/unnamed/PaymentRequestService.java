/*
 * Rx contract for the card payment calls: preparing a card, creating a payment for an order and
 * asking for a card-BIN discount, each emitting a JsonApiResponse for the caller to parse.
 */
package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.JsonApiResponse;

public interface PaymentRequestService {

    Observable<JsonApiResponse> prepareCreditCardPayment(String cardNumber);

    Observable<JsonApiResponse> createPayment(
            String orderId,
            String paymentMethod,
            int paymentMethodId,
            PaymentOptionsContract.PaymentOption selectedCreditCard,
            String paymentInstallmentProvider,
            String cardNumber,
            boolean useTwoClick, String productType);

    Observable<JsonApiResponse> applyDiscount(String cardNumber, String
            paymentMethod, String bank, String productType, String installment_term);

}
