/*
 * Backs the store rating card. setupStore records the order number and rating, emits the store
 * name, logo, badge and rating to the view, and resolves the review endpoint from the app-init
 * cache. setRating updates the rating, and submit sends it through the SubmitReview use case
 * together with only the endpoint and order number. The observer turns loading off, marks the
 * review submitted and emits success with the rating. emitResult reports the submitted flag with
 * the current rating, which the activity calls from finish.
 */
package com.lordarix.mmandroid.givereview.givereviewstore;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;

import unnamed.AppInitCache;
import unnamed.BaseObserver;
import unnamed.GiveReviewStoreContract;
import io.reactivex.Observable;
import kotlin.Pair;
import io.reactivex.subjects.PublishSubject;
import unnamed.SubmitReview;
import unnamed.ThrowableMessagesKt;
import kotlin.Unit;

/**
 * One object serves as the contract, its actions and its state, because actions() and state() both
 * return this.
 */
public final class GiveReviewStoreViewModel extends ViewModel implements GiveReviewStoreContract, GiveReviewStoreContract.ViewActions, GiveReviewStoreContract.ViewState {
    private final AppInitCache appInitCache;
    private final SubmitReview giveReviewUseCase;
    private final PublishSubject<Boolean> loadingSubject = PublishSubject.create();
    private final PublishSubject<String> errorMessageSubject = PublishSubject.create();
    private final PublishSubject<String> storeNameSubject = PublishSubject.create();
    private final PublishSubject<String> storeLogoSubject = PublishSubject.create();
    private final PublishSubject<String> storeBadgeSubject = PublishSubject.create();
    /**
     * PublishSubjects do not replay, so the view must subscribe before setupStore emits on them.
     */
    private final PublishSubject<Integer> ratingSubject = PublishSubject.create();
    /**
     * Pairs whether a submission succeeded with the rating held at the time of emission.
     */
    private final PublishSubject<Pair<Boolean, Integer>> resultSubject = PublishSubject.create();
    private final PublishSubject<Integer> successSubject = PublishSubject.create();

    /**
     * Null until setupStore runs.
     */
    private String soNumber;
    /**
     * Starts at 0 and is replaced by setupStore and then by each setRating.
     */
    private int rating;
    private String productSocialUrl;
    private boolean submitted;

    public GiveReviewStoreViewModel(AppInitCache appInitCache,
                                    SubmitReview giveReviewUseCase) {
        this.appInitCache = appInitCache;
        this.giveReviewUseCase = giveReviewUseCase;
    }

    @Override
    public GiveReviewStoreContract.ViewActions actions() {
        return this;
    }

    @Override
    public GiveReviewStoreContract.ViewState state() {
        return this;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Releases the use case's work when the ViewModel is cleared.
        giveReviewUseCase.dispose();
    }

    @Override
    public void setupStore(String soNumber,
                           String storeName,
                           String storeLogoUrl,
                           String storeBadgeUrl,
                           int rating) {
        this.soNumber = soNumber;
        storeNameSubject.onNext(storeName);
        storeLogoSubject.onNext(storeLogoUrl);
        storeBadgeSubject.onNext(storeBadgeUrl);
        ratingSubject.onNext(rating);

        this.rating = rating;
        AppInit appInit = appInitCache.getAppInitCache();
        ServiceUrl serviceUrl = appInit != null ? appInit.getServiceUrl() : null;
        ServiceUrl.Host productSocial = serviceUrl != null ? serviceUrl.getProductSocial() : null;
        // Each link is null-checked, so a missing cache entry leaves the endpoint null and
        // sendReview then does nothing.
        this.productSocialUrl = productSocial != null ? productSocial.getUrl() : null;
    }

    @Override
    public void emitResult() {
        // submitted stays false unless a request has succeeded.
        resultSubject.onNext(new Pair<>(submitted, rating));
    }

    @Override
    public void submit() {
        // Sends the latest rating: after setupStore with 4 and setRating with 2, the request
        // carries 2.
        sendReview(rating);
    }

    @Override
    public void setRating(int rating) {
        this.rating = rating;
    }

    @Override
    public Observable<Boolean> showLoading() {
        return loadingSubject;
    }

    @Override
    public Observable<String> showErrorMessage() {
        return errorMessageSubject;
    }

    @Override
    public Observable<String> showStoreName() {
        return storeNameSubject;
    }

    @Override
    public Observable<String> showStoreLogo() {
        return storeLogoSubject;
    }

    @Override
    public Observable<String> showStoreBadge() {
        return storeBadgeSubject;
    }

    @Override
    public Observable<Integer> showRating() {
        return ratingSubject;
    }

    @Override
    public Observable<Pair<Boolean, Integer>> showResult() {
        return resultSubject;
    }

    @Override
    public Observable<Integer> showSuccess() {
        return successSubject;
    }

    private void sendReview(int rating) {
        String productSocialUrl = this.productSocialUrl;
        if (productSocialUrl != null) {
            // Loading is shown only when a request is actually made. Without an endpoint, no
            // loading, success or error is emitted.
            loadingSubject.onNext(true);
            giveReviewUseCase.execute(new SubmitObserver(),
                    new SubmitReview.SubmitReviewParams(
                            productSocialUrl,
                            null, null,
                            soNumber, null, null, null, rating));
        }
    }

    public final class SubmitObserver extends BaseObserver<Unit> {
        @Override
        public void onNext(Unit unit) {
            loadingSubject.onNext(false);
            // Set before success is emitted, so the activity's finish, triggered by the success
            // emission, reads submitted as true.
            submitted = true;
            // The rating is read when the response arrives, so a setRating made during the request
            // changes the emitted value.
            successSubject.onNext(rating);
        }

        @Override
        public void onError(Throwable t) {
            loadingSubject.onNext(false);
            // Loading is switched off on failure too, and the error text comes from the shared
            // resolver.
            errorMessageSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(t));
        }
    }

    public static final class StoreViewModelFactory implements ViewModelProvider.Factory {
        private final AppInitCache appInitCache;
        private final SubmitReview giveReviewUseCase;

        public StoreViewModelFactory(AppInitCache appInitCache,
                                     SubmitReview giveReviewUseCase) {
            this.appInitCache = appInitCache;
            this.giveReviewUseCase = giveReviewUseCase;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts this class or any supertype, such as ViewModel itself, and rejects every
            // other class.
            if (modelClass.isAssignableFrom(GiveReviewStoreViewModel.class)) {
                //noinspection unchecked
                return (T) new GiveReviewStoreViewModel(
                        appInitCache,
                        giveReviewUseCase);
            }
            throw new IllegalArgumentException("Unknown ViewModel Class");
        }
    }
}
