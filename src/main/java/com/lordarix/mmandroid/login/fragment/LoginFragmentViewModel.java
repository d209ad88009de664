/*
 * Drives a login screen as a ViewModel. The view pushes input through the LoginInputs methods and
 * observes the output methods, which are PublishSubjects and so deliver only values emitted after
 * subscription. The email/phone, Facebook and Google paths each end in a use case call. On
 * success, its callback records analytics, stores a session-token label, clears loading and emits
 * result code -1. Every login path needs accountUrl, which only onForgotPasswordClicked assigns
 * from the cached app init data. Facebook results reach the callback registered in
 * onRegisterClicked through onActivityResult.
 */
package com.lordarix.mmandroid.login.fragment;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.Login;
import com.lordarix.mmauth.model.ServiceUrl;

import unnamed.AnalyticsTracker;
import unnamed.AppInitCache;
import unnamed.FacebookLoginUseCase;
import unnamed.GoogleLoginUseCase;
import unnamed.IdentifierCache;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoginEventPayload;
import unnamed.LoginUseCase;
import unnamed.LoginViewModel3;
import unnamed.NewSessionPayloadBuilder;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.SessionCache;
import unnamed.SessionTokenCache;
import unnamed.EncodeUtils;
import unnamed.ThrowableMessagesKt;
import unnamed.TrackingConstants;
import io.reactivex.observers.DisposableSingleObserver;
import unnamed.UserProfileAnalyticPayloadBuilder;

/**
 * Implements all four LoginViewModel3 interfaces itself, so inputs(), outputs() and analytics()
 * return this same instance under narrower types.
 */
