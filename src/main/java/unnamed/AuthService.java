package unnamed;


import io.reactivex.Observable;
import com.lordarix.mmdata.auth.entity.AppInitEntity;
import com.lordarix.mmdata.auth.entity.ForgotPasswordEntity;
import com.lordarix.mmdata.auth.entity.LoginEntity;
import com.lordarix.mmdata.auth.entity.LogoutEntity;
import com.lordarix.mmdata.auth.entity.RegisterEntity;
import com.lordarix.mmdata.auth.entity.ResetPasswordEntity;
import com.lordarix.mmdata.auth.entity.SendOtpEntity;
import com.lordarix.mmdata.auth.entity.ValidateOtpEntity;

/**
 * Every call returns an Observable, and every call except fetchAppInit takes the clientSecret.
 */
public interface AuthService {

    Observable<RegisterEntity> register(
            String fullName,
            String hpOrEmail,
            String password,
            String clientSecret
    );

    Observable<LoginEntity> loginWithDevice(
            String hpOrEmail,
            String password,
            String clientSecret,
            String deviceId,
            String loginType
    );

    Observable<LoginEntity> loginWithOtp(
            String hpOrEmail,
            String otp,
            String clientSecret
    );

    Observable<LoginEntity> loginWithSocial(
            String accessToken,
            String clientSecret,
            String type
    );

    Observable<LoginEntity> loginAnonymously(
            String deviceId,
            String clientSecret,
            String token
    );

    /**
     * validateOtp carries the full registration data (name, contact and password) together with
     * the otp, and the flow is chosen by a plain String action, as in sendOtp.
     */
    Observable<ValidateOtpEntity> validateOtp(
            String otp,
            String fullName,
            String hpOrEmail,
            String password,
            String clientSecret,
            String action
    );

    Observable<AppInitEntity> fetchAppInit();

    Observable<SendOtpEntity> sendOtp(
            String action,
            String hpOrEmail,
            String clientSecret
    );

    Observable<LogoutEntity> logout(String clientSecret);

    Observable<ForgotPasswordEntity> forgotPassword(String hpOrEmail, String clientSecret);

    /**
     * pass1 and pass2 are passed as separate values, and this interface does not compare them.
     */
    Observable<ResetPasswordEntity> resetPassword(
            String token,
            String pass1,
            String pass2,
            String clientSecret
    );

}
