/*
 * Drives a registration screen. It checks the name, the email-or-phone and the password input,
 * registers the user, and can instead sign in through Facebook or Google. Every result goes to the
 * view through PublishSubjects returned by the AuthContract getters. Input setters store the text
 * in fields and re-run that field's check, and goHome checks all three before registering. Every
 * network request needs accountUrl, which only goBack reads from the AppInit cache, so goBack must
 * run first or each request is skipped. Inner observer classes take the request results, update
 * the loading, error, countdown and result-code streams and record analytics events; an email
 * registration chains into a password login and a phone registration into an OTP request.
 */
package com.lordarix.mmandroid.login.fragment;

import static android.app.Activity.RESULT_OK;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.util.Patterns;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.Login;
import com.lordarix.mmauth.model.Register;
import com.lordarix.mmauth.model.SendOtp;
import com.lordarix.mmauth.model.User;

import java.net.HttpURLConnection;

import unnamed.AnalyticsTracker;
import unnamed.AppInitCache;
import unnamed.AuthContract;
import io.reactivex.observers.DisposableSingleObserver;
import unnamed.FacebookLoginUseCase;
import unnamed.GoogleLoginUseCase;
import unnamed.IdentifierCache;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoginEventPayload;
import unnamed.LoginUseCase;
import unnamed.NewSessionPayloadBuilder;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.RegisterUseCase;
import unnamed.SendOtpUseCase;
import unnamed.SessionCache;
import unnamed.SessionTokenCache;
import unnamed.SignUpFailedPayloadBuilder;
import unnamed.SignUpSuccessPayloadBuilder;
import unnamed.EncodeUtils;
import unnamed.ThrowableMessagesKt;
import unnamed.TrackingConstants;
import unnamed.UserProfileAnalyticPayloadBuilder;

public final class RegisterFragmentViewModel extends ViewModel implements AuthContract, AuthContract.Inputs, AuthContract.Outputs, AuthContract.Flags {
    private final AppInitCache appInitCache;
    private final RegisterUseCase registerUseCase;
    private final LoginUseCase loginUseCase;
    private final FacebookLoginUseCase loginFacebookUseCase;
    private final GoogleLoginUseCase loginGoogleUseCase;
    private final SendOtpUseCase sendOtpUseCase;
    private final AnalyticsTracker analyticManager;
    private final IdentifierCache userSessionCache;
    private final SessionCache userInfoCache;
    private final SessionTokenCache loginRegisterCache;
    /**
     * PublishSubjects emit only to current subscribers and replay nothing, so a view that
     * subscribes after an emission never sees it.
     */
    private final PublishSubject<String> errorSubject;
    private final PublishSubject<Boolean> facebookLoginSubject;
    private final PublishSubject<Boolean> googleLoginSubject;
    private final PublishSubject<Boolean> prepareGoogleLoginSubject;
    private final PublishSubject<String> nameErrorSubject;
    private final PublishSubject<String> emailErrorSubject;
    private final PublishSubject<String> passwordErrorSubject;
    private final PublishSubject<Boolean> loadingSubject;
    private final PublishSubject<Integer> countdownSubject;
    private final PublishSubject<String> emailExistsSubject;
    private final PublishSubject<Integer> resultCodeSubject;
    private final PublishSubject<Boolean> otpRequiredSubject;
    private final PublishSubject<Boolean> phoneRequiredSubject;
    private final PublishSubject<Boolean> serviceUrlLoadingSubject;

    /**
     * Stays null until goBack finds an account URL in the cached AppInit; while null, every
     * request method returns without doing anything.
     */
    private String accountUrl;
    private String name = "";
    private String email = "";
    private String password = "";
    /**
     * Receives the activity results forwarded by onActivityResult and hands them to the Facebook
     * callback registered in openHelp.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();
    private AccessToken facebookAccessToken;
    /**
     * Set only when registration returns a phone number and no email, just before the OTP request.
     */
    private String phone = "";

