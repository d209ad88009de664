/*
 * Drives a TopUpPaymentView through paying a top-up cart with its chosen method. pay shows the
 * formatted total and method, and submitCart rebuilds the cart with any BIN discount.
 * requestPayment submits through PaymentApi and sends the returned URL either to a redirect or to
 * payment instructions. checkPaymentStatus fetches the order's status and shows instructions only
 * for status id "5". The AffiliateCache is shared with PaymentApiImpl and is invalidated when a
 * payment response reports an active offer.
 */
package unnamed;


import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lordarix.mmandroid.R;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.DiscountPromoBinModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentSuccess;
import com.lordarix.module.network.jsonapi.model.TopUpCart;
import com.lordarix.module.network.jsonapi.response.ApplyBinCreditCardResponse;

import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

public class TopUpPaymentPresenter extends BaseInjectableFragment implements TopUpPaymentContract {

    /**
     * Target screen; it also supplies the ApiCaller used to build paymentService.
     */
    private TopUpPaymentView view;
    private TopUpCart cart;
    /**
     * Total captured at construction; pay shows this rather than any BIN-discounted figure.
     */
    private String total;
    /**
     * Payment and discount handles are taken out of viewModelBag before being replaced, and
     * re-added after subscribing.
     */
    private Subscription paymentSubscription;
    private Subscription checkStatusSubscription;
    private Subscription applyDiscountSubscription;
    private List<DiscountModel> discountModels;
    private PaymentMethod paymentMethod;
    /**
     * A single instance built over the given SharedPreferences and shared with PaymentApiImpl;
     * requestPayment invalidates it after a response that reports an active offer.
     */
    private AffiliateCache storage;
    private PaymentApi paymentService;
    /**
     * Set by applyBinDiscount; when non-null, its coupon id, coupon, subtotal, total and discounts
     * replace the cart's in submitCart.
     */
    private DiscountPromoBinModel discountPromoBin;

    /**
     * view and cart must be non-null, since the total and the ApiCaller are read at once.
     */
    public TopUpPaymentPresenter(TopUpPaymentView view,
                                 TopUpCart cart,
                                 PaymentMethod paymentMethod,
                                 List<DiscountModel> discountModels,
                                 SharedPreferences sharedPreferences) {
        this.view = view;
        this.cart = cart;
        this.paymentMethod = paymentMethod;
        this.discountModels = discountModels;
        this.total = cart.getTotal();
        storage = new HasOfferPreferences(sharedPreferences,
                new DeviceInfoPreferences(sharedPreferences));
        this.paymentService = new PaymentApiImpl(this.view.getApiClient(), storage);
    }

    @Override
    public void pay() {
        if (view == null || cart == null || paymentMethod == null) {
            return;
        }

        showTotal(total);
        view.showPaymentMethod(paymentMethod);
    }

    /**
     * Builds a new cart instead of editing the stored one; unlike the credit-card flow, the cart's
     * payment bank is carried over.
     */
    @Override
    public void submitCart() {
        if (view == null || cart == null) {
            return;
        }

        String couponCode = discountPromoBin != null ? discountPromoBin.getCouponId() : cart.getCouponCode();
        String discount = discountPromoBin != null ? discountPromoBin.getCoupon() : cart.getDiscount();
        String subTotal = discountPromoBin != null ? discountPromoBin.getSubTotal() : cart.getSubTotal();
        String total = discountPromoBin != null ? discountPromoBin.getTotal() : cart.getTotal();
        TopUpCart newCart = new TopUpCart(cart.getOrder_id(), cart.getTopUpProducts(), subTotal, discount, total, couponCode, cart.getCartProperties());
        newCart.setPaymentMethod(cart.getPaymentMethod());
        newCart.setPaymentMethodBank(cart.getPaymentMethodBank());
        newCart.setCartType(cart.getCartType());
        newCart.setCartStatus(cart.getCartStatus());
        if (discountPromoBin == null) {
            view.showCartDiscounts(newCart, discountModels);
        } else {
            view.showCartDiscounts(newCart, discountPromoBin.getDiscountModels());
        }
    }

