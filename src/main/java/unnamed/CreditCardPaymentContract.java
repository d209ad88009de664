/*
 * Declares no members of its own and only extends PaymentPresenter under this type name.
 */
package unnamed;

public interface CreditCardPaymentContract extends PaymentPresenter {
}