    public RegisterFragmentViewModel(AppInitCache appInitCache, RegisterUseCase registerUseCase, LoginUseCase loginUseCase, FacebookLoginUseCase loginFacebookUseCase, GoogleLoginUseCase loginGoogleUseCase, SendOtpUseCase sendOtpUseCase, AnalyticsTracker analyticManager,IdentifierCache userSessionCache, SessionCache userInfoCache, SessionTokenCache loginRegisterCache) {
        this.appInitCache = appInitCache;
        this.registerUseCase = registerUseCase;
        this.loginUseCase = loginUseCase;
        this.loginFacebookUseCase = loginFacebookUseCase;
        this.loginGoogleUseCase = loginGoogleUseCase;
        this.sendOtpUseCase = sendOtpUseCase;
        this.analyticManager = analyticManager;
        this.userSessionCache = userSessionCache;
        this.userInfoCache = userInfoCache;
        this.loginRegisterCache = loginRegisterCache;
        this.errorSubject = PublishSubject.create();
        this.facebookLoginSubject = PublishSubject.create();
        this.googleLoginSubject = PublishSubject.create();
        this.prepareGoogleLoginSubject = PublishSubject.create();
        this.nameErrorSubject = PublishSubject.create();
        this.emailErrorSubject = PublishSubject.create();
        this.passwordErrorSubject = PublishSubject.create();
        this.loadingSubject = PublishSubject.create();
        this.countdownSubject = PublishSubject.create();
        this.emailExistsSubject = PublishSubject.create();
        this.resultCodeSubject = PublishSubject.create();
        this.otpRequiredSubject = PublishSubject.create();
        this.phoneRequiredSubject = PublishSubject.create();
        this.serviceUrlLoadingSubject = PublishSubject.create();
    }

    @Override
    public Observable<String> message() {
        // Emits name check results: a fixed message when the name is empty, or an empty string
        // when it passes.
        return nameErrorSubject;
    }

    @Override
    public Observable<String> title() {
        // Empty strings are filtered out, so the "" pushed before each request never reaches this
        // stream; subscribers see only real error text.
        return errorSubject.filter(s -> s.length() > 0);
    }

    @Override
    public Observable<String> url() {
        return emailExistsSubject;
    }

    @Override
    public Observable<Boolean> isLoading() {
        // Passes only true values, pushed by openLogin and by the Facebook authorization retry in
        // openHelp.
        return facebookLoginSubject.filter(b -> b);
    }

    @Override
    public Observable<Boolean> isVisible() {
        // Passes only the true value pushed by openRegister.
        return googleLoginSubject.filter(b -> b);
    }

    @Override
    public Observable<Boolean> isEnabled() {
        // Passes only the true value pushed by openForgotPassword.
        return prepareGoogleLoginSubject.filter(b -> b);
    }

    @Override
    public Observable<Boolean> isSubmitEnabled() {
        // Fires each time goBack runs, before it reads the account URL.
        return serviceUrlLoadingSubject;
    }

    @Override
    public Observable<Boolean> isChecked() {
        // Carries both true and false: requests and social logins push true, and their callbacks
        // push false when they finish or fail.
        return loadingSubject;
    }

    @Override
    public Observable<Integer> count() {
        // Carries the countdown value from a successful OTP response.
        return countdownSubject;
    }

    @Override
    public Observable<String> email() {
        // Email-or-phone check results, with an empty string meaning the input passed.
        return emailErrorSubject;
    }

    @Override
    public Observable<String> phone() {
        // Password check results, with an empty string meaning the input passed.
        return passwordErrorSubject;
    }

    @Override
    public Observable<Boolean> hasError() {
        return otpRequiredSubject;
    }

    @Override
    public Observable<Boolean> isConnected() {
        return phoneRequiredSubject;
    }

    @Override
    public Observable<Integer> position() {
        // Gets RESULT_OK after each successful password, Facebook or Google login.
        return resultCodeSubject;
    }

    @Override
    public AuthContract.Inputs inputs() {
        // The same instance serves as inputs, outputs and flags, so every role shares one set of
        // fields and subjects.
        return this;
    }