    /**
     * Sends the order id, method name, numeric method id and cart type; a non-numeric id makes
     * Integer.valueOf throw NumberFormatException before sending.
     */
    @Override
    public void requestPayment() {
        if (view == null) {
            return;
        }

        view.showLoading();
        if (paymentMethod != null) {
            viewModelBag.remove(paymentSubscription);
            paymentSubscription = paymentService.submitPayment(
                            cart.getOrder_id(),
                            paymentMethod.getPaymentMethod(),
                            Integer.valueOf(paymentMethod.getId()),
                            cart.getCartType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<JsonApiResponse>() {

                        @Override
                        public void onError(Throwable error) {
                            if (view == null) {
                                return;
                            }

                            String message = ErrorMessageParser.getErrorMessage(error);
                            view.showErrorMessage(message);
                            view.hideLoading();
                        }

                        @Override
                        public void onNext(JsonApiResponse response) {
                            String url = "";
                            // The URL is first taken from a plain string under the top-level data
                            // key.
                            Map<String, Object> responseMap = AppUtils.parseJsonMap(response.getJsonString());
                            if (responseMap.get("data") instanceof String) {
                                url = (String) responseMap.get("data");
                            }
                            // Otherwise it comes from the url attribute of the first data item
                            // when the list is non-empty, and a missing url leaves the empty
                            // string. E.g. data as a list whose first item has a url attribute
                            // yields that url.
                            if (TextUtils.isEmpty(url) && response.getDataList() != null
                                    && response.getDataList().size() > 0) {
                                Object data = response.getDataList().get(0);
                                if (data instanceof Data) {
                                    Data td = (Data) data;
                                    if (td.getAttributes() != null) {
                                        Object attrUrl = td.getAttributes().get("url");
                                        url = attrUrl != null ? (String) attrUrl : "";
                                    }
                                }
                            }

                            if (view == null) {
                                return;
                            }
                            // An active offer flag in the response meta clears the shared
                            // affiliate cache.
                            if (hasActiveOffer(responseMap)) {
                                storage.invalidate();
                            }
                            // URLs containing the fixed marker go to showRedirect along with the
                            // method's own redirect URL. Everything else goes to payment
                            // instructions, an empty URL included, e.g. "" leads to
                            // showPaymentInstructions.
                            if (url.contains("klikpay")) {
                                view.showRedirect(url, paymentMethod.getRedirect_url());
                            } else {
                                view.showPaymentInstructions(url, cart.getOrder_id(), paymentMethod.getPaymentMethod());
                            }
                            view.hideLoading();
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
            viewModelBag.add(paymentSubscription);
        }
    }

    /**
     * Unlike requestPayment, no schedulers are applied here, so the request and both callbacks run
     * on whatever thread the PaymentApi observable uses. view must be non-null, since it is used
     * before any check.
     */
    @Override
    public void checkPaymentStatus() {
        view.showLoading();
        checkStatusSubscription = paymentService
                .checkBcaKlikPayStatus(cart.getOrder_id())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object result) {
                        // Raw Action1, so each emission is cast to PaymentSuccess; any other type
                        // throws ClassCastException.
                        handlePaymentSuccess((PaymentSuccess) result);
                    }

                    public void handlePaymentSuccess(PaymentSuccess success) {

                        // The cart's order id and method 8 are written onto the result before it
                        // is used.
                        success.setOrderId(cart.getOrder_id());
                        success.setPaymentMethod(8);

                        // Only status id "5" leads to payment instructions, using the URL from the
                        // result; any other id, e.g. "2", hides loading and shows the generic
                        // load-payment error string.
                        if (success.getPaymentStatusId().equals("5")) {
                            view.showPaymentInstructions(success.getUrl(), success.getOrderId(), paymentMethod.getPaymentMethod());

                        } else {
                            view.hideLoading();
                            view.showErrorMessage(view.getContext().getString(R.string.error_load_payment));
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object result) {
                        handleError((Throwable) result);
                    }

                    public void handleError(Throwable error) {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.showErrorMessage(ErrorMessageParser.getErrorMessage(error));
                    }
                });
        viewModelBag.add(checkStatusSubscription);
    }

    /**
     * Requests a discount for the method id, with an empty bank and installment term and the cart
     * type as product type; this PaymentApi call takes no card number. The result replaces
     * discountPromoBin and its total is shown as the price. paymentMethod and cart must be
     * non-null.
     */
    @Override
    public void applyBinDiscount() {
        viewModelBag.remove(applyDiscountSubscription);
        applyDiscountSubscription = paymentService.applyDiscount(paymentMethod.getId(), "",
                cart.getCartType(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonApiResponse>() {

                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onNext(JsonApiResponse response) {

                        ApplyBinCreditCardResponse applyBinResponse = new ApplyBinCreditCardResponse(response);
                        discountPromoBin = applyBinResponse.getDiscountPromoBin();
                        showTotal(discountPromoBin.getTotal());

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        viewModelBag.add(applyDiscountSubscription);
    }

    @Override
    public void release() {
        injectMembers();
    }

    /**
     * Reads meta.af_has_offer_active from the parsed response; any non-empty value other than "0"
     * counts as active, e.g. "1" gives true, while "0" or a missing key gives false. A missing or
     * non-map meta is caught and means no offer.
     */
    private boolean hasActiveOffer(Map<String, Object> response) {
        boolean hasOffer = false;
        try {
            Map meta = (Map) response.get("meta");
            Object affValue = meta.get("af_has_offer_active");
            String aff = affValue != null ? String.valueOf(affValue) : "";
            hasOffer = !TextUtils.isEmpty(aff) && !aff.equals("0");
        } catch (ClassCastException | NullPointerException e) {
            //response does not contain meta or affiliation info
        }
        return hasOffer;
    }

    /**
     * Prefixes "Rp. " via AppUtils.formatPrice; a null or empty total leaves the shown price
     * unchanged.
     */
    private void showTotal(String total) {
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(total)) {
            String price = AppUtils.formatPrice("Rp. ", total);
            view.showPrice(price);
        }
    }
}
