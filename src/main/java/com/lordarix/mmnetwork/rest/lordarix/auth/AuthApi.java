package com.lordarix.mmnetwork.rest.lordarix.auth;

import com.lordarix.mmdata.auth.entity.AppInitEntity;
import com.lordarix.mmdata.auth.entity.ForgotPasswordEntity;
import com.lordarix.mmdata.auth.entity.LoginEntity;
import com.lordarix.mmdata.auth.entity.LogoutEntity;
import com.lordarix.mmdata.auth.entity.RefreshTokenEntity;
import com.lordarix.mmdata.auth.entity.RegisterEntity;
import com.lordarix.mmdata.auth.entity.ResetPasswordEntity;
import com.lordarix.mmdata.auth.entity.SendOtpEntity;
import com.lordarix.mmdata.auth.entity.ValidateOtpEntity;

import java.util.HashMap;

import unnamed.AnonymousRequest;
import unnamed.ForgotPasswordRequest;
import unnamed.LoginFacebookRequest;
import unnamed.LoginGoogleRequest;
import unnamed.LoginRequest;
import unnamed.RegisterRequest;
import unnamed.ResetPasswordRequest;
import unnamed.SendOtpRequest;
import unnamed.ValidateOtpRequest;
import unnamed.ijt;
import unnamed.jeb;
import unnamed.jez;
import unnamed.jfe;
import unnamed.jfn;
import unnamed.jfs;
import unnamed.jfw;

/**
 * Methods without a path take the whole target as url; AuthServiceImpl builds it by appending a
 * fixed path.
 */
public interface AuthApi {

  @jfe(
      a = "init"
  )
  ijt<AppInitEntity> fetchAppInit(@jfs(a = "platform") String platform, @jfs(a = "version") String version);

  /**
   * Fixed relative path; anonymousLogin reaches the same path through a caller-built url.
   */
  @jfn(
      a = "auth/anonymouslogin"
  )
  jeb<LoginEntity> anonymousLoginCall(@jez AnonymousRequest request);

  /**
   * The body is a free-form map, so its keys are not checked at compile time.
   */
  @jfn(
      a = "auth/refreshtoken"
  )
  jeb<RefreshTokenEntity> refreshToken(@jez HashMap<String, Object> token);

  /**
   * Same path and query names as fetchAppInit; only the return type differs.
   */
  @jfe(
      a = "init"
  )
  jeb<AppInitEntity> fetchAppInitCall(@jfs(a = "platform") String platform, @jfs(a = "version") String version);

  @jfn
  ijt<LoginEntity> anonymousLogin(@jfw String url, @jez AnonymousRequest request);

  @jfn
  ijt<ForgotPasswordEntity> forgotPassword(@jfw String url, @jez ForgotPasswordRequest request);

  @jfn
  ijt<LoginEntity> facebookLogin(@jfw String url, @jez LoginFacebookRequest request);

  @jfn
  ijt<LoginEntity> googleLogin(@jfw String url, @jez LoginGoogleRequest request);

  @jfn
  ijt<LoginEntity> login(@jfw String url, @jez LoginRequest request);

  @jfn
  ijt<RegisterEntity> register(@jfw String url, @jez RegisterRequest request);

  @jfn
  ijt<ResetPasswordEntity> resetPassword(@jfw String url, @jez ResetPasswordRequest request);

  @jfn
  ijt<SendOtpEntity> sendOtp(@jfw String url, @jez SendOtpRequest request);

  @jfn
  ijt<ValidateOtpEntity> validateOtp(@jfw String url, @jez ValidateOtpRequest request);

  /**
   * Sends no body, only the url.
   */
  @jfn
  ijt<LogoutEntity> logout(@jfw String url);
}
