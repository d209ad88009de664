/*
 * Fetches data for a phone number through showMessage and hands it to the BpjsView2. It also keeps
 * the chosen variant position and the typed customer number, which showVariants uses to post an
 * add-product request. showLoading clears that state and showQuantity sets the position. Both
 * requests start on a new thread, deliver on the Android main thread, and are added to the
 * inherited viewModelBag. Most callbacks reach the view through a WeakReference and return early
 * once it is gone. A position must be set before showVariants, or showVariants only calls
 * showEmptyState.
 */
package unnamed;


import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import com.lordarix.module.network.jsonapi.model.VarianBpjs;
import com.lordarix.module.network.jsonapi.response.BpjsDataResponse;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.schedulers.Schedulers;

public class BpjsPresenter extends BaseInjectableFragment implements BpjsView {

    /**
     * Weak handle used by most callbacks; once the view has been collected, get() returns null and
     * those callbacks return early.
     */
    private WeakReference<BpjsView2> viewRef;
    private DigitalApi interactor;
    /**
     * Strong reference to the same view, used for the loading toggles and for delivering the
     * fetched data.
     */
    private BpjsView2 view;
    /**
     * Index into the variant list set by showQuantity; -1 means nothing is selected and stops
     * showVariants from sending.
     */
    private int selectedPosition;
    /**
     * Customer number kept for the view through setCustomerNumber and getCustomerNumber;
     * showVariants takes its number as an argument and does not read this field.
     */
    private String inputValue;

    /**
     * getApiService is read only once, here, so the interactor keeps that ApiCaller for as long as
     * the presenter lives.
     */
    public BpjsPresenter(BpjsView2 view) {
        viewRef = new WeakReference<>(null);
        selectedPosition = -1;
        inputValue = "";
        viewRef = new WeakReference<>(view);
        this.view = view;
        interactor = new DigitalApiImpl(view.getApiService());
    }

    @Override
    public void showMessage(String phoneNumber) {

        // Loading is switched on before the request, and switched off again in onNext and in
        // onError.
        view.showLoading(true);
        // getBpjsData is subscribed on a new thread, and observeOn moves the callbacks to the main
        // thread so they can update the view.
        viewModelBag.add(interactor.getBpjsData(phoneNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BpjsDataResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the weak view is gone this returns before showLoading(false), so
                        // nothing on the screen changes.
                        if (viewRef.get() == null) {
                            return;
                        }
                        String errormessage = ErrorMessageParser.getErrorMessage(e);
                        viewRef.get().showError(errormessage);
                        viewRef.get().showEmptyState();
                        view.showLoading(false);
                    }

                    @Override
                    public void onNext(BpjsDataResponse response) {

                        view.showBpjsData(response);
                        view.showLoading(false);
                    }
                }));

    }

    @Override
    public void showLoading() {
        // Puts both pieces of selection state back to the values the constructor starts with.
        selectedPosition = -1;
        inputValue = "";
    }

    @Override
    public void showQuantity(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void setCustomerNumber(String customerNumber) {
        inputValue = customerNumber;
    }

    @Override
    public String getCustomerNumber() {
        return inputValue;
    }

    @Override
    public void showVariants(List<VarianBpjs> varianList, String customerNumber) {
        // The request is sent only when both a list and a selection are present. The else branch
        // runs only while the view is still present.
        if (varianList != null && selectedPosition != -1) {

            // The selected item's id is sent together with the whole list and the position; e.g.
            // position 1 sends varianList.get(1).getId().
            viewModelBag.add(interactor.addProduct(customerNumber, varianList.get(selectedPosition).getId(), varianList, selectedPosition)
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
                            viewRef.get().showEmptyState();
                        }

                        @Override
                        public void onNext(TopUpResponse response) {
                            // A null response shows nothing; a non-null one shows the cart and
                            // payment methods, then calls showEmptyState.
                            if (viewRef.get() == null) {
                                return;
                            }
                            if (response != null) {
                                viewRef.get().showCart(response.getCart(), response.getPaymentMethods());
                                viewRef.get().showEmptyState();
                            }
                        }
                    }));
        } else if (viewRef.get() != null) {
            viewRef.get().showEmptyState();
        }

    }

    @Override
    public int getQuantity() {
        // Returns the stored selection index, which is -1 when none was set or after showLoading
        // reset it.
        return selectedPosition;
    }

    @Override
    public void hideLoading() {

        // Delegates to the inherited injectMembers and does nothing else.
        injectMembers();
    }

}
