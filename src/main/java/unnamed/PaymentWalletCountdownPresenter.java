/*
 * Drives the wallet payment wait. startCountdown shows the method's prompt or countdown, then
 * subscribes to the shared per-second CountdownTimer, lowering remainingSeconds on each tick.
 * Before each tick is mapped, applyTicks checks whether remainingSeconds is a multiple of the
 * method's interval and, if so, polls the check URL for the order's status. A status of success,
 * canceled or failed stops the countdown and reports the result to the view. Once the count drops
 * below zero or the ticker completes, a last poll flagged with -1 reports any unresolved status as
 * a time-out. Both subscriptions are kept in viewModelBag.
 */
package unnamed;


import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentSuccess;
import com.lordarix.module.network.jsonapi.response.PaymentWalletStatusResponse;

import rx.schedulers.Schedulers;

public class PaymentWalletCountdownPresenter extends BaseInjectableFragment implements CountdownControl, Observer<String> {

    private PaymentWalletView view;
    private PaymentRepository walletApi;
    private String orderId;
    private String cartId;
    private PaymentMethod paymentMethod;
    private Subscription countdownSubscription;
    private Subscription checkSubscription;
    private String statusMessage;
    private String statusCode;
    /**
     * tickCount counts ticks since the last startCountdown. remainingSeconds is the countdown
     * minus tickCount; it is written in the map step and read by the poll check and onNext.
     */
    private int tickCount = 0;
    private int remainingSeconds = 0;

    public PaymentWalletCountdownPresenter(PaymentWalletView view, ApiCaller apiCaller, String orderId, PaymentMethod paymentMethod, String cartId) {
        this.view = view;
        this.orderId = orderId;
        this.cartId = cartId;
        this.paymentMethod = paymentMethod;
        this.walletApi = new PaymentRepositoryImpl(apiCaller);
    }

    @Override
    public void stopCountdown() {
        injectMembers();
    }

    public void startCountdown() {

        // Opening HTML tags followed by the countdown value, used in place of the countdown
        // placeholder in the prompt message.
        final String orderLogDesc = "<b> <font color='red'>" + paymentMethod.getCountdown();
        // If both a prompt and a placeholder exist, the placeholder is swapped for the styled
        // countdown; a prompt that lacks the placeholder is shown unchanged. Otherwise only the
        // raw countdown string is shown.
        if ((!TextUtils.isEmpty(paymentMethod.getPromptMessage())) && (!TextUtils.isEmpty(paymentMethod.getCountdownParam()))) {
            view.showPromptMessage(paymentMethod.getPromptMessage().contains(paymentMethod.getCountdownParam()) ?
                    paymentMethod.getPromptMessage().replace(paymentMethod.getCountdownParam(), orderLogDesc) : paymentMethod.getPromptMessage());
        } else {
            view.showCountdown(paymentMethod.getCountdown());
        }

        // A restart takes the previous countdown subscription out of the bag before the new one is
        // added.
        if (countdownSubscription != null) {
            viewModelBag.remove(countdownSubscription);
        }

        tickCount = 0;
        // Integer.valueOf throws NumberFormatException if the countdown string is not a whole
        // number.
        final int countdown = Integer.valueOf(paymentMethod.getCountdown());

        countdownSubscription = applyTicks(CountdownTimer.getInstance()
                .getObservable())
                .map(new Func1<Integer, String>() {
                    @Override
                    public String call(Integer ignore) {
                        // With a countdown of 60, the first tick gives 59, the sixtieth gives 0
                        // and the sixty-first gives -1, which onNext treats as expiry.
                        remainingSeconds = countdown - ++tickCount;
                        return String.valueOf(remainingSeconds);
                    }
                })
                .subscribe(this);

        viewModelBag.add(countdownSubscription);
    }

    private <T> Observable<T> applyTicks(Observable<T> observable) {
        // doOnNext runs before the map in startCountdown, so this check sees remainingSeconds from
        // the previous tick. With countdown 60 and interval 10, the first tick reads the starting
        // 0 and polls at once. Ticks 11, 21 and later read 50, 40 and so on. Tick 61 reads 0 and
        // polls, then maps to -1.
        final int interval = Integer.valueOf(paymentMethod.getInterval());
        return observable.doOnNext(new Action1<T>() {
            @Override
            public void call(T ignore) {
                if (remainingSeconds % interval == 0) {
                    checkPaymentStatus(remainingSeconds);
                }
            }
        });
    }

    private void checkPaymentStatus(final int tmpRemainingSeconds) {
        // Only the latest status request is kept in the bag.
        if (checkSubscription != null) {
            viewModelBag.remove(checkSubscription);
        }

        checkSubscription = walletApi.updateCart(paymentMethod.getCheck_url(),
                orderId, paymentMethod.getCheckParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<JsonApiResponse, PaymentWalletStatusResponse>() {
                    @Override
                    public PaymentWalletStatusResponse call(JsonApiResponse jsonApiResponse) {
                        return new PaymentWalletStatusResponse(jsonApiResponse);
                    }
                })
                .subscribe(new Action1<PaymentWalletStatusResponse>() {
                    @Override
                    public void call(PaymentWalletStatusResponse response) {
                        statusCode = response.getStatusCode();
                        statusMessage = response.getStatusMessage();

                        // Any of these terminal states ends the wait: the countdown is
                        // unsubscribed and a PaymentSuccess for this cart and order goes to the
                        // view. A status message of success also counts, even when the code
                        // differs.
                        if (statusCode.equalsIgnoreCase("success") ||
                                statusMessage.equalsIgnoreCase("success") ||
                                statusCode.equalsIgnoreCase("canceled") ||
                                statusCode.equalsIgnoreCase("failed")) {
                            RxUtil.unsubscribeIfNotNull(countdownSubscription);
                            PaymentSuccess success = new PaymentSuccess(cartId, false, false, "-1");
                            success.setOrderId(orderId);
                            success.setPaymentMethod(9);
                            view.showPaymentResult(statusCode, statusMessage, success);
                        } else if (tmpRemainingSeconds == -1) {
                            view.showPaymentResult("time out", "", null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error on the final check is reported as a time-out. Earlier errors
                        // show a parsed message while the countdown keeps running.
                        if (view != null) {
                            if (tmpRemainingSeconds == -1) {
                                view.showPaymentResult("time out", "time out", null);
                            } else {
                                view.showError(ErrorMessageParser.getErrorMessage(throwable));
                            }
                        }
                    }
                });

        viewModelBag.add(checkSubscription);
    }

    @Override
    public void onCompleted() {
        // -1 marks the final check: an unresolved status is then reported as a time-out
        checkPaymentStatus(-1);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(String aVoid) {
        // Unsubscribing before the final check stops further ticks, so onCompleted cannot trigger
        // a second final check.
        if (remainingSeconds < 0) {
            RxUtil.unsubscribeIfNotNull(countdownSubscription);
            // -1 marks the final check: an unresolved status is then reported as a time-out
            checkPaymentStatus(-1);
        }
    }
}
