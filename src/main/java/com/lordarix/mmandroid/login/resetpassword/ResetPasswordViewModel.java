/*
 * Holds the reset-password state and its validation, and serves as both the contract's inputs and
 * its outputs. The inputs store the token, phone and each password, and every password change
 * reruns that field's validator, which emits either an error string or "" on a PublishSubject.
 * goBack checks both fields, their equality and the account URL read from the app-init cache in
 * submitCredentials, and then runs the use case. ResetPasswordUseCaseSubscriber turns the use case
 * result into loading, error or success emissions. Because subjects only reach current
 * subscribers, the view must subscribe before it calls the inputs.
 */
package com.lordarix.mmandroid.login.resetpassword;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ResetPassword;
import com.lordarix.mmauth.model.ServiceUrl;

import unnamed.AppInitCache;
import unnamed.EncodeUtils;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.Pair;
import io.reactivex.subjects.PublishSubject;
import unnamed.ResetPasswordContract;
import unnamed.ResetPasswordUseCase;
import unnamed.ThrowableMessagesKt;
import io.reactivex.observers.DisposableSingleObserver;

public final class ResetPasswordViewModel extends ViewModel implements ResetPasswordContract, ResetPasswordContract.Inputs, ResetPasswordContract.Outputs {
    private final AppInitCache appInitCache;
    private final ResetPasswordUseCase resetPasswordUseCase;
    /**
     * An empty string on these error subjects means "clear the error". Values emitted before
     * anything subscribes are lost.
     */
    private final PublishSubject<String> errorMessage;
    private final PublishSubject<String> newPasswordError;
    private final PublishSubject<String> confirmPasswordError;
    private final PublishSubject<Boolean> isLoading;
    private final PublishSubject<Pair<String, String>> resetSuccess;
    /**
     * Stays null until submitCredentials finds an account URL in the cache. While it is null,
     * goBack never starts a request.
     */
    private String accountUrl;
    private String token;
    private String phone;
    private String newPassword;
    private String confirmPassword;

    @Override
    public ResetPasswordContract.Inputs inputs() {
        return (ResetPasswordContract.Inputs) this;
    }

    @Override
    public ResetPasswordContract.Outputs outputs() {
        return (ResetPasswordContract.Outputs) this;
    }

    /**
     * title, message and hpEmail expose the general, new-password and confirm-password error
     * subjects, in that order.
     */
    @Override
    public Observable<String> title() {
        return this.errorMessage;
    }

    @Override
    public Observable<String> message() {
        return this.newPasswordError;
    }

    @Override
    public Observable<String> hpEmail() {
        return this.confirmPasswordError;
    }

    @Override
    public Observable<Boolean> isLoading() {
        return this.isLoading;
    }

    @Override
    public Observable<Pair<String, String>> resultParams() {
        return this.resetSuccess;
    }

    @Override
    public void onCleared() {
        // The use case is released before the superclass cleanup whenever the view model is
        // cleared.
        this.resetPasswordUseCase.dispose();
        super.onCleared();
    }