public final class LoginFragmentViewModel extends ViewModel
        implements LoginViewModel3,
        LoginViewModel3.LoginOutputs,
        LoginViewModel3.LoginStateOutputs,
        LoginViewModel3.LoginInputs {

    /**
     * Passes the exact dependency instances it was given to each ViewModel it creates, so every
     * ViewModel from one factory shares those caches and use cases.
     */
    public static final class LoginFragmentViewModelFactory
            implements ViewModelProvider.Factory {

        private final AppInitCache appInitCache;
        private final LoginUseCase login;
        private final FacebookLoginUseCase loginFacebook;
        private final GoogleLoginUseCase loginGoogle;
        private final AnalyticsTracker analyticManager;

        private final IdentifierCache userSessionCache;
        private final SessionCache userInfoCache;
        private final SessionTokenCache loginRegisterCache;

        public LoginFragmentViewModelFactory(
                AppInitCache appInitCache,
                LoginUseCase login,
                FacebookLoginUseCase loginFacebook,
                GoogleLoginUseCase loginGoogle,
                AnalyticsTracker analyticManager,
                IdentifierCache userSessionCache,
                SessionCache userInfoCache,
                SessionTokenCache loginRegisterCache) {
            super();

            // Each dependency is checked for null up front, so a missing one fails when the
            // factory is built rather than when create runs.
            Intrinsics.checkParameterIsNotNull(appInitCache, "appInitCache");
            Intrinsics.checkParameterIsNotNull(login, "login");
            Intrinsics.checkParameterIsNotNull(loginFacebook, "loginFacebook");
            Intrinsics.checkParameterIsNotNull(loginGoogle, "loginGoogle");
            Intrinsics.checkParameterIsNotNull(analyticManager, "analyticManager");

            Intrinsics.checkParameterIsNotNull(userSessionCache, "userSessionCache");
            Intrinsics.checkParameterIsNotNull(userInfoCache, "userInfoCache");
            Intrinsics.checkParameterIsNotNull(loginRegisterCache, "loginRegisterCache");

            this.appInitCache = appInitCache;
            this.login = login;
            this.loginFacebook = loginFacebook;
            this.loginGoogle = loginGoogle;
            this.analyticManager = analyticManager;

            this.userSessionCache = userSessionCache;
            this.userInfoCache = userInfoCache;
            this.loginRegisterCache = loginRegisterCache;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // isAssignableFrom accepts LoginFragmentViewModel or any supertype of it, such as
            // ViewModel itself; any other class throws.
            if (modelClass.isAssignableFrom(LoginFragmentViewModel.class)) {
                return (T) new LoginFragmentViewModel(appInitCache,
                        login,
                        loginFacebook,
                        loginGoogle,
                        analyticManager,
                        userSessionCache,
                        userInfoCache,
                        loginRegisterCache);
            } else {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }

    public final class GoogleLoginCallback
            extends DisposableSingleObserver {

        @Override
        public void onSuccess(Object o) {
            // The observer is raw, so the success value arrives as Object and is cast to Login;
            // any other type would throw ClassCastException here.
            onLoginSuccess((Login) o);
        }

        public void onLoginSuccess(Login t) {
            Intrinsics.checkParameterIsNotNull(t, "t");

            // Analytics run first while loading is still shown. Only then is loading cleared and
            // -1 (the value of Activity.RESULT_OK) emitted.
            saveUserInfo();
            trackAuthProvider(TrackingConstants.TrackingSource.GOOGLE);
            saveUserSession();
            // Stores a fixed label naming the Google path as the session token value; the Facebook
            // and email callbacks each store their own label.
            loginRegisterCache.setSessionToken("login google+");

            loadingSubject.onNext(false);
            resultCodeSubject.onNext(-1);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");

            // Loading is cleared before the message, and no result code is emitted, so the screen
            // stays open showing the resolved error text.
            loadingSubject.onNext(false);
            messageSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }

    /**
     * Same success and error steps as the Google callback, but it tracks the FACEBOOK source and
     * stores the Facebook label.
     */
    public final class FacebookLoginCallback
            extends DisposableSingleObserver {

        @Override
        public void onSuccess(Object o) {
            onLoginSuccess((Login) o);
        }

        public void onLoginSuccess(Login t) {
            Intrinsics.checkParameterIsNotNull(t, "t");

            saveUserInfo();
            trackAuthProvider(TrackingConstants.TrackingSource.FACEBOOK);
            saveUserSession();
            loginRegisterCache.setSessionToken("login facebook");

            loadingSubject.onNext(false);
            resultCodeSubject.onNext(-1);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");

            loadingSubject.onNext(false);
            messageSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }

    public final class EmailLoginCallback
            extends DisposableSingleObserver {

        @Override
        public void onSuccess(Object o) {
            onLoginSuccess((Login) o);
        }

        public void onLoginSuccess(Login t) {
            Intrinsics.checkParameterIsNotNull(t, "t");

            saveUserInfo();
            trackAuthProvider(TrackingConstants.TrackingSource.LORDARIX);
            saveUserSession();
            // loginType was set by onLoginClicked just before the request, so the stored label
            // records whether the identifier was an email or a phone number.
            loginRegisterCache.setSessionToken(loginType);

            loadingSubject.onNext(false);
            resultCodeSubject.onNext(-1);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");

            loadingSubject.onNext(false);
            messageSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }

    /**
     * Account service URL used by every login request. It is null until onForgotPasswordClicked
     * finds it in the cached app init data, and while it is null each login method does nothing.
     */
    private String accountUrl;

    private final AppInitCache appInitCache;
    private final LoginUseCase login;
    private final FacebookLoginUseCase loginFacebook;
    private final GoogleLoginUseCase loginGoogle;
    private final AnalyticsTracker analyticManager;
    private final IdentifierCache userSessionCache;
    private final SessionCache userInfoCache;
    private final SessionTokenCache loginRegisterCache;

    /**
     * Error text for the view. An empty string is pushed to clear the previous message before each
     * new attempt.
     */
    private final PublishSubject<String> messageSubject;

    private final PublishSubject<Boolean> doFacebookLoginSubject;
    private final PublishSubject<Boolean> doGoogleLoginSubject;
    private final PublishSubject<Boolean> doPrepareGoogleLoginSubject;

    private final PublishSubject<String> emailErrorSubject;
    private final PublishSubject<String> passwordErrorSubject;

    /**
     * True while a login is in flight; false once a callback, a Facebook cancel or an error ends
     * it.
     */
    private final PublishSubject<Boolean> loadingSubject;

    /**
     * Result code for the host; only -1 is ever emitted, and only on successful login.
     */
    private final PublishSubject<Integer> resultCodeSubject;

    /**
     * Only onForgotPasswordClicked emits on this subject, and it emits only true.
     */
    private final PublishSubject<Boolean> progressSubject;

    private String email;
    private String password;

    /**
     * Set only by the Facebook success callback; loginWithFacebook skips the request while it is
     * null.
     */
    private AccessToken facebookAccessToken;
    /**
     * Receives forwarded activity results and dispatches them to the Facebook callback registered
     * in onRegisterClicked.
     */
    private CallbackManager callbackManager;

    /**
     * Label stored as the session token after email login. It starts as the email label and
     * switches to the phone label when the identifier matches isPhoneNumber.
     */
    private String loginType;


    public LoginFragmentViewModel(
            AppInitCache appInitCache,
            LoginUseCase login,
            FacebookLoginUseCase loginFacebook,
            GoogleLoginUseCase loginGoogle,
            AnalyticsTracker analyticManager,
            IdentifierCache userSessionCache,
            SessionCache userInfoCache,
            SessionTokenCache loginRegisterCache) {
        super();

        Intrinsics.checkParameterIsNotNull(appInitCache, "appInitCache");
        Intrinsics.checkParameterIsNotNull(login, "login");
        Intrinsics.checkParameterIsNotNull(loginFacebook, "loginFacebook");
        Intrinsics.checkParameterIsNotNull(loginGoogle, "loginGoogle");
        Intrinsics.checkParameterIsNotNull(analyticManager, "analyticManager");

        Intrinsics.checkParameterIsNotNull(userSessionCache, "userSessionCache");
        Intrinsics.checkParameterIsNotNull(userInfoCache, "userInfoCache");
        Intrinsics.checkParameterIsNotNull(loginRegisterCache, "loginRegisterCache");

        this.appInitCache = appInitCache;
        this.login = login;
        this.loginFacebook = loginFacebook;
        this.loginGoogle = loginGoogle;
        this.analyticManager = analyticManager;

        this.userSessionCache = userSessionCache;
        this.userInfoCache = userInfoCache;
        this.loginRegisterCache = loginRegisterCache;

        this.messageSubject = PublishSubject.create();

        this.doFacebookLoginSubject = PublishSubject.create();
        this.doGoogleLoginSubject = PublishSubject.create();
        this.doPrepareGoogleLoginSubject = PublishSubject.create();

        this.emailErrorSubject = PublishSubject.create();
        this.passwordErrorSubject = PublishSubject.create();

        this.loadingSubject = PublishSubject.create();

        this.resultCodeSubject = PublishSubject.create();

        this.progressSubject = PublishSubject.create();

        // The empty defaults let the validators run before any input, giving the required-field
        // message instead of failing on null.
        this.email = "";
        this.password = "";

        CallbackManager callbackManager = CallbackManager.Factory.create();
        Intrinsics.checkExpressionValueIsNotNull(callbackManager, "CallbackManager.Factory.create()");
        this.callbackManager = callbackManager;

        loginType = "login email";
    }

    @Override
    public LoginViewModel3.LoginStateOutputs analytics() {
        return this;
    }

    @Override
    public LoginViewModel3.LoginInputs inputs() {
        return this;
    }

    @Override
    public LoginViewModel3.LoginOutputs outputs() {
        return this;
    }

    @Override
    public Observable<String> errorMessage() {
        return messageSubject;
    }

    @Override
    public Observable<Boolean> doFacebookLogin() {

        // Only true emissions pass. Every push to this subject is true, so each click or retry
        // reaches the observer.
        Observable<Boolean> filtered = doFacebookLoginSubject.filter(FacebookLoginFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(filtered, "doFacebookLoginSubject.filter { it }");
        return filtered;
    }

    @Override
    public Observable<Boolean> doGoogleLogin() {
        Observable<Boolean> filtered = doGoogleLoginSubject.filter(GoogleLoginFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(filtered, "doGoogleLoginSubject.filter { it }");
        return filtered;
    }

    @Override
    public Observable<Boolean> prepareGoogleLogin() {
        Observable<Boolean> filtered = doPrepareGoogleLoginSubject.filter(PrepareGoogleLoginFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(filtered, "doPrepareGoogleLoginSubject.filter { it }");
        return filtered;
    }

    @Override
    public Observable<String> emailError() {
        return emailErrorSubject;
    }

    @Override
    public Observable<String> passwordError() {
        return passwordErrorSubject;
    }

    @Override
    public Observable<Boolean> isLoading() {
        return loadingSubject;
    }

    @Override
    public Observable<Integer> loginResult() {
        return resultCodeSubject;
    }

    @Override
    public Observable<Boolean> showProgress() {
        return progressSubject;
    }

    @Override
    public void onCleared() {
        // Each use case is disposed when the ViewModel is discarded, before the superclass
        // cleanup, so a request still running is released along with the screen.
        login.dispose();
        loginFacebook.dispose();
        loginGoogle.dispose();

        super.onCleared();
    }

    @Override
    public void onForgotPasswordClicked() {
        messageSubject.onNext("");
        progressSubject.onNext(true);

        // Walks from app init to the service URL to the account host, checking each for null. A
        // missing link at any step leaves accountUrl null, which disables every login path.
        AppInit initCache = appInitCache.getAppInitCache();
        ServiceUrl serviceUrl;
        ServiceUrl.Host account;
        accountUrl = initCache != null
                && (serviceUrl = initCache.getServiceUrl()) != null
                && (account = serviceUrl.getAccount()) != null ?
                account.getUrl()
                : null;
    }

    @Override
    public void emailChanged(String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");

        // Validation runs on each change, so the view gets either an error or an empty string that
        // clears it as the user types.
        this.email = email;
        validateEmail();
    }

    @Override
    public void passwordChanged(String password) {
        Intrinsics.checkParameterIsNotNull(password, "password");

        this.password = password;
        validatePassword();
    }

    @Override
    public void onLoginClicked() {
        // Both validators run before the test, so both fields show their errors at once; combining
        // them with && would skip password validation whenever the email failed.
        boolean emailValid = validateEmail();
        boolean passwordValid = validatePassword();
        if (emailValid
                && passwordValid) {
            // The email pattern is tried first. Since validateEmail has just accepted the input,
            // one of the two branches always matches and sets loginType.
            if (android.util.Patterns.EMAIL_ADDRESS
                    .matcher(email)
                    .matches()) {
                loginType = "login email";

            } else if (isPhoneNumber(email)) {
                loginType = "login phone";
            }
            loginWithEmail();
        }
    }

    @Override
    public void onLoginFacebookClicked() {
        messageSubject.onNext("");
        // Only shows loading and emits on doFacebookLoginSubject; no request is sent from here.
        loadingSubject.onNext(true);

        doFacebookLoginSubject.onNext(true);
    }

    @Override
    public void onLoginGoogleClicked() {
        messageSubject.onNext("");
        // Like the Facebook click, this only signals observers. The request is sent only once
        // googleAccountSelected is called with a token.
        loadingSubject.onNext(true);

        doGoogleLoginSubject.onNext(true);
    }

    @Override
    public void onRegisterClicked() {
        // Each call registers a new callback on the shared LoginManager, tied to this ViewModel's
        // callbackManager.
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                handleLoginResult(loginResult);
            }

            public void handleLoginResult(LoginResult loginResult) {
                Intrinsics.checkParameterIsNotNull(loginResult, "loginResult");
                // The token is stored before loginWithFacebook reads it; that call still sends
                // nothing while accountUrl is null.
                storeFacebookAccessToken(loginResult.getAccessToken());
                loginWithFacebook();
            }

            @Override
            public void onCancel() {
                loadingSubject.onNext(false);
            }

            @Override
            public void onError(FacebookException exception) {
                Intrinsics.checkParameterIsNotNull(exception, "exception");

                loadingSubject.onNext(false);
                if (exception instanceof FacebookAuthorizationException) {
                    // A stale session is cleared and the Facebook login is retried
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        // The retry emits on the same subject a click uses, but loading was set
                        // false above and is not set true again here.
                        doFacebookLoginSubject.onNext(true);
                    } else {
                        messageSubject.onNext("Gagal login menggunakan Facebook. Harap coba beberapa saat lagi");
                        loadingSubject.onNext(false);
                    }
                } else {
                    messageSubject.onNext("Gagal login menggunakan Facebook. Harap coba beberapa saat lagi");
                    loadingSubject.onNext(false);
                }
            }
        });
    }

    @Override
    public void onViewReady() {
        // Signals prepareGoogleLogin observers that the view is ready; the true value passes the
        // filter.
        doPrepareGoogleLoginSubject.onNext(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result has to be forwarded here so the Facebook SDK can deliver its login
        // outcome to the registered callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the email or phone number as typed and the password through EncodeUtils.encode.
     */
    private void loginWithEmail() {
        // Without an accountUrl the method returns silently: no loading, no message.
        if (accountUrl != null) {
            messageSubject.onNext("");
            loadingSubject.onNext(true);

            // The raw EmailLoginCallback is cast to the generic observer type that the use case
            // takes.
            login.execute((DisposableSingleObserver<Login>) (new EmailLoginCallback()),
                    new LoginUseCase.LoginParams(accountUrl, email, EncodeUtils.encode(password)));
        }
    }

    private void loginWithFacebook() {
        // Both the account URL and a stored Facebook token are required; otherwise nothing is
        // sent.
        if (accountUrl != null
                && facebookAccessToken != null) {
            messageSubject.onNext("");
            loadingSubject.onNext(true);

            loginFacebook.execute((DisposableSingleObserver<Login>) (new FacebookLoginCallback()),
                    new FacebookLoginUseCase.FacebookLoginParams(accountUrl, facebookAccessToken.getToken()));
        }
    }

    @Override
    public void googleAccountSelected(String googleAccessToken) {
        // A null or empty token is ignored, as is a missing accountUrl, so the call does nothing
        // in those cases.
        if (accountUrl != null
                && !(googleAccessToken == null || googleAccessToken.length() == 0)) {
            messageSubject.onNext("");
            loadingSubject.onNext(true);

            loginGoogle.execute((DisposableSingleObserver<Login>) (new GoogleLoginCallback()),
                    new GoogleLoginUseCase.GoogleLoginParams(accountUrl, googleAccessToken));
        }
    }

    public void saveUserInfo() {
        // Builds a profile payload from the session cache, and enables tracking only if the cache
        // reports a logged-in user.
        UserProfileAnalyticPayloadBuilder payload = new UserProfileAnalyticPayloadBuilder(userInfoCache.getUserId(), userInfoCache.getEmail(), userInfoCache.getName(), userInfoCache.getBirthday(), userInfoCache.getGender());
        this.analyticManager.setTrackingEnabledWithPayload(userInfoCache.isLoggedIn(), payload);
    }

    public void trackAuthProvider(TrackingConstants.TrackingSource authProviderType) {
        Intrinsics.checkParameterIsNotNull(authProviderType, "authProviderType");

        // The login event pairs the provider with the cached email and the cached hp value.
        LoginEventPayload payload = new LoginEventPayload(authProviderType,
                userInfoCache.getEmail(),
                userInfoCache.getHp());
        this.analyticManager.trackEvent(payload);
    }

    public void saveUserSession() {
        // Pairs the cached user id with the identifier from userSessionCache in a new-session
        // event.
        NewSessionPayloadBuilder payload = new NewSessionPayloadBuilder(userInfoCache.getUserId(), userSessionCache.getIdentifier());
        analyticManager.trackEvent(payload);
    }

    private void storeFacebookAccessToken(AccessToken accessToken) {
        this.facebookAccessToken = accessToken;
    }

    private boolean validateEmail() {
        boolean valid = false;
        if (email.length() == 0) {
            emailErrorSubject.onNext("Wajib diisi");
        } else if (android.util.Patterns.EMAIL_ADDRESS
                .matcher(email)
                .matches() || isPhoneNumber(email)) {
            emailErrorSubject.onNext("");
            valid = true;
        } else {
            emailErrorSubject.onNext("Format Email/Nomor Handphone tidak sesuai. Silakan cek kembali");
        }
        return valid;
    }

    private boolean validatePassword() {
        boolean valid = false;
        // Example: "abc12" has 5 characters and gets the minimum-length message; "abc123" has 6,
        // so it passes and clears the error.
        if (password.length() == 0) {
            passwordErrorSubject.onNext("Wajib diisi");
        } else if (password.length() < 6) {
            passwordErrorSubject.onNext("Password minimal 6 karakter");
        } else {
            passwordErrorSubject.onNext("");
            valid = true;
        }
        return valid;
    }

    // A phone number has 6 to 14 characters and starts with "0"
    private boolean isPhoneNumber(String val) {
        // The length checks run first, so an empty or short string returns false before
        // subSequence is reached. Only the length and first character are checked: "081234567" (9
        // characters) passes, while "81234567" and "0123" do not.
        return val.length() <= 14
                && val.length() >= 6
                && val.subSequence(0, 1).toString()
                .equals("0");
    }

}
