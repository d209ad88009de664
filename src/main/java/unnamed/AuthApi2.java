/*
 * Declares the contract for authentication, session state and app-init data. Remote operations
 * (app-init fetch, several login variants, registration, forgotten and reset password, OTP send
 * and validate) return RxJava Observables that emit model objects. Local state operations (tokens,
 * cached app-init, user, logged-in flag) are synchronous getters and setters.
 */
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Authentication, session and app-init operations. Remote calls return Observable streams.
 */
public interface AuthApi2 {

  Observable<AppInit> getAppInit();

  /**
   * Nullable, so callers must handle a missing token before using it.
   */
  @Nullable String getToken();

  void saveDeviceToken(@NotNull String token);

  void saveAppInit(@NotNull AppInit appInit);

  /**
   * Nullable, unlike the non-null value that saveAppInit accepts, so callers must handle a null
   * result.
   */
  @Nullable AppInit getCachedAppInit();

  void saveUser(@NotNull User user);

  void clearUser();

  void clearSession();

  void setLoggedIn(boolean loggedIn);

  /**
   * Accepts null, unlike saveDeviceToken, which requires a non-null token.
   */
  void setSessionToken(@Nullable String sessionToken);

  boolean isLoggedIn();

  Observable<Login> login(String username);

  Observable<Register> register(String email, String password, String name,
      String phoneNumber);

  Observable<Login> loginWithCredentials(String username, String deviceName,
      String imeiNumber);

  Observable<ForgotPassword> forgotPassword(String usernameOrEmail, String phoneNumber);

  Observable<Login> loginWithSocial(String deviceName, String imeiNumber,
      String fcmToken);

  Observable<Login> loginWithOtp(String usernameOrEmail, String fieldName,
      String fieldValue, String fcmToken, String deviceName);

  Observable<ResetPassword> resetPassword(String confirmPassword,
      String deviceName, String imeiNumber, String newPassword);

  Observable<Login> loginWithPhone(String deviceName, String deviceType,
      String fieldName);

  Observable<SendOtp> sendOtp(String deviceName, String deviceToken,
      String deviceType);

  /**
   * All six parameters are plain Strings passed by position, so swapping two arguments still
   * compiles but sends values under the wrong fields.
   */
  Observable<ValidateOtp> validateOtp(String deviceType, String fcm_reg_id,
      String phoneNumber, String otpCode, String key, String pid);
}
