/*
 * AuthServiceImpl implements AuthService on top of AuthApi. Each method rejects null arguments,
 * appends a fixed path to the caller's base url, packs the remaining values into a request object,
 * and returns the Single that AuthApi produces. AuthApi is not built in the constructor. It is
 * created from the stored Retrofit the first time getAuthApi runs and then reused. appInit is the
 * one call that takes no url; it sends the platform and version given at construction.
 */
package com.lordarix.mmnetwork.rest.lordarix.auth;

import com.lordarix.mmdata.auth.entity.AppInitEntity;
import com.lordarix.mmdata.auth.entity.ForgotPasswordEntity;
import com.lordarix.mmdata.auth.entity.LoginEntity;
import com.lordarix.mmdata.auth.entity.LogoutEntity;
import com.lordarix.mmdata.auth.entity.RegisterEntity;
import com.lordarix.mmdata.auth.entity.ResetPasswordEntity;
import com.lordarix.mmdata.auth.entity.SendOtpEntity;
import com.lordarix.mmdata.auth.entity.ValidateOtpEntity;

import unnamed.AnonymousRequest;
import unnamed.AuthService;
import unnamed.ForgotPasswordRequest;
import unnamed.LoginFacebookRequest;
import unnamed.LoginGoogleRequest;
import unnamed.LoginRequest;
import unnamed.RegisterRequest;
import unnamed.ResetPasswordRequest;
import unnamed.SendOtpRequest;
import unnamed.ValidateOtpRequest;
import io.reactivex.Single;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import retrofit2.Retrofit;

public final class AuthServiceImpl implements AuthService {

    /**
     * Used only to create AuthApi, reached by the inner lazy class through getRetrofit.
     */
    private final Retrofit retrofit;

    /**
     * Sent as the platform query parameter by appInit.
     */
    private final String appPlatform;

    /**
     * Sent as the version query parameter by appInit.
     */
    private final String versionName;

    static final KProperty[] delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AuthServiceImpl.class), "authApi", "getAuthApi()Lcom/lordarix/mmnetwork/rest/lordarix/auth/AuthApi;"))};

    /**
     * The constructor stores only this holder; the AuthApi itself comes from AuthApiLazy through
     * delegate.getValue().
     */
    private final Lazy authApi$delegate;

    // Lazily creates the AuthApi from the retrofit instance.
    private final class AuthApiLazy extends Lambda implements Function0 {
        /**
         * The Lazy holder calls this on its first getValue and caches the result. LazyKt.lazy's
         * default mode runs it at most once, even across threads.
         */
        @Override
        public Object invoke() {
            return createAuthApi();
        }

        public AuthApiLazy() {
            super(0);
        }

        public final AuthApi createAuthApi() {
            // Retrofit.create returns a proxy that turns each AuthApi method call into an HTTP
            // request.
            return AuthServiceImpl.getRetrofit(AuthServiceImpl.this).create(AuthApi.class);
        }
    }

    @Override
    public Single<LoginEntity> login(String url, String email, String password, String clientSecret, String deviceId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        // The path is joined as plain text: base "B" becomes "B/auth/login", and a base ending in
        // "/" gives "B//auth/login".
        return getAuthApi().login(url + "/auth/login", new LoginRequest(email, password, clientSecret, deviceId));
    }

    @Override
    public Single<LoginEntity> loginFacebook(String url, String clientSecret, String facebookAccessToken) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        Intrinsics.checkParameterIsNotNull(facebookAccessToken, "facebookAccessToken");
        // Both the client secret and the Facebook token go into the request.
        return getAuthApi().facebookLogin(url + "/auth/fblogin", new LoginFacebookRequest(clientSecret, facebookAccessToken));
    }

    @Override
    public Single<LoginEntity> loginGoogle(String url, String clientSecret, String googleAccessToken) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        Intrinsics.checkParameterIsNotNull(googleAccessToken, "googleAccessToken");
        // The client secret is null-checked, but only the Google token is put into the request.
        return getAuthApi().googleLogin(url + "/auth/googlelogin", new LoginGoogleRequest(googleAccessToken));
    }

    @Override
    public Single<LoginEntity> anonymousLogin(String url, String deviceId, String clientSecret) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        // Uses the @Url variant, so the caller's base is used instead of the Retrofit base URL.
        return getAuthApi().anonymousLogin(url + "/auth/anonymouslogin", new AnonymousRequest(deviceId, clientSecret));
    }

    @Override
    public Single<LogoutEntity> logout(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Only the url is needed; the request has no body.
        return getAuthApi().logout(url + "/auth/logout");
    }

    @Override
    public Single<RegisterEntity> register(String url, String name, String hpEmail, String password) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        Intrinsics.checkParameterIsNotNull(password, "password");
        // The register request holds name, hpEmail and password in that order.
        return getAuthApi().register(url + "/auth/register", new RegisterRequest(name, hpEmail, password));
    }

    @Override
    public Single<SendOtpEntity> sendOtp(String url, String action, String hpEmail) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        return getAuthApi().sendOtp(url + "/auth/otp/send", new SendOtpRequest(action, hpEmail));
    }

    @Override
    public Single<ValidateOtpEntity> validateOtp(String url, String action, String hpEmail, String password, String name, String otp) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(otp, "otp");
        // All five values go into the request in the order of the parameters after url.
        return getAuthApi().validateOtp(url + "/auth/otp/validate", new ValidateOtpRequest(action, hpEmail, password, name, otp));
    }

    @Override
    public Single<ForgotPasswordEntity> forgotPassword(String url, String hpEmail) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        return getAuthApi().forgotPassword(url + "/auth/forgotpwd", new ForgotPasswordRequest(hpEmail));
    }

    @Override
    public Single<ResetPasswordEntity> resetPassword(String url, String token, String newPassword, String confirmPassword) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(newPassword, "newPassword");
        Intrinsics.checkParameterIsNotNull(confirmPassword, "confirmPassword");
        // The token and both passwords go to the "/auth/newpwd" path; the two passwords are not
        // compared here.
        return getAuthApi().resetPassword(url + "/auth/newpwd", new ResetPasswordRequest(token, newPassword, confirmPassword));
    }

    @Override
    public Single<AppInitEntity> appInit() {
        // Unlike the other methods, this uses the fixed "init" path relative to the Retrofit base
        // URL.
        return getAuthApi().fetchAppInit(this.appPlatform, this.versionName);
    }

    /**
     * Static accessor the inner AuthApiLazy uses to reach the outer instance's Retrofit.
     */
    public static final Retrofit getRetrofit(AuthServiceImpl service) {
        return service.retrofit;
    }

    /**
     * The first call runs AuthApiLazy; later calls return the same cached AuthApi.
     */
    private final AuthApi getAuthApi() {
        Lazy delegate = this.authApi$delegate;
        KProperty property = delegates[0];
        return (AuthApi) delegate.getValue();
    }

    public AuthServiceImpl(Retrofit _retrofit, String _appPlatform, String _versionName) {
        Intrinsics.checkParameterIsNotNull(_retrofit, "_retrofit");
        Intrinsics.checkParameterIsNotNull(_appPlatform, "_appPlatform");
        Intrinsics.checkParameterIsNotNull(_versionName, "_versionName");
        this.retrofit = _retrofit;
        this.appPlatform = _appPlatform;
        this.versionName = _versionName;
        // Only the holder is built here, so Retrofit.create is not called until the first request.
        this.authApi$delegate = LazyKt.lazy(new AuthApiLazy());
    }
}
