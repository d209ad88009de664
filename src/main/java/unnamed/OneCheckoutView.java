/*
 * Checkout screen contract: show the address, payment method, voucher, installment, bank and card
 * choices, each taking the declared object, and toggle loading.
 */
package unnamed;

public interface OneCheckoutView {
    void showAddressList(CheckoutTracking checkoutTracking);
    void showPaymentMethods(DecreaseCartItemEvent decreaseCartItemEvent);
    void showVoucher(IncreaseCartItemEvent increaseCartItemEvent);

    void showInstallments(FacebookCheckoutPayload checkoutPayload);
    void showBankList(PurchasePayloadBuilder purchasePayloadBuilder);
    void showCardList(CartItemRemoval cartItemRemoval);

    void showLoading();
    void hideLoading();
}
