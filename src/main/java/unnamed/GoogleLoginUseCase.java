package unnamed;

import com.lordarix.mmauth.model.Login;
import com.lordarix.mmauth.model.User;
import com.lordarix.mmkit.base.UseCase;

/**
 * Logs in with a Google access token and, when it succeeds, replaces the locally stored tokens,
 * session and user.
 */
public final class GoogleLoginUseCase extends UseCase.RxSingle {

   private final String clientSecret;
   private final AuthApi repository;

   public GoogleLoginUseCase(AuthApi authRepository, ijs threadExecutor, ijs postExecutionThread, String clientSecret) {
      super(threadExecutor, postExecutionThread);
      ivk.b(authRepository, "authRepository");
      ivk.b(threadExecutor, "threadExecutor");
      ivk.b(postExecutionThread, "postExecutionThread");
      ivk.b(clientSecret, "clientSecret");
      this.repository = authRepository;
      this.clientSecret = clientSecret;
   }

   @Override
   public Object build(Object o) {
      // The argument must be a GoogleLoginParams, or the cast throws ClassCastException.
      return googleLogin((GoogleLoginParams) o);
   }

   public ijt<Login> googleLogin(GoogleLoginUseCase.GoogleLoginParams params) {
      AuthApi authRepository = this.repository;
      if(params == null) {
         ivk.a();
      }
      // Only the url, the fixed client secret and the access token are sent. Unlike email login,
      // no client id is passed.
      ijt<Login> single = authRepository.loginGoogle(params.getUrl(), this.clientSecret, params.getGoogleAccessToken()).b(new ikl<Login>() {
         @Override
         public final void a(Login login) {
            // Both clears run for every Login, even when neither token is saved afterwards.
            repository.clearTokens();
            repository.clearSession();
            // only store the session when both tokens are present
            if(login.getToken().length() > 0 && login.getRefreshToken().length() > 0) {
               repository.saveToken(login.getToken());
               repository.saveRefreshToken(login.getRefreshToken());
               User info = login.getInfo();
               // User info is optional, and the tokens are still saved without it.
               if(info != null) {
                  repository.saveUser(info);
               }
            }
         }
      });
      ivk.a(single, "authRepository.loginGoog\u2026      }\n                }");
      return single;
   }

   public static final class GoogleLoginParams {

      private final String googleAccessToken;
      private final String url;

      public GoogleLoginParams(String url, String googleAccessToken) {
         ivk.b(url, "url");
         ivk.b(googleAccessToken, "googleAccessToken");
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
               if(ivk.a((Object)this.url, (Object)other.url) && ivk.a((Object)this.googleAccessToken, (Object)other.googleAccessToken)) {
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

         // The multiplier is 31, and a null field counts as 0. For example, url "a" (97) and token
         // "b" (98) give 3105.
         return urlHash * 31 + tokenHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = (new StringBuilder()).append("Params(url=").append(this.url).append(", ").append("googleAccessToken=").append(this.googleAccessToken).append(")");
         return builder.toString();
      }
   }
}
