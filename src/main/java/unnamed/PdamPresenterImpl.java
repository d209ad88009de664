/*
 * Runs the PDAM purchase screen. A view is attached, and an area chosen in another activity
 * arrives through handleActivityResult and is stored in the interactor. purchase validates its
 * inputs before posting the cart request, and the subscription goes into one CompositeSubscription
 * that unsubscribe releases. Results and errors go to handlePurchaseResponse and handleError,
 * which pick the view method to call. purchase, showArea and handleActivityResult throw
 * ViewNotAttachedException before attachView has been called or after detachView.
 */
package unnamed;


import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.TopUpCart;
import com.lordarix.module.network.jsonapi.model.VariantPdamArea;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.util.List;

import org.parceler.Parcels;

import rx.schedulers.Schedulers;

public class PdamPresenterImpl implements PdamPresenter {
    /**
     * Holds every purchase subscription so that unsubscribe can stop them together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private PdamView view;
    private PdamInteractor interactor;

    public PdamPresenterImpl(ApiCaller apiService){
        this.interactor = new PdamInteractorImpl(apiService);
    }

    @Override
    public void attachView(PdamView view){
        this.view = view;
    }

    @Override
    public void detachView() {
        // Callbacks that arrive later see the null view and return early.
        view = null;
    }

    @Override
    public void unsubscribe(){
        RxUtil.unsubscribeIfNotNull(subscriptions);
    }

    @Override
    public void purchase(String pdamId, boolean isAgree, String areaCode) {
        // The checks run in order and stop at the first failure: empty id, then agreement, then
        // region. E.g. an empty id with isAgree false shows only the generic error. areaCode is
        // only checked; the request uses the area stored in the interactor.
        checkViewAttached();
        if (TextUtils.isEmpty(pdamId)){
            view.showGenericError();
            return;
        }
        if (! isAgree){
            view.showNotAgreed();
            return;
        }
        if (TextUtils.isEmpty(areaCode)){
            view.showEmptyRegionError();
            return;
        }
        view.showLoading(true);
        // Null comes back when the request body could not be built, for example before any area
        // was set.
        Observable<TopUpResponse> responseObservable = interactor.addToCart(pdamId);
        if (responseObservable == null) {
            view.showLoading(false);
            // A null throwable sends handleError to its code-based branch, which for this code
            // shows the generic error.
            handleError(null, 86);
            Log.w("AppsFlyer_4.8.13", "responseObservable is null");
            return;
        }
        subscriptions.add(
                responseObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                onSuccess((TopUpResponse) o);
                            }
                            public void onSuccess(TopUpResponse response) {
                                // The view may have been detached while the request ran; the
                                // result is then dropped and a warning is logged.
                                if (! isViewAttached()) {
                                    Log.w("AppsFlyer_4.8.13",
                                            "view not exist, on success while proceeding buy");
                                    return;
                                }
                                view.showLoading(false);
                                handlePurchaseResponse(response);
                            }
                        }, new Action1() {
                            @Override
                            public void call(Object o) {
                                onError((Throwable) o);
                            }
                            public void onError(Throwable e) {
                                if (! isViewAttached()) {
                                    Log.e("AppsFlyer_4.8.13",
                                            "view not exist, on error while proceeding buy");
                                    return;
                                }
                                view.showLoading(false);
                                handleError(e, 86);
                            }
                        })
        );
    }

    @Override
    public void showArea() {
        checkViewAttached();
        view.showArea(interactor.getArea());
    }

    @Override
    public void handleActivityResult(Bundle b) {
        checkViewAttached();
        // The area arrives wrapped by Parceler under the "resultValue" key; a null bundle throws
        // before anything is stored.
        VariantPdamArea item = Parcels.unwrap(b.getParcelable("resultValue"));
        // Storing the area in the interactor is what lets the next purchase build its request.
        interactor.setArea(item);
        view.showAreaDetails(item);
    }

    @Override
    public VariantPdamArea getArea(){
        return interactor.getArea();
    }

    // 85 is a connection error, 86 a generic one
    private void handleError(Throwable throwable, int specialCases) {
        // Loading is hidden on every path through this method.
        view.showLoading(false);
        // A thrown error takes priority over the code. Its parsed message is shown only when it is
        // non-empty; otherwise nothing else is shown.
        if (throwable != null) {
            String message = ErrorMessageParser.getErrorMessage(throwable);
            if (message != null && message.length() > 0) {
                view.showErrorMessage(message);
            }
            return;
        }
        switch (specialCases) {
            case 85:
                view.showConnectionError();
                break;
            case 86:
                view.showGenericError();
                break;
            default:
                view.showGenericError();
                Log.w("AppsFlyer_4.8.13", "errorType not found, using default error msg handler...");
        }
    }

    private void handlePurchaseResponse(TopUpResponse response) {
        if (response == null) {
            view.showGenericError();
            return;
        }
        List<PaymentMethodList> paymentMethods;
        TopUpCart cart;
        // Failures from the response getters or from showCart are caught here and shown as the
        // generic error instead of escaping the callback.
        try {
            paymentMethods = response.getPaymentMethods();
            cart = response.getCart();
            view.showCart(cart, paymentMethods);
        } catch (NullPointerException
                | ClassCastException
                | IndexOutOfBoundsException e) {
            e.printStackTrace();
            view.showGenericError();
        }
    }

    private boolean isViewAttached() {
        return view != null;
    }

    private void checkViewAttached() {
        if (!isViewAttached()) {
            throw new ViewNotAttachedException();
        }
    }

    /**
     * Unchecked, with a private constructor; it signals a call made while no view is attached.
     */
    static class ViewNotAttachedException extends RuntimeException {
        private ViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before requesting data to the interactor");
        }
    }
}
