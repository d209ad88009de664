/*
 * Backs a screen for reviewing one product from a store order. The view first calls showProduct,
 * which pushes the product's title, image and rating value into PublishSubjects and resolves the
 * review endpoint from the app-init cache. Later edits go into plain fields. close validates the
 * review text and sends it through the SubmitReview use case, whose observer turns loading off and
 * then emits success or an error message. Subjects do not replay, so the view must subscribe
 * before calling showProduct. Without showProduct, selectedProduct and the endpoint stay null, so
 * nothing is sent or reported.
 */
package com.lordarix.mmandroid.givereview.givereviewproduct;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmandroid.givereview.modelparcel.SalesOrderParcel.ProductParcel;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;

import unnamed.AppInitCache;
import unnamed.BaseObserver;
import unnamed.GiveReviewProductContract;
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
public final class GiveReviewProductViewModel extends ViewModel implements GiveReviewProductContract, GiveReviewProductContract.ViewActions, GiveReviewProductContract.ViewState {
    private final AppInitCache appInitCache;
    private final SubmitReview giveReviewUseCase;
    /**
     * PublishSubjects deliver only to observers subscribed at the moment of emission, so earlier
     * values are lost to late subscribers.
     */
    private final PublishSubject<Boolean> loadingSubject = PublishSubject.create();
    private final PublishSubject<String> errorMessageSubject = PublishSubject.create();
    private final PublishSubject<String> productNameSubject = PublishSubject.create();
    private final PublishSubject<String> productImageSubject = PublishSubject.create();
    private final PublishSubject<Integer> productRatingSubject = PublishSubject.create();
    /**
     * Pairs whether a submission succeeded with the product it concerns.
     */
    private final PublishSubject<Pair<Boolean, ProductParcel>> resultSubject = PublishSubject.create();
    private final PublishSubject<ProductParcel> successSubject = PublishSubject.create();
    private final PublishSubject<String> validationMessageSubject = PublishSubject.create();

    /**
     * Null until showProduct runs; submit and setRating do nothing while it is null.
     */
    private ProductParcel selectedProduct;
    private String storeSoNumber = "";
    /**
     * Null when the cache, its service URL or its host is missing, and submitReview then sends
     * nothing and shows no loading.
     */
    private String productSocialUrl;
    private String subject = "";
    private String review = "";
    /**
     * Becomes true only in ReviewObserver.onNext and is reported through submit.
     */
    private boolean submitted;

    public GiveReviewProductViewModel(AppInitCache appInitCache,
                                      SubmitReview giveReviewUseCase) {
        this.appInitCache = appInitCache;
        this.giveReviewUseCase = giveReviewUseCase;
    }

    @Override
    public GiveReviewProductContract.ViewActions actions() {
        return this;
    }

    @Override
    public GiveReviewProductContract.ViewState state() {
        return this;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Releases the use case's work when the ViewModel is cleared.
        giveReviewUseCase.dispose();
    }

    @Override
    public void showProduct(ProductParcel productParcel, String storeSoNumber) {
        this.selectedProduct = productParcel;
        this.storeSoNumber = storeSoNumber;
        productNameSubject.onNext(productParcel.getProductTitle());
        productImageSubject.onNext(productParcel.getImageUrl());
        // The rating is carried in the product's quantity field: setRating writes it there and
        // submitReview reads it back.
        productRatingSubject.onNext(productParcel.getQuantity());

        AppInit appInit = appInitCache.getAppInitCache();
        // Each link is null-checked, so a missing cache entry leaves productSocialUrl null rather
        // than throwing.
        ServiceUrl serviceUrl = appInit != null ? appInit.getServiceUrl() : null;
        ServiceUrl.Host productSocial = serviceUrl != null ? serviceUrl.getProductSocial() : null;
        productSocialUrl = productSocial != null ? productSocial.getUrl() : null;
    }

    @Override
    public void submit() {
        ProductParcel productParcel = selectedProduct;
        // Emits the submitted flag with the current product, and nothing if no product was shown.
        if (productParcel != null) resultSubject.onNext(new Pair<>(submitted, productParcel));
    }

