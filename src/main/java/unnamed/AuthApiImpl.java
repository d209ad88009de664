/*
 * Implements AuthApi as a thin pass-through over a DataSourceProvider. Network operations (app
 * init, the login variants, logout, registration, OTP, password reset) go to getNetwork(), and its
 * RxJava Single is returned unchanged. Cached state (app init, tokens, user, device id, banner
 * flag) is read or written through getCache(). Reference parameters are null-checked with Kotlin's
 * parameter check before delegating, so a null argument fails here rather than inside the data
 * source. The provider is the only state held, and it is asked for its network or cache again on
 * every call.
 */
package unnamed;


import io.reactivex.Single;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ForgotPassword;
import com.lordarix.mmauth.model.Login;
import com.lordarix.mmauth.model.Register;
import com.lordarix.mmauth.model.ResetPassword;
import com.lordarix.mmauth.model.SendOtp;
import com.lordarix.mmauth.model.User;
import com.lordarix.mmauth.model.ValidateOtp;

import kotlin.jvm.internal.Intrinsics;

public final class AuthApiImpl implements AuthApi {
    /**
     * Source of both the network and the cache data sources. Neither is kept in a field, so each
     * call uses whatever the provider returns at that moment.
     */
    private final AuthDataSource.DataSourceProvider factory;

    public AuthApiImpl(AuthDataSource.DataSourceProvider factory) {
        super();
        // Kotlin's parameter check throws on null, so a missing provider fails at construction
        // instead of on the first API call.
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        this.factory = factory;
    }

    @Override
    public void setAppInitCache(AppInit appInit) {
        Intrinsics.checkParameterIsNotNull(appInit, "appInit");
        this.factory.getCache().setAppInitCache(appInit);
    }

    /**
     * Reads only the cache and never falls back to appInit() when nothing has been stored.
     */
    @Override
    public AppInit getCachedAppInit() {
        return this.factory.getCache().getAppInitCache();
    }

    /**
     * Always goes to the network and does not save the result itself. The cached copy is only
     * updated through setAppInitCache.
     */
    @Override
    public Single<AppInit> appInit() {
        return this.factory.getNetwork().appInit();
    }

    /**
     * The url is passed straight through, so the caller chooses the endpoint. The same holds for
     * every method here that takes a url.
     */
    @Override
    public Single<Login> logout(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.factory.getNetwork().logout(url);
    }

    /**
     * Sends only the device id and client secret, with no email or password.
     */
    @Override
    public Single<Login> anonymousLogin(String url, String deviceId, String clientSecret) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        return this.factory.getNetwork().anonymousLogin(url, deviceId, clientSecret);
    }

    /**
     * All five arguments are Strings and are forwarded in the order they arrive. The network
     * source's parameter order must match, because a swapped pair would still compile.
     */
    @Override
    public Single<Login> login(String url, String email, String password, String clientSecret, String deviceId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        return this.factory.getNetwork().login(url, email, password, clientSecret, deviceId);
    }

    @Override
    public Single<Login> loginFacebook(String url, String clientSecret, String facebookAccessToken) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        Intrinsics.checkParameterIsNotNull(facebookAccessToken, "facebookAccessToken");
        return this.factory.getNetwork().loginFacebook(url, clientSecret, facebookAccessToken);
    }

    @Override
    public Single<Login> loginGoogle(String url, String clientSecret, String googleAccessToken) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        Intrinsics.checkParameterIsNotNull(googleAccessToken, "googleAccessToken");
        return this.factory.getNetwork().loginGoogle(url, clientSecret, googleAccessToken);
    }

    @Override
    public Single<Register> register(String url, String name, String email, String password) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        return this.factory.getNetwork().register(url, name, email, password);
    }

    @Override
    public Single<SendOtp> sendOtp(String url, String action, String hpEmail) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        return this.factory.getNetwork().sendOtp(url, action, hpEmail);
    }

    /**
     * All six Strings must be non-null even if an action does not use name or password, so callers
     * must pass some non-null value for them.
     */
    @Override
    public Single<ValidateOtp> validateOtp(String url, String action, String hpEmail, String password, String name, String otp) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(otp, "otp");
        return this.factory.getNetwork().validateOtp(url, action, hpEmail, password, name, otp);
    }

    @Override
    public Single<ForgotPassword> forgotPassword(String url, String hpEmail) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        return this.factory.getNetwork().forgotPassword(url, hpEmail);
    }

    @Override
    public Single<ResetPassword> resetPassword(String url, String token, String newPassword, String confirmPassword) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(newPassword, "newPassword");
        Intrinsics.checkParameterIsNotNull(confirmPassword, "confirmPassword");
        return this.factory.getNetwork().resetPassword(url, token, newPassword, confirmPassword);
    }

    /**
     * The client id is the device id held in the cache, not a separate stored value.
     */
    @Override
    public String getClientId() {
        return this.factory.getCache().getDeviceIdCache();
    }

    /**
     * Access and refresh tokens are saved by separate calls into separate cache setters, so
     * updating one leaves the other as it was.
     */
    @Override
    public void saveToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.factory.getCache().setToken(token);
    }

    @Override
    public void saveRefreshToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.factory.getCache().setRefreshToken(token);
    }

    @Override
    public void setForeverBannerVisible(boolean visible) {
        this.factory.getCache().setForeverBannerVisible(visible);
    }

    /**
     * Calls the cache's invalidateUserSession. clearUser below calls the cache's invalidate
     * instead.
     */
    @Override
    public void clearSession() {
        this.factory.getCache().invalidateUserSession();
    }

    @Override
    public void clearUser() {
        this.factory.getCache().invalidate();
    }

    /**
     * Hands the User to the cache as its user-session entry. A null user is rejected before the
     * cache is touched.
     */
    @Override
    public void saveUser(User user) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        this.factory.getCache().setUserSessionCache(user);
    }

    @Override
    public void clearTokens() {
        this.factory.getCache().resetInbox();
    }
}
