package unnamed;

import com.lordarix.mmdata.auth.entity.AppInitEntity;
import com.lordarix.mmdata.auth.entity.ForgotPasswordEntity;
import com.lordarix.mmdata.auth.entity.LoginEntity;
import com.lordarix.mmdata.auth.entity.LogoutEntity;
import com.lordarix.mmdata.auth.entity.RegisterEntity;
import com.lordarix.mmdata.auth.entity.ResetPasswordEntity;
import com.lordarix.mmdata.auth.entity.SendOtpEntity;
import com.lordarix.mmdata.auth.entity.ValidateOtpEntity;

/**
 * Every call returns an Observable2, and every call except fetchAppInit takes the clientSecret.
 */
public interface AuthService {

    Observable2<RegisterEntity> register(
            String fullName,
            String hpOrEmail,
            String password,
            String clientSecret
    );

    Observable2<LoginEntity> loginWithDevice(
            String hpOrEmail,
            String password,
            String clientSecret,
            String deviceId,
            String loginType
    );

    Observable2<LoginEntity> loginWithOtp(
            String hpOrEmail,
            String otp,
            String clientSecret
    );

    Observable2<LoginEntity> loginWithSocial(
            String accessToken,
            String clientSecret,
            String type
    );

    Observable2<LoginEntity> loginAnonymously(
            String deviceId,
            String clientSecret,
            String token
    );

    /**
     * validateOtp carries the full registration data (name, contact and password) together with
     * the otp, and the flow is chosen by a plain String action, as in sendOtp.
     */
    Observable2<ValidateOtpEntity> validateOtp(
            String otp,
            String fullName,
            String hpOrEmail,
            String password,
            String clientSecret,
            String action
    );

    Observable2<AppInitEntity> fetchAppInit();

    Observable2<SendOtpEntity> sendOtp(
            String action,
            String hpOrEmail,
            String clientSecret
    );

    Observable2<LogoutEntity> logout(String clientSecret);

    Observable2<ForgotPasswordEntity> forgotPassword(String hpOrEmail, String clientSecret);

    /**
     * pass1 and pass2 are passed as separate values, and this interface does not compare them.
     */
    Observable2<ResetPasswordEntity> resetPassword(
            String token,
            String pass1,
            String pass2,
            String clientSecret
    );

}
