/*
 * Keeps the PLN screen's selected variant position and typed input, and sends the purchase through
 * a PlnInteractorImpl. That interactor is built from the ApiCaller returned by view.showNotAgreed.
 * loadFirstImage refreshes the cached list from the interactor and passes the first non-empty
 * image URL to the view. purchase needs setSelectedPosition first; its callbacks run on the main
 * thread, go into the inherited viewModelBag and reach the view through a WeakReference.
 */
package unnamed;


import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.model.VarianPln;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.schedulers.Schedulers;

public class PlnPresenterImpl extends BaseInjectableFragment implements PlnPresenter {
    private WeakReference<PlnView> viewRef;
    private PlnInteractor interactor;
    /**
     * Cached list that purchase indexes into; the constructor sets it and loadFirstImage refreshes
     * it.
     */
    private List<VarianPln> varianList;
    /**
     * -1 means nothing is chosen; reset restores that value.
     */
    private int selectedPosition;
    private String inputValue;

    public PlnPresenterImpl(PlnView view, List<VarianPln> varianList) {
        viewRef = new WeakReference<>(null);
        selectedPosition = -1;
        inputValue = "";
        viewRef = new WeakReference<>(view);
        interactor = new PlnInteractorImpl(view.showNotAgreed(), varianList);
        this.varianList = varianList;
    }

    @Override
    public void loadFirstImage() {
        List<VarianPln> varianList = interactor.getVarianList();
        // A null or empty list leaves both the cached list and the view untouched.
        if (varianList == null || varianList.size() == 0) {
            return;
        }
        this.varianList = varianList;

        if (viewRef.get() != null && varianList != null && varianList.size() > 0) {
            // Only the first variant with a non-empty image URL is sent. E.g. URLs "", "a.png",
            // "b.png" send "a.png" and stop; no call is made when every URL is empty.
            for (VarianPln pln : varianList) {
                if (TextUtils.isEmpty(pln.getImageUrl()))
                    continue;
                viewRef.get().showError2(pln.getImageUrl());
                return;
            }
        }
    }

    @Override
    public List<VarianPln> getVarianList() {
        return varianList;
    }

    @Override
    public void reset() {
        selectedPosition = -1;
        inputValue = "";
    }

    @Override
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void setInputValue(String value) {
        inputValue = value;
    }

    @Override
    public String getInputValue() {
        return inputValue;
    }

    @Override
    public void purchase(String tokenPln) {
        // The request is sent only when both list and selection are present.
        // The else branch runs only while the view is present.
        if (varianList != null && selectedPosition != -1) {

            // Posts the entry at selectedPosition, which must be a valid index into the cached
            // list.
            viewModelBag.add(interactor.addToCart(tokenPln, varianList, selectedPosition)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<TopUpResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (viewRef.get() == null) {
                                return;
                            }
                            String errormessage = ErrorMessageParser.getErrorMessage(e);
                            viewRef.get().showError(errormessage);
                            // An error shows the parsed message, then calls showRequiredSelection.
                            viewRef.get().showRequiredSelection();
                        }

                        @Override
                        public void onNext(TopUpResponse response) {
                            if (viewRef.get() == null) {
                                return;
                            }
                            // A null response shows nothing; otherwise the cart is shown, followed
                            // by showRequiredSelection.
                            if (response != null) {
                                viewRef.get().showCart(response.getCart(), response.getPaymentMethods());
                                viewRef.get().showRequiredSelection();
                            }
                        }
                    }));
        } else if (viewRef.get() != null) {
            viewRef.get().showRequiredSelection();
        }
    }

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void destroy() {
        // Delegates to the inherited injectMembers and does nothing else.
        injectMembers();
    }
}
