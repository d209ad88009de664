/*
 * Declares the auth endpoints as reactive calls, each resolving to one entity or an error. The
 * argument lists of the login, register and OTP calls follow the field order of the request
 * classes in this package.
 */
package unnamed;


import io.reactivex.Single;
import com.lordarix.mmdata.auth.entity.AppInitEntity;
import com.lordarix.mmdata.auth.entity.ForgotPasswordEntity;
import com.lordarix.mmdata.auth.entity.LoginEntity;
import com.lordarix.mmdata.auth.entity.LogoutEntity;
import com.lordarix.mmdata.auth.entity.RegisterEntity;
import com.lordarix.mmdata.auth.entity.ResetPasswordEntity;
import com.lordarix.mmdata.auth.entity.SendOtpEntity;
import com.lordarix.mmdata.auth.entity.ValidateOtpEntity;

/**
 * Every call returns a Single, and every call except appInit takes the caller's url.
 */
public interface AuthService {

    Single<AppInitEntity> appInit();

    Single<LoginEntity> anonymousLogin(String url, String deviceId, String clientSecret);

    Single<LoginEntity> login(String url, String email, String password, String clientSecret, String deviceId);

    Single<LoginEntity> loginFacebook(String url, String clientSecret, String facebookAccessToken);

    /**
     * Takes a client secret, although LoginGoogleRequest holds only the access token.
     */
    Single<LoginEntity> loginGoogle(String url, String clientSecret, String googleAccessToken);

    Single<RegisterEntity> register(String url, String name, String hpEmail, String password);

    /**
     * Takes only the url, so nothing that identifies the session is passed through this call.
     */
    Single<LogoutEntity> logout(String url);

    Single<SendOtpEntity> sendOtp(String url, String action, String hpEmail);

    /**
     * Both OTP calls share an action string, which SendOtpRequest and ValidateOtpRequest each send
     * under the key action.
     */
    Single<ValidateOtpEntity> validateOtp(String url, String action, String hpEmail, String password, String name, String otp);

    Single<ForgotPasswordEntity> forgotPassword(String url, String hpEmail);

    /**
     * newPassword and confirmPassword are passed as separate values, and this interface does not
     * compare them.
     */
    Single<ResetPasswordEntity> resetPassword(String url, String token, String newPassword, String confirmPassword);

}
