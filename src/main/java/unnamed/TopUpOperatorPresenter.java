/*
 * Holds the top-up form's state, made of the selected operator, nominal index and phone number,
 * and detects the operator from the typed number by prefix. onPhoneNumberChanged finds the
 * operators with a matching prefix and uses the first. When it differs from the current one, the
 * presenter resets the form, stores it, and shows its image. submitTopUp sends the number,
 * operator and nominal index to the cart and shows the resulting cart and payment methods. The
 * view is held through a WeakReference, so it can be collected while the presenter is still alive.
 */
package unnamed;


import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import com.lordarix.module.network.jsonapi.model.OperatorModel;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.schedulers.Schedulers;

public class TopUpOperatorPresenter extends BaseInjectableFragment implements TopUpOperatorContract {

    private WeakReference<TopUpView> viewRef = new WeakReference<>(null);

    private OperatorModel selectedOperator;
    /**
     * -1 means no nominal is chosen, and submitTopUp stops while it stays -1.
     */
    private int nominalIndex = -1;
    private String phoneNumber = "";

    private OperatorInteractor topUpInteractor;

    /**
     * The interactor is created here from the view's API caller and the given operator list, which
     * later prefix matching reads back.
     */
    public TopUpOperatorPresenter(TopUpView currentView, List<OperatorModel> operators) {
        viewRef = new WeakReference<>(currentView);
        this.topUpInteractor = new OperatorInteractorImpl(currentView.getApiCaller(), operators);
    }

    @Override
    public void onPhoneNumberChanged(String newPhoneNumber) {
        List<OperatorModel> operators = topUpInteractor.getOperators();

        // With no operators there is nothing to match, so the current selection is left as it is.
        if(operators.size() == 0) return;

        Observable.from(operators)
                .filter(new Func1<OperatorModel, Boolean>() {
                    @Override
                    public Boolean call(final OperatorModel model) {
                        // check if match with phone number
                        if(model.getPrefix() != null) {
                            for (String prefix : model.getPrefix()) {
                                // A prefix matches when it starts with the number's leading
                                // characters, cut to the prefix length. For example, prefix "0812"
                                // with number "081234" compares "0812", and number "08" compares
                                // "08"; both match. An empty number matches no prefix.
                                if (!newPhoneNumber.isEmpty() && prefix.startsWith(
                                        newPhoneNumber.substring(0,
                                                newPhoneNumber.length() < prefix.length() ?
                                                        newPhoneNumber.length() : prefix.length()
                                        )
                                ))
                                    return true;
                            }
                        }

                        return false;
                    }
                })

                .toList()
                .take(1)

                .subscribe(new Action1<List<OperatorModel>>() {
                    @Override
                    public void call(List<OperatorModel> operatorModels) {


                        // No match clears the whole form state, including the stored phone number
                        // and nominal index.
                        if(operatorModels == null || operatorModels.size() == 0) {
                            // jika tidak ada yang lulus, clear
                            clearSelection();
                            selectedOperator = null;

                            if(viewRef.get() != null)
                                viewRef.get().clearOperatorImage();
                        } else {
                            // there/this is an accepted item
                            if(selectedOperator != null && operatorModels.get(0).getId().equals(selectedOperator.getId())) {
                                // jika sama dengan item terpilih sebelumnya, return
                                if(selectedOperator != null)
                                    viewRef.get().showError2(selectedOperator.getImageUrl());

                                return;
                            }

                            // clearSelection also nulls the operator, so it must run before the
                            // new operator is stored.
                            clearSelection();
                            selectedOperator = operatorModels.get(0);
                            if(viewRef.get() != null)
                            {
                                viewRef.get().clearOperatorImage();
                                viewRef.get().showError2(selectedOperator.getImageUrl());
                            }
                        }
                    }
                });
    }

    @Override
    public OperatorModel getSelectedOperator() {
        return selectedOperator;
    }

    @Override
    public void clearSelection() {
        selectedOperator = null;
        nominalIndex = -1;
        phoneNumber = "";

    }

    @Override
    public void setNominalIndex(int nominalIndex) {
        this.nominalIndex = nominalIndex;
    }

    @Override
    public void setPhoneNumber(String nonArgPhoneNumber) {
        this.phoneNumber = nonArgPhoneNumber;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public void submitTopUp(String nonArgPhoneNumber) {
        if(viewRef.get() != null) {
            // A missing operator or nominal stops the submit and only hides the progress
            // indicator.
            if (selectedOperator == null || nominalIndex == -1) {
                viewRef.get().hideProgress();
                return;
            }
        }

        // viewModelBag comes from BaseInjectableFragment; the cart request runs on a new thread
        // and reports on the main thread.
        viewModelBag.add(topUpInteractor.addToCart(nonArgPhoneNumber, selectedOperator, nominalIndex)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberCallback<TopUpResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        if(viewRef.get() == null) return;

                        String errorMessage = ErrorMessageParser.getErrorMessage(e);

                        viewRef.get().showError(errorMessage);
                        viewRef.get().hideProgress();
                    }

                    @Override
                    public void onNext(TopUpResponse topUpResponse) {
                        if(viewRef.get() == null) return;
                        // A null response is ignored and leaves the progress indicator as it is.
                        if(topUpResponse == null)
                            return;

                        viewRef.get().showCart(topUpResponse.getCart(), topUpResponse.getPaymentMethods());
                        viewRef.get().hideProgress();
                    }

                    @Override
                    public void onCompleted() {

                    }
                })
        );
    }

    @Override
    public int getNominalIndex() {
        return nominalIndex;
    }

    @Override
    public void onDestroy() {
        injectMembers();
    }
}
