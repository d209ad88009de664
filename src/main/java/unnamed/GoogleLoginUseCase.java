/*
 * Logs in with a Google access token and persists the session it returns. build casts its argument
 * to GoogleLoginParams and delegates to googleLogin. That method calls AuthApi.loginGoogle with
 * the params URL, the client secret supplied at construction and the token. When the call
 * succeeds, stored tokens and session are cleared, and the new token, refresh token and any user
 * info are saved only if both tokens are non-empty.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmauth.model.Login;
import com.lordarix.mmauth.model.User;
import com.lordarix.mmkit.base.UseCase;

public final class GoogleLoginUseCase extends UseCase.RxSingle {

   /**
    * The client secret is set once and sent on every request. This flow reads no client id from
    * the repository.
    */
   private final String clientSecret;
   private final AuthApi repository;

   public GoogleLoginUseCase(AuthApi authRepository, Scheduler threadExecutor, Scheduler postExecutionThread, String clientSecret) {
      super(threadExecutor, postExecutionThread);
      Intrinsics.checkParameterIsNotNull(authRepository, "authRepository");
      Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
      Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
      Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
      this.repository = authRepository;
      this.clientSecret = clientSecret;
   }

   @Override
   public Object build(Object o) {
      // Any argument other than GoogleLoginParams throws ClassCastException. A null argument is
      // caught later in googleLogin.
      return googleLogin((GoogleLoginParams) o);
   }

   public Single<Login> googleLogin(GoogleLoginUseCase.GoogleLoginParams params) {
      AuthApi authRepository = this.repository;
      // Null params throw from this method directly instead of being reported through the Single.
      if(params == null) {
         Intrinsics.throwNpe();
      }
      Single<Login> single = authRepository.loginGoogle(params.getUrl(), this.clientSecret, params.getGoogleAccessToken()).doOnSuccess(new Consumer<Login>() {
         @Override
         public final void accept(Login login) {
            // Old credentials are removed before the token check, so a success reply with an empty
            // token or refresh token ends with no stored session.
            repository.clearTokens();
            repository.clearSession();
            // only store the session when both tokens are present
            if(login.getToken().length() > 0 && login.getRefreshToken().length() > 0) {
               repository.saveToken(login.getToken());
               repository.saveRefreshToken(login.getRefreshToken());
               User info = login.getInfo();
               // Tokens are saved even when info is missing. Only the user record is skipped in
               // that case.
               if(info != null) {
                  repository.saveUser(info);
               }
            }
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(single, "authRepository.loginGoog\u2026      }\n                }");
      return single;
   }

   /**
    * Holds the endpoint URL and the Google access token. The constructor rejects null for both,
    * and equality needs both to match.
    */
   public static final class GoogleLoginParams {

      private final String googleAccessToken;
      private final String url;

      public GoogleLoginParams(String url, String googleAccessToken) {
         Intrinsics.checkParameterIsNotNull(url, "url");
         Intrinsics.checkParameterIsNotNull(googleAccessToken, "googleAccessToken");
         this.url = url;
         this.googleAccessToken = googleAccessToken;
      }

      public final String getGoogleAccessToken() {
         return this.googleAccessToken;
      }

      public final String getUrl() {
         return this.url;
      }

      @Override
      public boolean equals(Object o) {
         if(this != o) {
            if(o instanceof GoogleLoginParams) {
               GoogleLoginParams other = (GoogleLoginParams)o;
               if(Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.googleAccessToken, other.googleAccessToken)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String value = this.url;
         int tokenHash = 0;
         int urlHash;
         if(value != null) {
            urlHash = value.hashCode();
         } else {
            urlHash = 0;
         }

         value = this.googleAccessToken;
         if(value != null) {
            tokenHash = value.hashCode();
         }

         // For example, a url hash of 5 and a token hash of 7 give 5*31+7 = 162, and larger hashes
         // wrap on int overflow.
         return urlHash * 31 + tokenHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = (new StringBuilder()).append("Params(url=").append(this.url).append(", ").append("googleAccessToken=").append(this.googleAccessToken).append(")");
         return builder.toString();
      }
   }
}
