package unnamed;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.PaymentSuccess;

public interface PaymentApi {

    /**
     * virtualAccountId is used only when paymentMethod is "virtual_account".
     */
    Observable3<JsonApiResponse> submitPayment(String orderNumber, String paymentMethod, int virtualAccountId, String productType);

    Observable3<JsonApiResponse> applyDiscount(String paymentMethod, String bank, String productType, String installmentTerm);

    /**
     * The result is delivered on the main thread.
     */
    Observable3<PaymentSuccess> checkBcaKlikPayStatus(String orderNumber);
}