    @Override
    public AuthContract.Outputs outputs() {
        return this;
    }

    @Override
    public AuthContract.Flags flags() {
        return this;
    }

    @Override
    public void onCleared() {
        // The observers are inner classes that write to this instance's subjects, so every use
        // case is disposed here before the base cleanup.
        registerUseCase.dispose();
        loginUseCase.dispose();
        loginFacebookUseCase.dispose();
        loginGoogleUseCase.dispose();
        sendOtpUseCase.dispose();
        super.onCleared();
    }

    @Override
    public void showError(String name) {
        // Checks the field on every change, so the name error stream follows each edit.
        this.name = name;
        validateName();
    }

    @Override
    public void showMessage(String email) {
        this.email = email;
        validateEmail();
    }

    @Override
    public void openWebPage(String password) {
        this.password = password;
        validatePassword();
    }

    @Override
    public void goHome() {
        // All three checks run into locals rather than one short-circuit chain, so each field's
        // error stream is updated even if an earlier field fails. For example, an empty name and a
        // three-letter password both get their messages.
        boolean isNameValid = validateName();
        boolean isEmailValid = validateEmail();
        boolean isPasswordValid = validatePassword();

        if(isNameValid && isEmailValid && isPasswordValid) {
            // Does nothing at all if accountUrl is still null.
            registerWithEmail();
        }
    }

    @Override
    public void goBack() {
        errorSubject.onNext("");
        serviceUrlLoadingSubject.onNext(true);
        AppInit appInit = appInitCache.getAppInitCache();
        // Each link of the chain is null-checked, and any missing link leaves accountUrl null,
        // which turns off every request.
        accountUrl = appInit != null && appInit.getServiceUrl() != null && appInit.getServiceUrl().getAccount() != null ? appInit.getServiceUrl().getAccount().getUrl() : null;
    }

    @Override
    public void openLogin() {
        errorSubject.onNext("");
        // The loading flag is set here, and the Facebook callback clears it on cancel or error.
        loadingSubject.onNext(true);
        facebookLoginSubject.onNext(true);
    }

    @Override
    public void openRegister() {
        errorSubject.onNext("");
        loadingSubject.onNext(true);
        googleLoginSubject.onNext(true);
    }

    @Override
    public void openHelp() {
        // Registers the callback on the shared LoginManager with this instance's callbackManager.
        // It must be in place before the Facebook result reaches onActivityResult, or that result
        // has no handler.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The token is stored first because loginWithFacebook skips the request
                        // when facebookAccessToken is null.
                        storeFacebookToken(loginResult.getAccessToken());
                        loginWithFacebook();
                    }

