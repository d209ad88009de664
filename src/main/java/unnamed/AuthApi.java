/*
 * Declares the auth operations as RxJava Single calls plus synchronous setters, getters and clear
 * methods. Each Single call takes the endpoint URL as its first argument where it has parameters,
 * and emits one model or an error when subscribed to.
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

/**
 * The auth repository that the use cases, the splash view model and the interceptor call: remote
 * calls go to the network, session state to the local caches.
 */
public interface AuthApi {

    Single<AppInit> appInit();

    void setForeverBannerVisible(boolean visible);

    void setAppInitCache(AppInit appInit);

    AppInit getCachedAppInit();

    String getClientId();

    /**
     * The anonymous, password, Facebook and Google logins and logout all emit the same Login
     * model. register emits a Register.
     */
    Single<Login> anonymousLogin(String url, String deviceId, String clientSecret);

    Single<Login> login(String url, String email, String password, String clientSecret, String deviceId);

    Single<Login> loginFacebook(String url, String clientSecret, String facebookAccessToken);

    Single<Login> loginGoogle(String url, String clientSecret, String googleAccessToken);

    Single<Register> register(String url, String name, String email, String password);

    Single<Login> logout(String url);

    Single<SendOtp> sendOtp(String url, String action, String hpEmail);

    Single<ValidateOtp> validateOtp(String url, String action, String hpEmail, String password, String name, String otp);

    Single<ForgotPassword> forgotPassword(String url, String hpEmail);

    Single<ResetPassword> resetPassword(String url, String token, String newPassword, String confirmPassword);

    /**
     * The access token, the refresh token and the user are stored through separate calls. A caller
     * saving a login result makes each call it needs.
     */
    void saveToken(String token);

    void saveRefreshToken(String token);

    void saveUser(User user);

    void clearUser();

    void clearSession();

    void clearTokens();
}
