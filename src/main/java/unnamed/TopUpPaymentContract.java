/*
 * Operations of a top-up payment flow, from submitting the cart to release.
 */
package unnamed;

public interface TopUpPaymentContract {
    void pay();

    void submitCart();

    void requestPayment();

    void checkPaymentStatus();

    void applyBinDiscount();

    void release();
}
