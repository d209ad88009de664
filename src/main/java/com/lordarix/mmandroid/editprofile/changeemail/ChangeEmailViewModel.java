/*
 * Changes the account email. The activity first calls loadAccountUrl to resolve the account URL
 * from AppInitCache, then submitEmail sends the new address through UpdateProfile.
 * EditProfileObserver handles the reply: it caches the new email in SessionCache and pushes the
 * server's message, or it pushes an error message on failure. Progress, success and error reach
 * the view through PublishSubjects, which do not replay, so the view subscribes before calling any
 * input.
 */
package com.lordarix.mmandroid.editprofile.changeemail;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmauth.model.AppInit;

import unnamed.AppInitCache;
import unnamed.BaseObserver;
import unnamed.ChangeEmailViewContract;
import unnamed.EditProfile;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.SessionCache;
import unnamed.ThrowableMessagesKt;
import unnamed.UpdateProfile;

public final class ChangeEmailViewModel extends ViewModel
        implements ChangeEmailViewContract,
        ChangeEmailViewContract.ChangeEmailInputs,
        ChangeEmailViewContract.ChangeEmailOutputs {

    private final AppInitCache appInitCache;
    private final UpdateProfile editProfileUseCase;
    private final SessionCache userInfoCache;

    private final PublishSubject<String> errorSubject;
    private final PublishSubject<String> successSubject;
    private final PublishSubject<Boolean> progressSubject;
    /**
     * Set only by loadAccountUrl. It is null until then, and stays null if AppInit lacks a service
     * or account entry.
     */
    private String accountUrl;

    public ChangeEmailViewModel(AppInitCache appInitCache,
                                UpdateProfile editProfileUseCase,
                                SessionCache userInfoCache) {

        this.appInitCache = appInitCache;
        this.editProfileUseCase = editProfileUseCase;
        this.userInfoCache = userInfoCache;

        errorSubject = PublishSubject.create();
        successSubject = PublishSubject.create();
        progressSubject = PublishSubject.create();
    }

    @Override
    public ChangeEmailViewContract.ChangeEmailInputs inputs() {
        return this;
    }

    @Override
    public ChangeEmailViewContract.ChangeEmailOutputs outputs() {
        return this;
    }

    @Override
    public Observable<String> errorMessages() {
        // Empty messages are dropped, but blank ones such as " " still pass.
        return errorSubject.filter(NonEmptyStringPredicate.INSTANCE);
    }

    @Override
    public Observable<String> successMessages() {
        // Unfiltered, unlike errorMessages, so an empty server message still reaches the view.
        return successSubject;
    }

    @Override
    public void loadAccountUrl(String oldEmail) {
        AppInit appInit = appInitCache.getAppInitCache();

        String url = null;
        if (appInit != null &&
                appInit.getServiceUrl() != null &&
                appInit.getServiceUrl().getAccount() != null) {
            url = appInit.getServiceUrl().getAccount().getUrl();
        }

        this.accountUrl = url;
    }

    @Override
    public void submitEmail(String newEmail) {
        progressSubject.onNext(true);
        // Copied into a local so that the null check and the use case see the same value.
        String accountUrl = this.accountUrl;
        // loadAccountUrl must have found a URL before a submit; otherwise an error is reported
        // after progress was raised.
        if (accountUrl == null) {
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(new NullPointerException()));
            return;
        }
        // the mask 222 keeps the defaults for every field but the account url and the email
        editProfileUseCase.execute(
                new EditProfileObserver(newEmail),
                new UpdateProfile.UpdateProfileParams(
                        accountUrl,
                        null,
                        null,
                        null,
                        null,
                        newEmail,
                        null,
                        null,
                        222,
                        null));
    }

    @Override
    public Observable<Boolean> observeProgress() {
        return progressSubject;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes the use case so no reply reaches EditProfileObserver after the view model is
        // cleared.
        editProfileUseCase.dispose();
    }

    public static final class ViewModelFactory implements ViewModelProvider.Factory {

        private final AppInitCache appInitCache;
        private final UpdateProfile editProfileUseCase;
        private final SessionCache userInfoCache;

        public ViewModelFactory(AppInitCache appInitCache,
                                UpdateProfile editProfileUseCase,
                                SessionCache userInfoCache) {
            this.appInitCache = appInitCache;
            this.editProfileUseCase = editProfileUseCase;
            this.userInfoCache = userInfoCache;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(ChangeEmailViewModel.class)) {
                //noinspection unchecked
                return (T) new ChangeEmailViewModel(
                        appInitCache,
                        editProfileUseCase,
                        userInfoCache);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public final class EditProfileObserver extends BaseObserver<EditProfile> {
        private final String email;

        public EditProfileObserver(String email) {
            this.email = email;
        }

        @Override
        public void onNext(EditProfile editProfile) {
            // Progress is lowered before the success message, so the loading dialog is gone when
            // the activity shows its success dialog.
            progressSubject.onNext(false);

            //cache email
            userInfoCache.setEmail(email);

            //notify users
            successSubject.onNext(editProfile.getMessage());
        }

        @Override
        public void onError(Throwable e) {
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }
}