    @Override
    public void submitCredentials(String token, String phone) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        this.token = token;
        this.phone = phone;
        // Clears any general error the screen may be showing.
        this.errorMessage.onNext("");
        AppInit appInit = this.appInitCache.getAppInitCache();
        ServiceUrl serviceUrl;
        ServiceUrl.Host account;
        String url;
        // If the cache, its service URL or its account host is missing, url becomes null instead
        // of throwing.
        if (appInit != null && (serviceUrl = appInit.getServiceUrl()) != null
                && (account = serviceUrl.getAccount()) != null) {
            url = account.getUrl();
        } else {
            url = null;
        }
        this.accountUrl = url;
    }

    @Override
    public void submitHpEmail(String newPassword) {
        Intrinsics.checkParameterIsNotNull(newPassword, "newPassword");
        this.newPassword = newPassword;
        // Validating at once refreshes the field's error on every change, not only on submit.
        this.validateNewPassword();
    }

    @Override
    public void sendCode(String confirmPassword) {
        Intrinsics.checkParameterIsNotNull(confirmPassword, "confirmPassword");
        this.confirmPassword = confirmPassword;
        this.validateConfirmPassword();
    }

    @Override
    public void goBack() {
        // The && short-circuits. If the new password is invalid, for example "abc", only its
        // min-length error is sent and the confirm field's error is not refreshed.
        boolean confirmPassword = this.validateNewPassword() && this.validateConfirmPassword();
        // The request needs both fields valid, a known account URL, and equal passwords compared
        // with null-safe equality.
        if (confirmPassword && this.accountUrl != null
                && Intrinsics.areEqual(this.newPassword, this.confirmPassword)) {
            this.errorMessage.onNext("");
            this.isLoading.onNext(Boolean.valueOf(true));
            String accountUrl = this.accountUrl;
            if (accountUrl == null) {
                Intrinsics.throwNpe();
            }
            // Both passwords go through EncodeUtils.encode before sending, while the token is sent
            // as stored. The phone is not part of the request.
            this.resetPasswordUseCase.execute(new ResetPasswordUseCaseSubscriber(), new ResetPasswordUseCase.ResetPasswordParams(accountUrl, this.token, EncodeUtils.encode(this.newPassword), EncodeUtils.encode(this.confirmPassword)));
        }

        // This check runs whether or not the fields are valid. For "abcdef" and "abcdeg", both
        // pass validation, no request starts, and the mismatch message is sent. If the passwords
        // match but the URL is null, nothing is emitted.
        if (!Intrinsics.areEqual(this.newPassword, this.confirmPassword)) {
            this.errorMessage.onNext("Password dan konfirmasi password tidak sama");
        }
    }

    /**
     * Empty text gives the required-field message, and 1 to 5 characters give the minimum-length
     * message. Six or more clears the error and returns true, so "12345" fails and "123456"
     * passes. Length counts UTF-16 chars.
     */
    private final boolean validateNewPassword() {
        boolean isValid = false;
        CharSequence value = this.newPassword;
        if (value.length() == 0) {
            this.newPasswordError.onNext("Wajib diisi");
        } else if (this.newPassword.length() < 6) {
            this.newPasswordError.onNext("Password minimal 6 karakter");
        } else {
            this.newPasswordError.onNext("");
            isValid = true;
        }
        return isValid;
    }

    /**
     * Applies the same three-way rule as validateNewPassword, but to confirmPassword and its own
     * error subject.
     */
    private final boolean validateConfirmPassword() {
        boolean isValid = false;
        CharSequence value = this.confirmPassword;
        if (value.length() == 0) {
            this.confirmPasswordError.onNext("Wajib diisi");
        } else if (this.confirmPassword.length() < 6) {
            this.confirmPasswordError.onNext("Password minimal 6 karakter");
        } else {
            this.confirmPasswordError.onNext("");
            isValid = true;
        }
        return isValid;
    }

    public ResetPasswordViewModel(AppInitCache appInitCache, ResetPasswordUseCase resetPasswordUseCase) {
        Intrinsics.checkParameterIsNotNull(appInitCache, "appInitCache");
        Intrinsics.checkParameterIsNotNull(resetPasswordUseCase, "resetPasswordUseCase");
        this.appInitCache = appInitCache;
        this.resetPasswordUseCase = resetPasswordUseCase;
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        this.errorMessage = subject;
        subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        this.newPasswordError = subject;
        subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        this.confirmPasswordError = subject;
        subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        this.isLoading = subject;
        subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        this.resetSuccess = subject;
        // Strings start empty, so the validators and equality check never see null before the
        // first input.
        this.token = "";
        this.phone = "";
        this.newPassword = "";
        this.confirmPassword = "";
    }

    /**
     * Both callbacks turn loading off before emitting either a success or an error.
     */
    public final class ResetPasswordUseCaseSubscriber extends DisposableSingleObserver {

        @Override
        public void onSuccess(Object value) {
            // The observer is untyped, so the value is cast to ResetPassword. Any other type
            // throws ClassCastException here.
            ResetPassword result = (ResetPassword) value;
            this.handleResetSuccess(result);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            ResetPasswordViewModel.this.isLoading.onNext(Boolean.valueOf(false));
            // The throwable is converted to user-facing text by resolveErrorMessage and shown
            // through title().
            ResetPasswordViewModel.this.errorMessage
                    .onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }

        public void handleResetSuccess(ResetPassword t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            ResetPasswordViewModel.this.isLoading.onNext(Boolean.valueOf(false));
            // The pair is (server message, phone). The activity reads getSecond() as the phone.
            ResetPasswordViewModel.this.resetSuccess.onNext(new Pair<>(t.getMessage(), ResetPasswordViewModel.this.phone));
        }


    }

    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        private final AppInitCache appInitCache;

      private final ResetPasswordUseCase resetPasswordUseCase;

      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
          Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
          // isAssignableFrom also accepts supertypes, so a request for ViewModel.class yields a
          // ResetPasswordViewModel too. Unrelated classes throw.
          if (!modelClass.isAssignableFrom(ResetPasswordViewModel.class)) {
              throw new IllegalArgumentException("Unknown ViewModel class");
          } else {
              return (T) new ResetPasswordViewModel(this.appInitCache, this.resetPasswordUseCase);
          }
      }

      public ViewModelFactory(AppInitCache appInitCache, ResetPasswordUseCase resetPasswordUseCase) {
          Intrinsics.checkParameterIsNotNull(appInitCache, "appInitCache");
          Intrinsics.checkParameterIsNotNull(resetPasswordUseCase, "resetPasswordUseCase");
          this.appInitCache = appInitCache;
          this.resetPasswordUseCase = resetPasswordUseCase;
      }
    }

}
