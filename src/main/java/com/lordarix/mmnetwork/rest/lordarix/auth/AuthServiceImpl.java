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
import unnamed.ijt;
import unnamed.isz;
import unnamed.ita;
import unnamed.iuz;
import unnamed.ivk;
import unnamed.ivl;
import unnamed.ivo;
import unnamed.ivq;
import unnamed.iwh;
import unnamed.jem;

/**
 * Every call appends a fixed path to the caller's url, so url must not end with '/': "x/v1" gives
 * "x/v1/auth/login", but "x/v1/" gives "x/v1//auth/login".
 */
public final class AuthServiceImpl implements AuthService {

    private final jem retrofit;

    private final String appPlatform;

    private final String versionName;

    /**
     * One entry per delegated property; authApi is index 0.
     */
    static final iwh[] delegates = new iwh[]{(iwh) ivq.a(new ivo(ivq.a(AuthServiceImpl.class), "authApi", "getAuthApi()Lcom/lordarix/mmnetwork/rest/lordarix/auth/AuthApi;"))};

    /**
     * The constructor stores only this holder; the AuthApi itself comes from AuthApiLazy through
     * delegate.a().
     */
    private final isz authApi$delegate;

    // Lazily creates the AuthApi from the retrofit instance.
    private final class AuthApiLazy extends ivl implements iuz {
        @Override
        public Object a() {
            return createAuthApi();
        }

        public AuthApiLazy() {
            super(0);
        }

        public final AuthApi createAuthApi() {
            // Reaches the outer retrofit through the static accessor.
            return AuthServiceImpl.getRetrofit(AuthServiceImpl.this).a(AuthApi.class);
        }
    }

    @Override
    public ijt<LoginEntity> loginWithEmail(String url, String email, String password, String clientSecret, String deviceId) {
        ivk.b(url, "url");
        ivk.b(email, "email");
        ivk.b(password, "password");
        ivk.b(clientSecret, "clientSecret");
        ivk.b(deviceId, "deviceId");
        return getAuthApi2().login(url + "/auth/login", new LoginRequest(email, password, clientSecret, deviceId));
    }

    @Override
    public ijt<LoginEntity> loginWithFacebook(String url, String clientSecret, String facebookAccessToken) {
        ivk.b(url, "url");
        ivk.b(clientSecret, "clientSecret");
        ivk.b(facebookAccessToken, "facebookAccessToken");
        return getAuthApi2().facebookLogin(url + "/auth/fblogin", new LoginFacebookRequest(clientSecret, facebookAccessToken));
    }

    @Override
    public ijt<LoginEntity> loginWithGoogle(String url, String clientSecret, String googleAccessToken) {
        ivk.b(url, "url");
        ivk.b(clientSecret, "clientSecret");
        ivk.b(googleAccessToken, "googleAccessToken");
        return getAuthApi2().googleLogin(url + "/auth/googlelogin", new LoginGoogleRequest(googleAccessToken));
    }

    @Override
    public ijt<LoginEntity> loginAnonymously(String url, String deviceId, String clientSecret) {
        ivk.b(url, "url");
        ivk.b(deviceId, "deviceId");
        ivk.b(clientSecret, "clientSecret");
        return getAuthApi2().anonymousLogin(url + "/auth/anonymouslogin", new AnonymousRequest(deviceId, clientSecret));
    }

    @Override
    public ijt<LogoutEntity> signOut(String url) {
        ivk.b(url, "url");
        return getAuthApi2().logout(url + "/auth/logout");
    }

    @Override
    public ijt<RegisterEntity> registerUser(String url, String name, String hpEmail, String password) {
        ivk.b(url, "url");
        ivk.b(name, "name");
        ivk.b(hpEmail, "hpEmail");
        ivk.b(password, "password");
        return getAuthApi2().register(url + "/auth/register", new RegisterRequest(name, hpEmail, password));
    }

    @Override
    public ijt<SendOtpEntity> requestOtp(String url, String action, String hpEmail) {
        ivk.b(url, "url");
        ivk.b(action, "action");
        ivk.b(hpEmail, "hpEmail");
        return getAuthApi2().sendOtp(url + "/auth/otp/send", new SendOtpRequest(action, hpEmail));
    }

    @Override
    public ijt<ValidateOtpEntity> verifyOtp(String url, String action, String hpEmail, String password, String name, String otp) {
        ivk.b(url, "url");
        ivk.b(action, "action");
        ivk.b(hpEmail, "hpEmail");
        ivk.b(password, "password");
        ivk.b(name, "name");
        ivk.b(otp, "otp");
        // The request takes action, hpEmail, password, name and otp in this order; all are
        // Strings, so swapping two still compiles.
        return getAuthApi2().validateOtp(url + "/auth/otp/validate", new ValidateOtpRequest(action, hpEmail, password, name, otp));
    }

    @Override
    public ijt<ForgotPasswordEntity> requestPasswordReset(String url, String hpEmail) {
        ivk.b(url, "url");
        ivk.b(hpEmail, "hpEmail");
        return getAuthApi2().forgotPassword(url + "/auth/forgotpwd", new ForgotPasswordRequest(hpEmail));
    }

    @Override
    public ijt<ResetPasswordEntity> submitNewPassword(String url, String token, String newPassword, String confirmPassword) {
        ivk.b(url, "url");
        ivk.b(token, "token");
        ivk.b(newPassword, "newPassword");
        ivk.b(confirmPassword, "confirmPassword");
        // Both passwords are sent as given; nothing here checks that they match.
        return getAuthApi2().resetPassword(url + "/auth/newpwd", new ResetPasswordRequest(token, newPassword, confirmPassword));
    }

    @Override
    public ijt<AppInitEntity> getAppInit() {
        // Uses the platform and version fixed at construction and the path-based init endpoint,
        // not a caller url.
        return getAuthApi2().fetchAppInit(this.appPlatform, this.versionName);
    }

    /**
     * Static so AuthApiLazy can read the outer retrofit field.
     */
    public static final jem getRetrofit(AuthServiceImpl $this) {
        return $this.retrofit;
    }

    /**
     * All request methods obtain the AuthApi here; none touches retrofit directly.
     */
    private final AuthApi getAuthApi2() {
        isz delegate = this.authApi$delegate;
        iwh property = delegates[0];
        return (AuthApi) delegate.a();
    }

    /**
     * Builds no AuthApi yet; only the lazy holder is created.
     */
    public AuthServiceImpl(jem _retrofit, String _appPlatform, String _versionName) {
        ivk.b(_retrofit, "_retrofit");
        ivk.b(_appPlatform, "_appPlatform");
        ivk.b(_versionName, "_versionName");
        this.retrofit = _retrofit;
        this.appPlatform = _appPlatform;
        this.versionName = _versionName;
        this.authApi$delegate = ita.a((iuz) new AuthApiLazy());
    }
}
