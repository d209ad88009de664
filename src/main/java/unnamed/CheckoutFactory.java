/*
 * Builds the checkout presenter: wraps one ApiCaller in a cart API, a payment repository and an
 * order repository, then passes them with the view and caches to OneCheckoutPresenter, returned as
 * a CheckoutContract. All three share the same caller instance.
 */
package unnamed;

public class CheckoutFactory {
    public static CheckoutContract create(CheckoutView view,
                                         ApiCaller api,
                                         AffiliateCache affiliate,
                                         SessionTokenCache tokenCache,
                                         SessionCache sessionCache,
                                         UserCache userCache) {

        CartApiImpl cartApi = new CartApiImpl(api);
        PaymentRepositoryImpl paymentRepo = new PaymentRepositoryImpl(api);
        OrderRepositoryImpl orderRepo = new OrderRepositoryImpl(api);
        // The presenter takes tokenCache before affiliate, the reverse of this method's parameter
        // order.
        return new OneCheckoutPresenter(view, cartApi, paymentRepo, orderRepo,
                tokenCache, affiliate, sessionCache, userCache);
    }
}
