/*
 * Logs in with an email and password and stores the session from the reply. build casts its
 * argument to LoginParams and calls login. That method reads the client id from the repository and
 * calls AuthApi.login with the URL, email, password, client secret and client id in that order. On
 * success the stored tokens and session are cleared. The token, refresh token and any user info
 * are then saved only when both tokens are non-empty, so an empty-token reply leaves the user
 * logged out.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmauth.model.Login;
import com.lordarix.mmauth.model.User;
import com.lordarix.mmkit.base.UseCase;

public final class LoginUseCase extends UseCase.RxSingle {

   /**
    * The secret is fixed at construction and passed as the fourth argument to AuthApi.login on
    * every call.
    */
   private final String clientSecret;
   private final AuthApi repository;

   public LoginUseCase(AuthApi authRepository, Scheduler threadExecutor, Scheduler postExecutionThread, String clientSecret) {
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
      // An argument of the wrong type throws ClassCastException before the repository is touched.
      // A null argument is rejected in login.
      return login((LoginParams) o);
   }

   public Single<Login> login(LoginUseCase.LoginParams params) {
      // The client id is read when login is called, not at subscribe time, and it is read before
      // the null check on params.
      String clientId = this.repository.getClientId();
      AuthApi authRepository = this.repository;
      // Null params throw a NullPointerException at call time, after the client id has already
      // been read.
      if(params == null) {
         Intrinsics.throwNpe();
      }
      Single<Login> single = authRepository.login(params.getUrl(), params.getEmail(), params.getPassword(), this.clientSecret, clientId).doOnSuccess(new Consumer<Login>() {
         @Override
         public final void accept(Login login) {
            // Both clears run before the token check, so stale credentials never outlive a
            // successful reply, even one with empty tokens.
            repository.clearTokens();
            repository.clearSession();
            // only store the session when both tokens are present
            if(login.getToken().length() > 0 && login.getRefreshToken().length() > 0) {
               repository.saveToken(login.getToken());
               repository.saveRefreshToken(login.getRefreshToken());
               User info = login.getInfo();
               // With both tokens present but info null, the tokens are stored and no user is
               // saved.
               if(info != null) {
                  repository.saveUser(info);
               }
            }
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(single, "authRepository.login(par\u2026      }\n                }");
      return single;
   }

   /**
    * Holds the URL, email and password, all required to be non-null by the constructor. Equality
    * compares all three.
    */
   public static final class LoginParams {

      private final String email;
      private final String password;
      private final String url;

      public LoginParams(String url, String email, String password) {
         Intrinsics.checkParameterIsNotNull(url, "url");
         Intrinsics.checkParameterIsNotNull(email, "email");
         Intrinsics.checkParameterIsNotNull(password, "password");
         this.url = url;
         this.email = email;
         this.password = password;
      }

      public final String getEmail() {
         return this.email;
      }

      public final String getPassword() {
         return this.password;
      }

      public final String getUrl() {
         return this.url;
      }

      @Override
      public boolean equals(Object o) {
         if(this != o) {
            if(o instanceof LoginParams) {
               LoginParams other = (LoginParams)o;
               if(Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.password, other.password)) {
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
         int passwordHash = 0;
         int urlHash;
         if(value != null) {
            urlHash = value.hashCode();
         } else {
            urlHash = 0;
         }

         int result;
         value = this.email;
         if(value != null) {
            result = value.hashCode();
         } else {
            result = 0;
         }

         value = this.password;
         if(value != null) {
            passwordHash = value.hashCode();
         }

         // The hashes are folded left to right with factor 31. For example, field hashes 1, 2 and
         // 3 give (1*31+2)*31+3 = 1026.
         result = (urlHash * 31 + result) * 31 + passwordHash;

         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = (new StringBuilder()).append("Params(url=").append(this.url).append(", ").append("email=").append(this.email).append(", ").append("password=").append(this.password).append(")");
         return builder.toString();
      }
   }
}
