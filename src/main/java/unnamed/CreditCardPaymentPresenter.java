/*
 * Drives a credit-card checkout for a top-up cart: it shows the formatted total and the
 * card-selection mode, rebuilds the cart with any card-BIN discount, and charges through
 * PaymentRequestService. chargeOrder posts the payment. For the card-gateway method, until
 * twoClickSelected is set, it hands over to tokenizeCard, which has the backend prepare the card
 * and then gets a token from the Midtrans SDK. useNewCard marks the token kept in tokenDetails as
 * selected, so the next charge sends it as the chosen card. A discount from applyBin overrides the
 * cart figures until clearBinDiscount drops it.
 */
package unnamed;


import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.CardInfo;
import com.lordarix.module.network.jsonapi.model.CreditCard;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.DiscountPromoBinModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.TopUpCart;
import com.lordarix.module.network.jsonapi.response.ApplyBinCreditCardResponse;
import com.midtrans.sdk.corekit.callback.CardTokenCallback;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.core.SdkCoreFlowBuilder;
import com.midtrans.sdk.corekit.models.CardTokenRequest;
import com.midtrans.sdk.corekit.models.TokenDetailsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

public class CreditCardPaymentPresenter extends BaseInjectableFragment
        implements CreditCardPaymentContract {

    private static final String TAG = "gws";
    /**
     * Nulled by onDestroy, so methods and async callbacks return early when it is null rather than
     * updating a destroyed screen.
     */
    private CreditCardPaymentView view;

    /**
     * Only read here; submitCart copies it, and its order id and cart type go into the payment and
     * discount requests.
     */
    private TopUpCart cart;
    /**
     * Total captured at construction; start shows it, clearBinDiscount restores it, and
     * tokenizeCard uses it as the gross amount when no BIN discount is active.
     */
    private String total;
    private List<DiscountModel> discountModels;
    private PaymentMethod paymentMethod;
    /**
     * Each request handle is taken out of viewModelBag before it is replaced, and added back after
     * the new subscription.
     */
    private Subscription chargeSubscription;
    private Subscription tokenSubscription;
    private Subscription applyBinSubscription;
    /**
     * Token from the last successful tokenizeCard; createPayment turns it into a card charge only
     * while its selected flag is true, which useNewCard sets and useTwoClick clears.
     */
    private PaymentOptionsContract.PaymentOption tokenDetails;
    /**
     * Set by useNewCard and not reset here; once true, charge responses go straight to the payment
     * result instead of starting tokenization.
     */
    private boolean twoClickSelected = false;
    private PaymentRequestService paymentService;
    /**
     * Last applyBin result; when non-null, its coupon id, coupon, subtotal, total and discount
     * list replace the cart's, and its total becomes the token gross amount.
     */
    private DiscountPromoBinModel discountPromoBin;
    private UserInfoCache preferenceStore;

    /**
     * view and cart must be non-null, because the cart total is read at once and view.getApiClient
     * is needed to build the payment service.
     */
    public CreditCardPaymentPresenter(CreditCardPaymentView view,
                                      TopUpCart cart,
                                      PaymentMethod paymentMethod,
                                      List<DiscountModel> discountModels,
                                      SharedPreferences sharedPreferences) {
        this.view = view;
        this.cart = cart;
        this.discountModels = discountModels;
        this.total = cart.getTotal();
        this.paymentMethod = paymentMethod;
        preferenceStore = new UserInfoPreferences(sharedPreferences);
        this.paymentService = new PaymentRequestServiceImpl(this.view.getApiClient(), sharedPreferences);
    }

    @Override
    public void start() {

        showTotal(total);
        showCardSelection();
    }

    /**
     * Lists saved cards only when the method has at least one and allows two-click; otherwise, a
     * null list included, showLoading gets onlyCardInput true. E.g. two saved cards with two-click
     * off still show only the card form.
     */
    private void showCardSelection() {
        if (view == null) {
            return;
        }

        List<CardInfo> cards = paymentMethod.getCardNumbers();
        if (cards != null && cards.size() > 0) {
            if (paymentMethod.isTwoClicksAllowed()) {
                view.showTwoClickCards();
            } else {
                view.showLoading(true);
            }
        } else {
            view.showLoading(true);
        }
    }

    /**
     * Formats with the "Rp. " prefix; a null or empty total is skipped, so the previous figure
     * stays on screen.
     */
    private void showTotal(String total) {
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(total)) {
            String price = AppUtils.formatPrice("Rp. ", total);
            view.showTotal(price);
        }
    }

    /**
     * Builds a new TopUpCart rather than editing the stored one, so clearing a BIN discount later
     * still finds the original figures; the discount list follows the same source as the totals.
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
        newCart.setPaymentMethodBank("");
        newCart.setCartType(cart.getCartType());
        newCart.setCartStatus(cart.getCartStatus());

        if (discountPromoBin == null) {
            view.showCartDiscounts(newCart, discountModels);
        } else {
            view.showCartDiscounts(newCart, discountPromoBin.getDiscountModels());
        }
    }

    @Override
    public void payWithNewCard() {
        chargeOrder(true);
    }

    private void chargeOrder(boolean saveCard) {
        String tokenId = "";
        if (view != null) {
            tokenId = view.getCardNumber();
            view.showLoadingIndicator();

            if (saveCard) {
                view.enableSaveCard();
            }

            if (TextUtils.isEmpty(tokenId)) {
                tokenId = view.getSavedTokenId();
            }
        }

        if (paymentMethod != null) {
            viewModelBag.remove(chargeSubscription);
            // Work runs on the io scheduler and results arrive on the main thread, so callbacks
            // may touch the view. A non-numeric method id makes Integer.valueOf throw
            // NumberFormatException before anything is sent.
            chargeSubscription = paymentService.createPayment(
                    cart.getOrder_id(),
                    paymentMethod.getPaymentMethod(),
                    Integer.valueOf(paymentMethod.getId()),
                    tokenDetails, "", tokenId, view.isSaveCardChecked(),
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
                            view.showError(message);
                            view.hideLoading();
                        }

                        @Override
                        public void onNext(JsonApiResponse response) {

                            if (!twoClickSelected &&
                                    paymentMethod.getPaymentMethod().equals("commerce_veritrans")) {
                                tokenizeCard();
                            } else {
                                String redirect = "";
                                String digitalType = "";
                                // Prefers a plain string under the top-level data key; e.g. a body
                                // whose data member is a string uses that string as the redirect.
                                Map<String, Object> responseMap = AppUtils.parseJsonMap(response.getJsonString());
                                if (responseMap.get("data") instanceof String) {
                                    redirect = (String) responseMap.get("data");
                                }
                                // The fallback reads url and digital_type from the first data
                                // item. A non-string attribute throws ClassCastException, which is
                                // caught here and keeps what was read before it, so redirect may
                                // be set while digitalType stays empty.
                                if (TextUtils.isEmpty(redirect)) {
                                    try {
                                        Object data = response.getDataList().get(0);
                                        if (data instanceof Data) {
                                            Data tData = (Data) data;
                                            if (tData.getAttributes() != null) {
                                                redirect = (String) tData.getAttributes().get("url");
                                                digitalType = (String) tData.getAttributes().get("digital_type");

                                            }
                                        }
                                    } catch (ClassCastException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (view == null) {
                                    return;
                                }
                                view.showPaymentResult(redirect, cart.getOrder_id(), paymentMethod.getPaymentMethod(), digitalType);
                                view.showCart(cart, preferenceStore.getUserInfo());
                                view.hideLoading();
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
            viewModelBag.add(chargeSubscription);
        }
    }

    /**
     * Reads amount, card, holder, expiry and saved token id up front, then asks the backend to
     * prepare the card. On success it initialises the Midtrans SDK with the method's client key
     * and requests a token, which is saved in tokenDetails and passed to showCardToken with its
     * redirect URL.
     */
    private void tokenizeCard() {
        if (view == null) {
            return;
        }
        String grossAmount = discountPromoBin == null ? total : discountPromoBin.getTotal();
        String inputCardNumber = view.getCardNumber();
        String token = TextUtils.isEmpty(inputCardNumber) ? view.getSavedTokenId() : inputCardNumber;
        String holderName = view.getCardHolderName();
        int month = view.getExpiryMonth();
        int year = view.getExpiryYear();
        // grossAmount must be a plain decimal string: null throws NullPointerException, and a
        // formatted value like "Rp. 10.000" throws NumberFormatException, both before any request
        // is made.
        BigDecimal fee = new BigDecimal(grossAmount);
        // Only the saved token id; when it is non-empty, the token request below becomes a
        // two-click request.
        String tokenId = view.getSavedTokenId();
        String clientKey = paymentMethod.getClient_key();
        String orderId = cart.getOrder_id();

        viewModelBag.remove(tokenSubscription);
        tokenSubscription = paymentService.prepareCreditCardPayment(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonApiResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) {
                            return;
                        }
                        String error = ErrorMessageParser.getErrorMessage(e);
                        view.showError(error);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(JsonApiResponse response) {
                        if (view == null) {
                            return;
                        }

                        // Built on each call with this method's client key, and before the token
                        // request, because that request reads the key back from the SDK instance.
                        SdkCoreFlowBuilder.init(view.getContext(),
                                clientKey, "https://api.shop.example/v3")
                                .enableLog(true).buildSDK();
                        // Expiry goes as plain decimal strings; month 7 becomes "7", unpadded.
                        CardTokenRequest tokenRequest = new CardTokenRequest(token, holderName,
                                String.valueOf(month),
                                String.valueOf(year),
                                MidtransSDK.getInstance().getClientKey());
                        tokenRequest.setGrossAmount(fee.doubleValue());
                        tokenRequest.setBank("");
                        tokenRequest.setSecure(true);

                        if (!TextUtils.isEmpty(tokenId)) {
                            tokenRequest.setTwoClick(true);
                            tokenRequest.setSavedTokenId(tokenId);
                        }
                        MidtransSDK.getInstance().getCardToken(tokenRequest, new CardTokenCallback() {
                            @Override
                            public void onSuccess(TokenDetailsResponse response) {
                                // createPayment later sends code as the token id, title as the
                                // bank and fee as the amount.
                                PaymentOptionsContract.PaymentOption option = new PaymentOptionsContract.PaymentOption();
                                option.code = response.getTokenId();
                                option.title = response.getBank();
                                option.fee = fee;
                                option.note = orderId;
                                tokenDetails = option;
                                if (view == null) {
                                    return;
                                }
                                view.showCardToken(new CreditCard(token), response.getRedirectUrl());
                                view.hideLoading();
                            }

                            @Override
                            public void onFailure(TokenDetailsResponse response, String failureMessage) {
                                if (view == null) {
                                    return;
                                }
                                view.showError(response.getStatusMessage());
                                view.hideLoading();
                            }

                            @Override
                            public void onError(Throwable error) {
                                if (view == null) {
                                    return;
                                }
                                view.showError(ErrorMessageParser.getErrorMessage(error));
                                view.hideLoading();
                            }
                        });
                    }

                });
        viewModelBag.add(tokenSubscription);
    }

    /**
     * Selects any stored token, sets twoClickSelected and charges without enabling save-card. With
     * a token, createPayment builds a card charge from it; without one it falls back to a plain
     * selection. Either response then goes straight to the result screen.
     */
    @Override
    public void useNewCard() {
        if (view == null) {
            return;
        }

        view.showLoadingIndicator();
        twoClickSelected = true;
        if (tokenDetails != null) {
            tokenDetails.enabled = true;
            tokenDetails.selected = true;
        }
        chargeOrder(false);
    }

    /**
     * Leaves any stored token enabled but unselected, so the next charge does not send it as the
     * chosen card.
     */
    @Override
    public void useTwoClick() {
        if (view == null) {
            return;
        }

        view.resetCvv();
        if (tokenDetails != null) {
            tokenDetails.enabled = true;
            tokenDetails.selected = false;
        }
    }

    @Override
    public void onDestroy() {
        injectMembers();
        // Nulled last, so in-flight callbacks see null and stop.
        view = null;
    }

    /**
     * Sends the card number with the method id as payment_method, the cart type as product type,
     * and an empty bank and term. The parsed discount replaces discountPromoBin and its total is
     * shown, while total keeps the original for clearBinDiscount. Empty input sends nothing.
     */
    @Override
    public void applyBin(String card) {
        if (TextUtils.isEmpty(card)) {
            return;
        }

        viewModelBag.remove(applyBinSubscription);
        applyBinSubscription = paymentService.applyDiscount(card, paymentMethod.getId(), "",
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
        viewModelBag.add(applyBinSubscription);
    }

    @Override
    public void clearBinDiscount() {
        this.discountPromoBin = null;
        showTotal(total);
    }

    /**
     * Rewrites the field with the watcher detached, so setText does not fire it and re-enter
     * formatting, then re-attaches it with the cursor at the end; e.g. "123456789" becomes "1234
     * 5678 9".
     */
    @Override
    public void attachCardFormatter(EditText cardNumberInput,
                                    TextWatcher textWatcher) {
        String text = cardNumberInput.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            String filteredText = groupDigits(text);
            cardNumberInput.removeTextChangedListener(textWatcher);
            cardNumberInput.setText(filteredText);
            cardNumberInput.setSelection(filteredText.length());
            cardNumberInput.addTextChangedListener(textWatcher);
        }
    }

    /**
     * True while saved cards are fewer than the limit; e.g. a limit of "3" gives true with two
     * cards and false with three. A non-numeric limit or a null card list throws.
     */
    @Override
    public boolean canAddCard() {
        return paymentMethod != null
                && Integer.valueOf(paymentMethod.getMaxCreditCardAllowed()) > paymentMethod.getCardNumbers().size();
    }


    /**
     * Returns the method's own list, not a copy. It returns a new empty list only when
     * paymentMethod is null, and otherwise whatever getCardNumbers gives, null included.
     */
    @Override
    public List<CardInfo> getCardList() {
        List<CardInfo> cards = new ArrayList<>();
        if (paymentMethod != null) {
            cards = paymentMethod.getCardNumbers();
        }


        return cards;
    }

    /**
     * Makes the same choice as showCardSelection on the given list, then stores the list so
     * getCardList and canAddCard see it.
     */
    @Override
    public void setCardList(ArrayList<CardInfo> cardNumbers) {
        if (view == null) {
            return;
        }

        if (cardNumbers != null && cardNumbers.size() > 0) {
            if (paymentMethod.isTwoClicksAllowed()) {
                view.showTwoClickCards();
            } else {
                view.showLoading(true);
            }
        } else {
            view.showLoading(true);
        }
        if (paymentMethod != null) {
            paymentMethod.setCardNumbers(cardNumbers);
        }
    }

    @Override
    public void onBinEntered(String bin) {
        applyBin(bin);
    }

    private String groupDigits(String text) {
        String space = " ";
        // strip existing spaces, then regroup the digits in blocks of four
        String result = text
                .replace(space, "");

        // A space goes before each index that is a non-zero multiple of four; e.g. "12345678"
        // becomes "1234 5678". Only spaces are stripped; other characters are kept and counted.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < result.length(); i++) {
            //for each 4 digit apply space
            if (i % 4 == 0 && i != 0) builder.append(space);
            builder.append(result.charAt(i));
        }

        return builder.toString();
    }
}
