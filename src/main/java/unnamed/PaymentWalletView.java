/*
 * Screen contract for the wallet wait: it shows the prompt or countdown, polling errors, and the
 * final status with an optional PaymentSuccess.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.PaymentSuccess;

public interface PaymentWalletView {
    public void showPaymentResult(final String statusCode, final String orderId,
                                  final PaymentSuccess paymentSuccess);

    void showPromptMessage(String promptMessage);

    void showCountdown(String countdown);

    void showError(String message);

}