                    @Override
                    public void onCancel() {
                        loadingSubject.onNext(false);
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        loadingSubject.onNext(false);
                        // On an authorization failure while a Facebook token is still current, it
                        // logs out and pushes facebookLoginSubject again so login can start over.
                        // Any other failure shows the error text and records a failed sign-up
                        // event with an empty phone.
                        if (exception instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();
                                facebookLoginSubject.onNext(true);
                            } else {
                                errorSubject.onNext("Gagal register menggunakan Facebook. Harap coba beberapa saat lagi");
                                loadingSubject.onNext(false);
                                trackPhoneEvent("");
                            }
                        } else {
                            errorSubject.onNext("Gagal register menggunakan Facebook. Harap coba beberapa saat lagi");
                            loadingSubject.onNext(false);
                            trackPhoneEvent("");
                        }
                    }
                });
    }

    @Override
    public void openForgotPassword() {
        prepareGoogleLoginSubject.onNext(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this forwarding the Facebook callback registered in openHelp is never called.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void openTerms() {
        otpRequiredSubject.onNext(true);
    }

    @Override
    public void dismiss() {
        phoneRequiredSubject.onNext(true);
    }

    /**
     * Records a sign-up success event for the given provider, with the phone number from the
     * response or an empty string.
     */
    public void trackAuthProvider(TrackingConstants.TrackingSource authProviderType, String userPhoneNumber) {
        SignUpSuccessPayloadBuilder authProvider = new SignUpSuccessPayloadBuilder(authProviderType, userPhoneNumber);
        analyticManager.trackEvent(authProvider);
    }

    /**
     * Records a failed sign-up event; the Facebook failure paths pass an empty phone.
     */
    public void trackPhoneEvent(String userPhoneNumber) {
        SignUpFailedPayloadBuilder phoneNumber = new SignUpFailedPayloadBuilder(userPhoneNumber);
        analyticManager.trackEvent(phoneNumber);
    }

    public void trackUserInfo() {
        UserProfileAnalyticPayloadBuilder payload =
                new UserProfileAnalyticPayloadBuilder(
                        userInfoCache.getUserId(),
                        userInfoCache.getEmail(),
                        userInfoCache.getName(),
                        userInfoCache.getBirthday(),
                        userInfoCache.getGender());
        // Tracking is switched on or off by the cache's logged-in state, with the profile fields
        // read from the same cache as the payload.
        analyticManager.setTrackingEnabledWithPayload(userInfoCache.isLoggedIn(), payload);
    }

    public void trackAuthProviderLogin(TrackingConstants.TrackingSource authProviderType) {
        LoginEventPayload authProviderLogin = new LoginEventPayload(authProviderType, userInfoCache.getEmail(), userInfoCache.getHp());
        analyticManager.trackEvent(authProviderLogin);
    }

    public void trackSessionEvent() {
        NewSessionPayloadBuilder userSession = new NewSessionPayloadBuilder(userInfoCache.getUserId(), userSessionCache.getIdentifier());
        analyticManager.trackEvent(userSession);
    }

    private void registerWithEmail() {
        if (accountUrl != null) {
            errorSubject.onNext("");
            loadingSubject.onNext(true);
            // Only the encoded password is sent. The raw text stays in the field because
            // loginWithPassword encodes it again after registration succeeds.
            registerUseCase.execute(new RegisterObserver(), new RegisterUseCase.RegisterParams(accountUrl, name, email, EncodeUtils.encode(password)));
        }
    }

    private void loginWithPassword() {
        if (accountUrl != null) {
            errorSubject.onNext("");
            loadingSubject.onNext(true);
            // Logs in with the same email field, which may hold a phone number, and the password
            // entered for registration.
            loginUseCase.execute(new LoginObserver(), new LoginUseCase.LoginParams(accountUrl, email, EncodeUtils.encode(password)));
        }
    }

    private void loginWithFacebook() {
        // Both the account URL and a stored Facebook token are needed; if either is missing the
        // call is dropped without any error emission.
        if (accountUrl != null && facebookAccessToken != null) {
            errorSubject.onNext("");
            loadingSubject.onNext(true);
            loginFacebookUseCase.execute(new FacebookLoginObserver(), new FacebookLoginUseCase.FacebookLoginParams(accountUrl, facebookAccessToken.getToken()));
        }
    }

    @Override
    public void showTitle(String title) {
        // The title argument is sent as the Google login credential; a null or empty value, or a
        // missing account URL, skips the request.
        if (accountUrl != null && !(title == null || title.length() == 0)) {
            errorSubject.onNext("");
            loadingSubject.onNext(true);
            loginGoogleUseCase.execute(new GoogleLoginObserver(), new GoogleLoginUseCase.GoogleLoginParams(accountUrl, title));
        }
    }

    private void requestOtp(String hpEmail) {
        if (accountUrl != null) {
            errorSubject.onNext("");
            loadingSubject.onNext(true);
            // Sends the fixed purpose "register" together with the phone or email the OTP goes to.
            sendOtpUseCase.execute(new SendOtpObserver(), new SendOtpUseCase.SendOtpParams(accountUrl, "register", hpEmail));
        }
    }

    private void storeFacebookToken(AccessToken accessToken) {
        facebookAccessToken = accessToken;
    }

    private boolean validateName() {
        boolean isValid = false;

        // An empty name emits the fixed message and returns false; any non-empty text passes,
        // including whitespace.
        if (name.isEmpty()) nameErrorSubject.onNext("Wajib diisi");
        else {
            nameErrorSubject.onNext("");
            isValid = true;
        }

        return isValid;
    }

    private boolean validateEmail() {
        boolean isValid = false;

        if (email.isEmpty()) emailErrorSubject.onNext("Wajib diisi");
        else {
            // The value is accepted if it matches the platform email pattern or the phone rule in
            // isValidPhoneNumber.
            boolean isEmail = Patterns.EMAIL_ADDRESS.matcher(email).matches();
            boolean isPhone = isValidPhoneNumber(email);

            if (!isEmail && !isPhone) emailErrorSubject.onNext("Format Email/Nomor Handphone tidak sesuai. Silakan cek kembali");
            else {
                emailErrorSubject.onNext("");
                isValid = true;
            }
        }

        return isValid;
    }

    private boolean validatePassword() {
        boolean isValid = false;

        if (password.isEmpty()) passwordErrorSubject.onNext("Wajib diisi");
        else if (password.length() < 6) passwordErrorSubject.onNext("Password minimal 6 karakter");
        else {
            passwordErrorSubject.onNext("");
            isValid = true;
        }

        return isValid;
    }

    private boolean isValidPhoneNumber(String string) {
        // The length test runs first, so subSequence is reached only for strings of 6 to 14 chars.
        // For example, "081234567890" (12 chars, leading 0) passes, "81234567" fails on its first
        // character, and a 15-char number starting with 0 fails on length.
        return string.length() <= 14 && string.length() >= 6 && Intrinsics.areEqual(string.subSequence(0, 1).toString(), "0");
    }

    public static final class ViewModelFactory implements ViewModelProvider.Factory {

        private final AppInitCache appInitCache;
        private final RegisterUseCase registerUseCase;
        private final LoginUseCase loginUseCase;
        private final FacebookLoginUseCase loginFacebookUseCase;
        private final GoogleLoginUseCase loginGoogleUseCase;
        private final SendOtpUseCase sendOtpUseCase;
        private final AnalyticsTracker analyticManager;
        private final IdentifierCache userSessionCache;
        private final SessionCache userInfoCache;
        private final SessionTokenCache loginRegisterCache;

        public ViewModelFactory(AppInitCache appInitCache, RegisterUseCase registerUseCase, LoginUseCase loginUseCase, FacebookLoginUseCase loginFacebookUseCase, GoogleLoginUseCase loginGoogleUseCase, SendOtpUseCase sendOtpUseCase, AnalyticsTracker analyticManager, IdentifierCache userSessionCache, SessionCache userInfoCache, SessionTokenCache loginRegisterCache) {
            super();
            this.appInitCache = appInitCache;
            this.registerUseCase = registerUseCase;
            this.loginUseCase = loginUseCase;
            this.loginFacebookUseCase = loginFacebookUseCase;
            this.loginGoogleUseCase = loginGoogleUseCase;
            this.sendOtpUseCase = sendOtpUseCase;
            this.analyticManager = analyticManager;
            this.userSessionCache = userSessionCache;
            this.userInfoCache = userInfoCache;
            this.loginRegisterCache = loginRegisterCache;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Builds the view model for this class or any supertype request; any other class
            // causes IllegalArgumentException.
            if (modelClass.isAssignableFrom(RegisterFragmentViewModel.class)) {
                return (T) new RegisterFragmentViewModel(appInitCache, registerUseCase, loginUseCase, loginFacebookUseCase, loginGoogleUseCase, sendOtpUseCase, analyticManager, userSessionCache, userInfoCache, loginRegisterCache);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    /**
     * Non-static, so it reads the email field and writes this instance's subjects.
     */
    public final class RegisterObserver extends DisposableSingleObserver<Register> {
        @Override
        public void onSuccess(Register t) {
            onRegistered(t);
        }

        @Override
        public void onError(Throwable e) {
            loadingSubject.onNext(false);
            // HTTP 409 sends the entered email to the url() stream instead of an error message;
            // every other failure sends the resolved error text to the error stream.
            if (ThrowableMessagesKt.resolveErrorCode(e) == HttpURLConnection.HTTP_CONFLICT) emailExistsSubject.onNext(email);
            else errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }

        public void onRegistered(Register t) {
            // Loading is set false first, and the follow-up login or OTP request sets it true
            // again.
            loadingSubject.onNext(false);
            trackAuthProvider(TrackingConstants.TrackingSource.LORDARIX, t.getPhone());
            // Email wins when the response has both. The phone branch runs only when the email is
            // empty, and if both are empty only the success event is recorded.
            if (t.getEmail().length() > 0) {
                loginWithPassword();
                loginRegisterCache.setSessionToken("register email");
            } else if (t.getPhone().length() > 0) {
                phone = t.getPhone();
                requestOtp(phone);
                loginRegisterCache.setSessionToken("register phone");
            }
        }
    }

    public final class LoginObserver extends DisposableSingleObserver<Login> {
        @Override
        public void onSuccess(Login t) {
            onLoginSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
            loadingSubject.onNext(false);
        }

        /**
         * Analytics runs before RESULT_OK is emitted, and loading is cleared last.
         */
        public void onLoginSuccess(Login t) {
            trackUserInfo();
            trackAuthProviderLogin(TrackingConstants.TrackingSource.LORDARIX);
            trackSessionEvent();
            resultCodeSubject.onNext(RESULT_OK);
            loadingSubject.onNext(false);
        }
    }

    public final class FacebookLoginObserver extends DisposableSingleObserver<Login> {
        @Override
        public void onSuccess(Login t) {
            onFacebookLoginSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
            loadingSubject.onNext(false);

        }

        public void onFacebookLoginSuccess(Login t) {
            User info = t.getInfo();
            // A missing user info or phone number becomes an empty string in the sign-up event.
            String phoneNumber = info != null ? info.getPhoneNumber() : null;
            trackAuthProvider(TrackingConstants.TrackingSource.FACEBOOK, phoneNumber == null ? "" : phoneNumber);
            trackUserInfo();
            trackAuthProviderLogin(TrackingConstants.TrackingSource.FACEBOOK);
            trackSessionEvent();
            // Unlike an email registration, a Facebook login sets its session token marker only
            // after the login succeeds, together with RESULT_OK.
            loginRegisterCache.setSessionToken("register facebook");
            resultCodeSubject.onNext(RESULT_OK);
            loadingSubject.onNext(false);
        }
    }

    public final class GoogleLoginObserver extends DisposableSingleObserver<Login> {
        @Override
        public void onSuccess(Login t) {
            onGoogleLoginSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
            loadingSubject.onNext(false);
        }

        public void onGoogleLoginSuccess(Login t) {
            User info = t.getInfo();
            // Mirrors the Facebook success path with the Google source and its own session token
            // marker.
            String phoneNumber = info != null ? info.getPhoneNumber() : null;
            trackAuthProvider(TrackingConstants.TrackingSource.GOOGLE, phoneNumber == null ? "" : phoneNumber);
            trackUserInfo();
            trackAuthProviderLogin(TrackingConstants.TrackingSource.GOOGLE);
            trackSessionEvent();
            loginRegisterCache.setSessionToken("register google+");
            resultCodeSubject.onNext(RESULT_OK);
            loadingSubject.onNext(false);
        }
    }

    public final class SendOtpObserver extends DisposableSingleObserver<SendOtp> {
        @Override
        public void onSuccess(SendOtp t) {
            onOtpSent(t);
        }

        @Override
        public void onError(Throwable e) {
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
            loadingSubject.onNext(false);
        }

        public void onOtpSent(SendOtp t) {
            loadingSubject.onNext(false);
            // Loading is cleared before the countdown is emitted, so the view can start timing
            // once the progress state is gone.
            countdownSubject.onNext(t.getCountdown());
        }
    }
}
