/*
 * AuthApi declares the HTTP endpoints for login, registration, OTP, passwords, token refresh and
 * app init as a Retrofit interface. Methods with a fixed path resolve it against the Retrofit base
 * URL. Methods taking @Url use the full address the caller passes, which overrides that base. Most
 * return an RxJava Single. The methods named with Call, plus refreshToken, return a Retrofit Call
 * for direct execute or enqueue.
 */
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
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AuthApi {

  /**
   * Same endpoint and query parameters as fetchAppInitCall; only the return type differs.
   */
  @GET(
      value = "init"
  )
  Single<AppInitEntity> fetchAppInit(@Query(value = "platform") String platform, @Query(value = "version") String version);

  @POST(
      value = "auth/anonymouslogin"
  )
  Call<LoginEntity> anonymousLoginCall(@Body AnonymousRequest request);

  /**
   * The map's entries become the request body, so the caller decides which fields are sent.
   */
  @POST(
      value = "auth/refreshtoken"
  )
  Call<RefreshTokenEntity> refreshToken(@Body HashMap<String, Object> token);

  @GET(
      value = "init"
  )
  Call<AppInitEntity> fetchAppInitCall(@Query(value = "platform") String platform, @Query(value = "version") String version);

  @POST
  Single<LoginEntity> anonymousLogin(@Url String url, @Body AnonymousRequest request);

  @POST
  Single<ForgotPasswordEntity> forgotPassword(@Url String url, @Body ForgotPasswordRequest request);

  @POST
  Single<LoginEntity> facebookLogin(@Url String url, @Body LoginFacebookRequest request);

  @POST
  Single<LoginEntity> googleLogin(@Url String url, @Body LoginGoogleRequest request);

  @POST
  Single<LoginEntity> login(@Url String url, @Body LoginRequest request);

  @POST
  Single<RegisterEntity> register(@Url String url, @Body RegisterRequest request);

  @POST
  Single<ResetPasswordEntity> resetPassword(@Url String url, @Body ResetPasswordRequest request);

  @POST
  Single<SendOtpEntity> sendOtp(@Url String url, @Body SendOtpRequest request);

  @POST
  Single<ValidateOtpEntity> validateOtp(@Url String url, @Body ValidateOtpRequest request);

  /**
   * Sends a POST with no request body.
   */
  @POST
  Single<LogoutEntity> logout(@Url String url);
}
