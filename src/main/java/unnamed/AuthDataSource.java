/*
 * Defines one authentication contract with two implementations that split it between them.
 * NetworkAuthDataSource turns each remote request on AuthService into a Single of a model object.
 * CacheAuthDataSource reads and writes the local token, user, session, device, app-init, banner
 * and inbox caches. Every method works in exactly one of the two and throws RuntimeException in
 * the other, so a caller must pick the right side through DataSourceProvider before calling.
 * DataSourceProvider holds both sides behind Lazy handles, so neither is built until first asked
 * for.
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

import dagger.Lazy;

public interface AuthDataSource {

    /**
     * Cache side only; hands the AppInit to AppInitCache, the same store that getAppInitCache
     * reads from.
     */
    void setAppInitCache(AppInit appInit);

    AppInit getAppInitCache();

    /**
     * Network side only, and the one request that takes no url; maps the AuthService response
     * through createAppInit().
     */
    Single<AppInit> appInit();

    /**
     * Every request method from here to resetPassword takes the endpoint url first and passes it
     * unchanged to the matching AuthService call.
     */
    Single<Login> anonymousLogin(String url, String deviceId, String clientSecret);

    Single<Login> login(String url, String email, String password, String clientSecret, String deviceId);

    Single<Login> loginFacebook(String url, String clientSecret, String facebookAccessToken);

    Single<Login> loginGoogle(String url, String clientSecret, String googleAccessToken);

    Single<Register> register(String url, String name, String email, String password);

    /**
     * Logout yields a Login model, built by the same createLogin mapping that the login calls use.
     */
    Single<Login> logout(String url);

    Single<SendOtp> sendOtp(String url, String action, String hpEmail);

    Single<ValidateOtp> validateOtp(String url, String action, String hpEmail, String password, String name, String otp);

    Single<ForgotPassword> forgotPassword(String url, String hpEmail);

    Single<ResetPassword> resetPassword(String url, String token, String newPassword, String confirmPassword);

    String getDeviceIdCache();

    void setRefreshToken(String token);

    void setToken(String token);

    void setForeverBannerVisible(boolean visible);

    /**
     * Cache side only; clears the token cache, the user info cache and then the user session,
     * which is a wider reset than invalidateUserSession.
     */
    void invalidate();

    void invalidateUserSession();

    void setUserSessionCache(User user);

    /**
     * Cache side only; the boolean is whatever the inbox store's resetInbox reports.
     */
    boolean resetInbox();

    // lazily provides the network and cache data sources
    final class DataSourceProvider {

        /**
         * Held as Lazy so the network and cache sources, and everything they are built from, are
         * created only on the first getNetwork or getCache call.
         */
        private final Lazy<NetworkAuthDataSource> network;
        private final Lazy<CacheAuthDataSource> cache;

        public DataSourceProvider(Lazy<NetworkAuthDataSource> network,
            Lazy<CacheAuthDataSource> cache) {
            this.network = network;
            this.cache = cache;
        }

        public NetworkAuthDataSource getNetwork() {
            // By Dagger's Lazy contract, get returns the same instance on every call, so all
            // callers of one provider share one network source.
            return network.get();
        }

        public CacheAuthDataSource getCache() {
            return cache.get();
        }
    }

    /**
     * Every Single method here forwards its arguments in the same order to AuthService and maps
     * the response with the matching create method into a model. The class keeps no state besides
     * authApi.
     */
    final class NetworkAuthDataSource implements AuthDataSource {
        private final AuthService authApi;

        public NetworkAuthDataSource(AuthService authApi) {
            this.authApi = authApi;
        }

        @Override public void setAppInitCache(AppInit appInit) {
            /**
             * not used in network data source
             */
            throw new RuntimeException("setAppInitCache not available from network data source");
        }

        @Override public AppInit getAppInitCache() {
            /**
             * not used in network data source
             */
            throw new RuntimeException("getAppInitCache not available from network data source");
        }

        @Override public Single<AppInit> appInit() {
            // The map runs only on a success value; an error from the AuthService Single reaches
            // the subscriber unchanged. If createAppInit returns null, RxJava 2 turns that into a
            // NullPointerException error.
            return authApi.appInit().map(it -> it.createAppInit());
        }

        @Override public Single<Login> anonymousLogin(String url, String deviceId, String clientSecret) {
            /**
             * deviceId is using on login request
             */
            return authApi.anonymousLogin(url, deviceId, clientSecret).map(it -> it.createLogin());
        }

        @Override public Single<Login> login(String url, String email, String password,
            String clientSecret, String deviceId) {
            // The argument order differs from anonymousLogin: here clientSecret comes before
            // deviceId, and AuthService.login gets them in exactly this order. Because both are
            // Strings, swapping them at a call site still compiles.
            return authApi.login(url, email, password, clientSecret, deviceId).map(it -> it.createLogin());
        }

        @Override
        public Single<Login> loginFacebook(String url, String clientSecret, String facebookAccessToken) {
            return authApi.loginFacebook(url, clientSecret, facebookAccessToken).map(it -> it.createLogin());
        }

        @Override public Single<Login> loginGoogle(String url, String clientSecret, String googleAccessToken) {
            return authApi.loginGoogle(url, clientSecret, googleAccessToken).map(it -> it.createLogin());
        }

        @Override public Single<Register> register(String url, String name, String email,
            String password) {
            return authApi.register(url, name, email, password).map(it -> it.createRegister());
        }

        @Override public Single<Login> logout(String url) {
            return authApi.logout(url).map(it -> it.createLogin());
        }

        @Override public Single<SendOtp> sendOtp(String url, String action, String hpEmail) {
            return authApi.sendOtp(url, action, hpEmail).map(it -> it.createSendOtp());
        }

        @Override public Single<ValidateOtp> validateOtp(String url, String action, String hpEmail,
            String password, String name, String otp) {
            // All six Strings go through by position: action and hpEmail come before password,
            // name and otp, matched one to one with AuthService.validateOtp.
            return authApi.validateOtp(url, action, hpEmail, password, name, otp).map(it -> it.createValidateOtp());
        }

        @Override public Single<ForgotPassword> forgotPassword(String url, String hpEmail) {
            return authApi.forgotPassword(url, hpEmail).map(it -> it.createForgotPassword());
        }

        @Override public Single<ResetPassword> resetPassword(String url, String token,
            String newPassword, String confirmPassword) {
            // newPassword and confirmPassword both go to the server as given; no local comparison
            // of the two is made here.
            return authApi.resetPassword(url, token, newPassword, confirmPassword).map(it -> it.createResetPassword());
        }

        /**
         * From here down, every method belongs to the cache side and throws at once, without
         * touching authApi.
         */
        @Override public String getDeviceIdCache() {
            throw new RuntimeException("getDeviceId not available from network data source");
        }

        @Override public void setRefreshToken(String token) {
            throw new RuntimeException("setRefreshToken not available from network data source");
        }

        @Override public void setToken(String token) {
            throw new RuntimeException("setToken not available from network data source");
        }

        @Override public void setForeverBannerVisible(boolean visible) {
            throw new RuntimeException("getToken not available from network data source");
        }

        @Override public void invalidate() {
            throw new RuntimeException("invalidate not available from network data source");
        }

        @Override public void invalidateUserSession() {
            throw new RuntimeException("invalidate user session not available from network data source");
        }

        @Override public void setUserSessionCache(User user) {
            throw new RuntimeException("invalidate not available from network data source");
        }

        @Override public boolean resetInbox() {
            throw new RuntimeException("invalidate not available from network data source");
        }
    }

    /**
     * Each supported method delegates to one or more of the seven caches given to the constructor.
     * The request methods throw immediately instead of returning a failed Single, so the error
     * reaches the caller synchronously rather than through onError.
     */
    final class CacheAuthDataSource implements AuthDataSource {

        private final AuthCredentialCache authTokenCache;
        /**
         * userInfoCache receives every User field in setUserSessionCache, while userSessionCache
         * is only ever invalidated in this class.
         */
        private final SessionCache userInfoCache;
        private final IdentifierCache userSessionCache;
        private final ValueCache deviceInfoCache;
        private final AppInitCache appInitCache;
        private final AutoSyncCache foreverBannerCache;
        private final InboxStore promoInboxCache;

        public CacheAuthDataSource(
            AuthCredentialCache authTokenCache,
            SessionCache userInfoCache,
            IdentifierCache userSessionCache,
            ValueCache deviceInfoCache,
            AppInitCache appInitCache,
            AutoSyncCache foreverBannerCache,
            InboxStore promoInboxCache
        ) {
            this.authTokenCache = authTokenCache;
            this.userInfoCache = userInfoCache;
            this.userSessionCache = userSessionCache;
            this.deviceInfoCache = deviceInfoCache;
            this.appInitCache = appInitCache;
            this.foreverBannerCache = foreverBannerCache;
            this.promoInboxCache = promoInboxCache;
        }

        @Override public void setAppInitCache(AppInit appInit) {
            appInitCache.setAppInitCache(appInit);
        }

        @Override public AppInit getAppInitCache() {
            return appInitCache.getAppInitCache();
        }

        @Override public Single<AppInit> appInit() {
            throw new RuntimeException("request app init not available from cache data source");
        }

        @Override public Single<Login> anonymousLogin(String url, String deviceId,
            String clientSecret) {
            throw new RuntimeException("anonymousLogin not available from cache data source");
        }

        @Override public Single<Login> login(String url, String email, String password,
            String clientSecret, String deviceId) {
            throw new RuntimeException("login not available from cache data source");
        }

        @Override
        public Single<Login> loginFacebook(String url, String clientSecret, String facebookAccessToken) {
            throw new RuntimeException("facebook login not available from cache data source");
        }

        @Override public Single<Login> loginGoogle(String url, String clientSecret, String googleAccessToken) {
            throw new RuntimeException("google login not available from cache data source");
        }

        @Override public Single<Register> register(String url, String name, String email,
            String password) {
            throw new RuntimeException("register not availabe from cache data source");
        }

        @Override public Single<Login> logout(String url) {
            throw new RuntimeException("logout not available from cache data source");
        }

        @Override public Single<SendOtp> sendOtp(String url, String action, String hpEmail) {
            throw new RuntimeException("sendOtp not available from cache data source");
        }

        @Override public Single<ValidateOtp> validateOtp(String url, String action,
            String hpEmail, String password, String name, String otp) {
            throw new RuntimeException("validateOtp not available from cache data source");
        }

        @Override public Single<ForgotPassword> forgotPassword(String url, String hpEmail) {
            throw new RuntimeException("forgotPassword not available from cache data source");
        }

        @Override public Single<ResetPassword> resetPassword(String url, String token,
            String newPassword, String confirmPassword) {
            throw new RuntimeException("resetPassword not available from cache data source");
        }

        @Override public String getDeviceIdCache() {
            // Returns whatever ValueCache holds; this class never writes a device id itself.
            return deviceInfoCache.getValue();
        }

        @Override public void setRefreshToken(String token) {
            // Tokens are written only through setRefreshToken and setToken. setUserSessionCache
            // writes no token, and invalidate clears them through authTokenCache.invalidate().
            authTokenCache.setRefreshToken(token);
        }

        @Override public void setToken(String token) {
            authTokenCache.setToken(token);
        }

        @Override public void setForeverBannerVisible(boolean visible) {
            // forwards the flag to the forever banner cache
            foreverBannerCache.setForeverBannerVisible(visible);
        }

        @Override public void invalidate() {
            // The order is tokens, then user info, then session. An exception from an earlier
            // cache stops the sequence and leaves the later caches untouched.
            authTokenCache.invalidate();
            userInfoCache.invalidate();
            // Goes through this class's own invalidateUserSession, so the session reset lives in
            // one place.
            invalidateUserSession();
        }

        @Override public void invalidateUserSession() {
            userSessionCache.invalidate();
        }

        /**
         * Copies twelve User fields one by one into userInfoCache. user must be non-null:
         * user.getId() is read first and would throw NullPointerException before any field is
         * written.
         */
        @Override public void setUserSessionCache(User user) {
            // update user info
            userInfoCache.setUserId(user.getId());
            userInfoCache.setEmail(user.getEmail());
            userInfoCache.setHp(user.getPhoneNumber());
            userInfoCache.setName(user.getName());
            userInfoCache.setExpiredTime(user.getExpiredTime());
            userInfoCache.setGender(user.getGender());
            userInfoCache.setUserPoint(user.getPoint());
            userInfoCache.setAvatar(user.getAvatar());
            userInfoCache.setBirthday(user.getBirthday());
            userInfoCache.setOvoId(user.getOvoId());
            userInfoCache.setOvoVerified(user.getFgOvoVerified());
            // The logged-in flag is written last, so a failure in an earlier setter leaves it at
            // its previous value.
            userInfoCache.setLoggedIn(user.isLogIn());
        }

        @Override public boolean resetInbox() {
            return promoInboxCache.resetInbox();
        }
    }
}
