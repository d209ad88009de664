/*
 * Backs a credit card screen: it loads the user's cards, sets one as default and deletes one, and
 * exposes the results through three PublishSubjects. Each action raises the loading flag, runs a
 * use case against the account URL fixed at construction, and hands the reply to an inner
 * subscriber. Action results push their message and then reload the list; that reload's
 * CardsSubscriber is what lowers the loading flag. PublishSubjects do not replay, so the view must
 * subscribe to the observables before calling loadCards or it misses the first emissions.
 */
package com.lordarix.mmandroid.creditcard;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmauth.model.AppInit;

import java.util.List;

import unnamed.AppInitCache;
import unnamed.BaseObserver;
import unnamed.CardDetailUseCase;
import unnamed.CreditCard2;
import unnamed.CreditCardContract;
import unnamed.CreditCardModel;
import unnamed.CreditCardResult;
import unnamed.ListCouriers;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.RemoveCard;
import unnamed.ThrowableMessagesKt;

public final class CreditCardViewModel extends ViewModel implements CreditCardContract,
        CreditCardContract.CreditCardActions, CreditCardContract.CreditCardObservables {

    private final AppInitCache appInitCache;
    private final ListCouriers getMyCreditCards;
    private final CardDetailUseCase setDefaultCreditCard;
    private final RemoveCard deleteCreditCard;

    /**
     * Holds raw messages; observeMessage filters out blank ones before they reach the view.
     */
    private PublishSubject<String> messageSubject;
    private PublishSubject<List<CreditCard2>> cardsSubject;
    private PublishSubject<Boolean> loadingSubject;

    /**
     * Resolved once in the constructor and left as an empty string when any link of the AppInit
     * chain is missing. Later changes to the cache are not seen.
     */
    private String accountUrl;

    public CreditCardViewModel(AppInitCache appInitCache,
                               ListCouriers getMyCreditCards,
                               CardDetailUseCase setDefaultCreditCard,
                               RemoveCard deleteCreditCardUseCase) {
        this.appInitCache = appInitCache;
        this.getMyCreditCards = getMyCreditCards;
        this.setDefaultCreditCard = setDefaultCreditCard;
        this.deleteCreditCard = deleteCreditCardUseCase;

        messageSubject = PublishSubject.create();
        cardsSubject = PublishSubject.create();
        loadingSubject = PublishSubject.create();

        AppInit appInit = this.appInitCache.getAppInitCache();

        String url = "";
        if (appInit != null
                && appInit.getServiceUrl() != null
                && appInit.getServiceUrl().getAccount() != null
                && appInit.getServiceUrl().getAccount().getUrl() != null) {
            url = appInit.getServiceUrl().getAccount().getUrl();
        }

        this.accountUrl = url;
    }

    @Override
    public CreditCardActions getActions() {
        return this;
    }

    @Override
    public CreditCardObservables getObservables() {
        return this;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        getMyCreditCards.dispose();
        setDefaultCreditCard.dispose();
        deleteCreditCard.dispose();
    }

    @Override
    public void setDefaultCard(int index) {
        loadingSubject.onNext(true);
        setDefaultCreditCard.execute(new ActionResultSubscriber(),
                new CardDetailUseCase.CardDetailParams(accountUrl, index));
    }

    @Override
    public void deleteCard(int index) {
        loadingSubject.onNext(true);
        deleteCreditCard.execute(new ActionResultSubscriber(),
                new RemoveCard.RemoveCardParams(accountUrl, index));
    }

    @Override
    public Observable<String> observeMessage() {
        Observable<String> showMessage = messageSubject
                .filter(NonBlankStringPredicate.INSTANCE);//ignore if empty
        return showMessage;
    }

    @Override
    public Observable<List<CreditCardModel>> observeCards() {
        // Empty lists pass too, so the view empties when the last card is deleted.
        return cardsSubject
                .map(CardsToItemsMapper.INSTANCE);
    }

    @Override
    public Observable<Boolean> observeLoading() {
        return loadingSubject;
    }

    @Override
    public void loadCards() {
        loadingSubject.onNext(true);
        loadCreditCards();
    }

    @Override
    public void refresh() {
        loadCards();
    }

    /**
     * Does not raise the loading flag itself, because ActionResultSubscriber calls it while the
     * flag is already up from the action.
     */
    private void loadCreditCards() {
        getMyCreditCards.execute(new CardsSubscriber(),
                new ListCouriers.ListCouriersParams(accountUrl));
    }


    /**
     * Receives fetched card lists. It pushes the list before lowering the loading flag, so the
     * view already has the new cards when the spinner is hidden.
     */
    public final class CardsSubscriber extends BaseObserver<List<CreditCard2>> {
        @Override
        public void onNext(List<CreditCard2> creditCards) {
            cardsSubject.onNext(creditCards);

            loadingSubject.onNext(false);
        }

        @Override
        public void onError(Throwable e) {
            messageSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }

    public final class ActionResultSubscriber extends BaseObserver<CreditCardResult> {
        @Override
        public void onNext(CreditCardResult creditCardResult) {
            messageSubject.onNext(creditCardResult.getData().getMessage());
            loadCreditCards();
        }

        @Override
        public void onError(Throwable e) {
            messageSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }

    /**
     * Holds the four dependencies and builds a new CreditCardViewModel from them on each create
     * call.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {

        private final AppInitCache appInitCache;
        private final ListCouriers getMyCreditCards;
        private final CardDetailUseCase setDefaultCreditCard;
        private final RemoveCard deleteCreditCard;

        public ViewModelFactory(AppInitCache appInitCache,
                                ListCouriers getMyCreditCards,
                                CardDetailUseCase setDefaultCreditCardUseCase,
                                RemoveCard deleteCreditCardUseCase) {
            this.appInitCache = appInitCache;
            this.getMyCreditCards = getMyCreditCards;
            this.setDefaultCreditCard = setDefaultCreditCardUseCase;
            this.deleteCreditCard = deleteCreditCardUseCase;
        }

        /**
         * isAssignableFrom is true when modelClass is CreditCardViewModel or one of its
         * supertypes, such as ViewModel. Any other class, for example an unrelated ViewModel
         * subclass, raises IllegalArgumentException.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(CreditCardViewModel.class)) {
                //noinspection unchecked
                return (T) new CreditCardViewModel(
                        appInitCache,
                        getMyCreditCards,
                        setDefaultCreditCard,
                        deleteCreditCard);
            } else {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }
}
