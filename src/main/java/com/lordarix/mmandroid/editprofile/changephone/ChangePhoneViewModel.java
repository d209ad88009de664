/*
 * Holds the change-phone logic behind the activity. initialize resolves the account service URL
 * from the cached app-init data, and sendOtp passes that URL, the literal "edit" and the new
 * number to the OTP use case. Results return through the inner OtpSubscriber, which pushes the
 * countdown or a resolved error message into PublishSubjects that the activity reads through
 * outputs(). Because sendOtp needs the URL that initialize sets, initialize has to run first. The
 * nested factory builds instances from the four injected dependencies.
 */
package com.lordarix.mmandroid.editprofile.changephone;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.SendOtp;
import com.lordarix.mmauth.model.ServiceUrl;

import unnamed.AppInitCache;
import unnamed.ChangePhoneViewContract;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.SendOtpUseCase;
import unnamed.SessionCache;
import unnamed.ThrowableMessagesKt;
import unnamed.UpdateProfile;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * This one object is its own contract, inputs and outputs, so inputs() and outputs() both return
 * this.
 */
public final class ChangePhoneViewModel extends ViewModel implements ChangePhoneViewContract, ChangePhoneViewContract.Inputs, ChangePhoneViewContract.Outputs {
    private final AppInitCache appInitCache;
    private final UpdateProfile editProfileUseCase;
    private final SendOtpUseCase sendOtpUseCase;
    private final SessionCache userInfoCache;
    /**
     * Set only by initialize: it holds the account host URL, or null when any link in the app-init
     * chain is missing.
     */
    private String accountUrl;
    private final PublishSubject<String> errorSubject;
    private final PublishSubject<String> editSuccessSubject;
    private final PublishSubject<Integer> countdownSubject;

    @Override
    public ChangePhoneViewContract.Inputs inputs() {
        return (ChangePhoneViewContract.Inputs)this;
    }

    @Override
    public ChangePhoneViewContract.Outputs outputs() {
        return (ChangePhoneViewContract.Outputs)this;
    }

    @Override
    public Observable<String> errorMessage() {
        // Empty strings are filtered out here, so the blank value that initialize pushes reaches
        // no subscriber and opens no dialog.
        return this.errorSubject.filter(NonEmptyPredicate.INSTANCE);
    }

    @Override
    public Observable<String> onEditSuccess() {
        return (Observable)this.editSuccessSubject;
    }

    @Override
    public Observable<Integer> onSendOtpSuccess() {
        return (Observable)this.countdownSubject;
    }

    @Override
    public void initialize(String phoneNumber) {
        this.errorSubject.onNext("");
        AppInit appInit = this.appInitCache.getAppInitCache();
        String url;
        if(appInit != null) {
            ServiceUrl serviceUrl = appInit.getServiceUrl();
            if(serviceUrl != null) {
                ServiceUrl.Host account = serviceUrl.getAccount();
                if(account != null) {
                    url = account.getUrl();
                    this.accountUrl = url;
                    return;
                }
            }
        }

        // Reached when appInit, its serviceUrl or that URL's account is null. Any earlier value is
        // cleared.
        url = null;
        this.accountUrl = url;
    }

    @Override
    public void sendOtp(String phoneNumber) {
        SendOtpUseCase useCase = this.sendOtpUseCase;
        DisposableSingleObserver observer = new ChangePhoneViewModel.OtpSubscriber();
        String url = this.accountUrl;
        // If initialize has not found a URL, this throws NullPointerException on the calling
        // thread instead of reporting through errorSubject.
        if(url == null) {
            throw new NullPointerException();
        }
        // A new OtpSubscriber is created for each call, so each request reports on its own.
        useCase.execute(observer, new SendOtpUseCase.SendOtpParams(url, "edit", phoneNumber));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // This runs when the ViewModel is cleared, which is when its owner is gone for good and
        // not on a configuration change. Any use-case work still pending is disposed with it.
        this.editProfileUseCase.dispose();
        this.sendOtpUseCase.dispose();
    }

    /**
     * These static accessors let the inner OtpSubscriber reach the private subjects of its outer
     * instance.
     */
    public static final PublishSubject getErrorSubject(ChangePhoneViewModel model) {
        return model.errorSubject;
    }

    public static final PublishSubject getCountdownSubject(ChangePhoneViewModel model) {
        return model.countdownSubject;
    }

    public ChangePhoneViewModel(AppInitCache appInitCache, UpdateProfile editProfileUseCase, SendOtpUseCase sendOtpUseCase, SessionCache userInfoCache) {
        super();
        this.appInitCache = appInitCache;
        this.editProfileUseCase = editProfileUseCase;
        this.sendOtpUseCase = sendOtpUseCase;
        this.userInfoCache = userInfoCache;
        PublishSubject<String> errors = PublishSubject.create();
        this.errorSubject = errors;
        PublishSubject<String> editSuccess = PublishSubject.create();
        this.editSuccessSubject = editSuccess;
        PublishSubject<Integer> countdown = PublishSubject.create();
        this.countdownSubject = countdown;
    }

    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        private final AppInitCache appInitCache;
        private final UpdateProfile editProfileUseCase;
        private final SendOtpUseCase sendOtpUseCase;
        private final SessionCache userInfoCache;

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Passes when the requested class is ChangePhoneViewModel or one of its supertypes,
            // such as ViewModel. Any other class throws.
            if(!modelClass.isAssignableFrom((Class)ChangePhoneViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            } else {
                // Each call builds a new view model that shares the factory's four dependencies.
                return (T)(new ChangePhoneViewModel(this.appInitCache, this.editProfileUseCase, this.sendOtpUseCase, this.userInfoCache));
            }
        }

        public ViewModelFactory(AppInitCache appInitCache, UpdateProfile editProfileUseCase, SendOtpUseCase sendOtpUseCase, SessionCache userInfoCache) {
            this.appInitCache = appInitCache;
            this.editProfileUseCase = editProfileUseCase;
            this.sendOtpUseCase = sendOtpUseCase;
            this.userInfoCache = userInfoCache;
        }
    }

    /**
     * Receives the single result of the OTP use case and turns it into subject emissions on the
     * outer view model.
     */
    public final class OtpSubscriber extends DisposableSingleObserver {
        @Override
        public void onSuccess(Object result) {
            SendOtp sendOtp = (SendOtp)result;
            onOtpSent(sendOtp);
        }

        @Override
        public void onError(Throwable e) {
            // The message text comes from resolveErrorMessage. If it is empty, errorMessage's
            // filter drops it, so the activity shows no failure dialog.
            ChangePhoneViewModel.getErrorSubject(ChangePhoneViewModel.this).onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }

        public void onOtpSent(SendOtp t) {
            ChangePhoneViewModel.getCountdownSubject(ChangePhoneViewModel.this).onNext(t.getCountdown());
        }
    }
}
