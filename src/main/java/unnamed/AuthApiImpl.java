package unnamed;


import io.reactivex.Observable;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ForgotPassword;
import com.lordarix.mmauth.model.Login;
import com.lordarix.mmauth.model.Register;
import com.lordarix.mmauth.model.ResetPassword;
import com.lordarix.mmauth.model.SendOtp;
import com.lordarix.mmauth.model.User;
import com.lordarix.mmauth.model.ValidateOtp;

import kotlin.jvm.internal.Intrinsics;

/**
 * Facade that delegates each call to either the cache or the network source of factory. Network
 * results are returned as they are, with no caching.
 */
public final class AuthApiImpl implements AuthApi2 {
    private final AuthDataSource.DataSourceProvider factory;

    /**
     * The provider is kept, not the sources, so getCache and getNetwork are looked up again on
     * every call.
     */
    public AuthApiImpl(AuthDataSource.DataSourceProvider factory) {
        super();
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        this.factory = factory;
    }

    @Override
    public void saveAppInit(AppInit appInit) {
        Intrinsics.checkParameterIsNotNull(appInit, "appInit");
        this.factory.getCache().saveAppInit(appInit);
    }

    @Override
    public AppInit getCachedAppInit() {
        return this.factory.getCache().getCachedAppInit();
    }

    /**
     * Always goes to the network and does not save the result itself. The cached copy is only
     * updated through saveAppInit.
     */
    @Override
    public Observable<AppInit> getAppInit() {
        return this.factory.getNetwork().getAppInit();
    }

    @Override
    public Observable<Login> login(String url) {
        // The null checks throw before the network source is reached, so it is never called with a
        // null argument.
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.factory.getNetwork().login(url);
    }

    @Override
    public Observable<Login> loginWithPhone(String url, String deviceId, String clientSecret) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        return this.factory.getNetwork().loginWithPhone(url, deviceId, clientSecret);
    }

    @Override
    public Observable<Login> loginWithOtp(String url, String email, String password, String clientSecret, String deviceId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        return this.factory.getNetwork().loginWithOtp(url, email, password, clientSecret, deviceId);
    }

    @Override
    public Observable<Login> loginWithCredentials(String url, String clientSecret, String facebookAccessToken) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        Intrinsics.checkParameterIsNotNull(facebookAccessToken, "facebookAccessToken");
        return this.factory.getNetwork().loginWithCredentials(url, clientSecret, facebookAccessToken);
    }

    @Override
    public Observable<Login> loginWithSocial(String url, String clientSecret, String googleAccessToken) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        Intrinsics.checkParameterIsNotNull(googleAccessToken, "googleAccessToken");
        return this.factory.getNetwork().loginWithSocial(url, clientSecret, googleAccessToken);
    }

    @Override
    public Observable<Register> register(String url, String name, String email, String password) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        return this.factory.getNetwork().register(url, name, email, password);
    }

    @Override
    public Observable<SendOtp> sendOtp(String url, String action, String hpEmail) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        return this.factory.getNetwork().sendOtp(url, action, hpEmail);
    }

    @Override
    public Observable<ValidateOtp> validateOtp(String url, String action, String hpEmail, String password, String name, String otp) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(otp, "otp");
        return this.factory.getNetwork().validateOtp(url, action, hpEmail, password, name, otp);
    }

    @Override
    public Observable<ForgotPassword> forgotPassword(String url, String hpEmail) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        return this.factory.getNetwork().forgotPassword(url, hpEmail);
    }

    @Override
    public Observable<ResetPassword> resetPassword(String url, String token, String newPassword, String confirmPassword) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(newPassword, "newPassword");
        Intrinsics.checkParameterIsNotNull(confirmPassword, "confirmPassword");
        return this.factory.getNetwork().resetPassword(url, token, newPassword, confirmPassword);
    }

    @Override
    public String getToken() {
        return this.factory.getCache().getToken();
    }

    @Override
    public void saveDeviceToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.factory.getCache().saveDeviceToken(token);
    }

    @Override
    public void setSessionToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.factory.getCache().setSessionToken(token);
    }

    @Override
    public void setLoggedIn(boolean isLoggedIn) {
        this.factory.getCache().setLoggedIn(isLoggedIn);
    }

    @Override
    public void clearSession() {
        this.factory.getCache().clearSession();
    }

    @Override
    public void clearUser() {
        this.factory.getCache().clearUser();
    }

    @Override
    public void saveUser(User user) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        this.factory.getCache().saveUser(user);
    }

    /**
     * Read from the cache only, never from the network.
     */
    @Override
    public boolean isLoggedIn() {
        return this.factory.getCache().isLoggedIn();
    }
}