    @Override
    public void close() {
        // Sends only when validation passes; otherwise the view gets a validation message and no
        // request is made.
        if (validateReview()) submitReview();
    }

    @Override
    public void setRating(int rating) {
        ProductParcel productParcel = selectedProduct;
        // Mutates the shared parcel itself, so the new value also appears wherever that parcel
        // object is referenced.
        if (productParcel != null) productParcel.setQuantity(rating);
    }

    @Override
    public void showTitle(String subject) {
        // The subject text is stored as given and never validated.
        this.subject = subject;
    }

    @Override
    public void showDescription(String review) {
        this.review = review;
        // Validating on each edit keeps the message current as the user types: five characters
        // give the minimum-length message, and ten clear it.
        validateReview();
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
    public Observable<String> showProductName() {
        return productNameSubject;
    }

    @Override
    public Observable<String> showProductImage() {
        return productImageSubject;
    }

    @Override
    public Observable<Integer> showProductRating() {
        return productRatingSubject;
    }

    @Override
    public Observable<Pair<Boolean, ProductParcel>> showResult() {
        return resultSubject;
    }

    @Override
    public Observable<ProductParcel> showSuccess() {
        return successSubject;
    }

    @Override
    public Observable<String> showValidationMessage() {
        return validationMessageSubject;
    }

    private void submitReview() {
        String productSocialUrl = this.productSocialUrl;
        if (productSocialUrl != null) {
            loadingSubject.onNext(true);
            // Values are read at call time, so the latest subject, review and rating are sent.
            giveReviewUseCase.execute(new ReviewObserver(),
                    new SubmitReview.SubmitReviewParams(
                            productSocialUrl,
                            selectedProduct != null ? selectedProduct.getProductId() : null,
                            selectedProduct != null ? selectedProduct.getVariantId() : null,
                            storeSoNumber, subject, review,
                            selectedProduct != null ? selectedProduct.getQuantity() : null,
                            null));
        }
    }

    /**
     * Sets the message and returns whether the review may be sent. An empty review fails with the
     * required-field message, 1 to 9 characters fail with the minimum-length message, and 10 or
     * more emit an empty string, which clears the message, and return true.
     */
    private boolean validateReview() {
        if (review.length() == 0) {
            validationMessageSubject.onNext("Wajib diisi");
            return false;
        } else {
            if (review.length() < 10) {
                validationMessageSubject.onNext("Review minimal 10 karakter");
                return false;
            } else {
                validationMessageSubject.onNext("");
                return true;
            }
        }
    }

    /**
     * An inner class, so its callbacks read and update the enclosing ViewModel's fields and
     * subjects.
     */
    public final class ReviewObserver extends BaseObserver<Unit> {
        @Override
        public void onNext(Unit unit) {
            loadingSubject.onNext(false);
            // Set before success is emitted, so a later submit reports the pair as submitted.
            submitted = true;

            ProductParcel product = selectedProduct;
            if (product != null) successSubject.onNext(product);
        }

        @Override
        public void onError(Throwable t) {
            loadingSubject.onNext(false);
            // Loading is switched off on failure too, and the error text comes from the shared
            // resolver.
            errorMessageSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(t));
        }
    }

    /**
     * Hands the same two dependencies to every ViewModel it creates.
     */
    public static final class ProductViewModelFactory implements ViewModelProvider.Factory {
        private final AppInitCache appInitCache;
        private final SubmitReview giveReviewUseCase;

        public ProductViewModelFactory(AppInitCache appInitCache,
                                       SubmitReview giveReviewUseCase) {
            this.appInitCache = appInitCache;
            this.giveReviewUseCase = giveReviewUseCase;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts this class or any supertype, such as ViewModel itself, and rejects every
            // other class.
            if (modelClass.isAssignableFrom(GiveReviewProductViewModel.class)) {
                //noinspection unchecked
                return (T) new GiveReviewProductViewModel(
                        appInitCache,
                        giveReviewUseCase);
            }
            throw new IllegalArgumentException("Unknown ViewModel Class");
        }
    }
}
