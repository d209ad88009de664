/*
 * Logs out through AuthApi and then resets the local user state from the reply. build casts its
 * argument to LogoutParams and calls logout, which sends only the URL. On success it clears the
 * user and the session, and it saves the returned token and refresh token only when both are
 * non-empty.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmauth.model.Login;
import com.lordarix.mmkit.base.UseCase;

public final class LogoutUseCase extends UseCase.RxSingle {

   private final AuthApi repository;

   public LogoutUseCase(AuthApi authRepository, Scheduler threadExecutor, Scheduler postExecutionThread) {
      super(threadExecutor, postExecutionThread);
      Intrinsics.checkParameterIsNotNull(authRepository, "authRepository");
      Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
      Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
      this.repository = authRepository;
   }

   @Override
   public Object build(Object o) {
      // A non-LogoutParams argument throws ClassCastException. A null argument fails inside
      // logout.
      return logout((LogoutParams) o);
   }

   public Single<Login> logout(LogoutUseCase.LogoutParams params) {
      AuthApi authRepository = this.repository;
      // Null params throw synchronously rather than through the returned Single.
      if(params == null) {
         Intrinsics.throwNpe();
      }
      Single<Login> single = authRepository.logout(params.getUrl()).doOnSuccess(new Consumer<Login>() {
         @Override
         public final void accept(Login login) {
            // This flow runs clearUser and clearSession rather than the clearTokens call the login
            // use cases make.
            repository.clearUser();
            repository.clearSession();
            // only store the new tokens when both are present
            if(login.getToken().length() > 0 && login.getRefreshToken().length() > 0) {
               repository.saveToken(login.getToken());
               repository.saveRefreshToken(login.getRefreshToken());
            }
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(single, "authRepository.logout(pa\u2026      }\n                }");
      return single;
   }

   /**
    * Holds only the logout URL. Equality and hash depend on url alone.
    */
   public static final class LogoutParams {

      private final String url;

      public LogoutParams(String url) {
         Intrinsics.checkParameterIsNotNull(url, "url");
         this.url = url;
      }

      public final String getUrl() {
         return this.url;
      }

      @Override
      public boolean equals(Object o) {
         if(this != o) {
            if(o instanceof LogoutParams) {
               LogoutParams other = (LogoutParams)o;
               if(Intrinsics.areEqual(this.url, other.url)) {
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
         String url = this.url;
         int result;
         if(url != null) {
            result = url.hashCode();
         } else {
            result = 0;
         }

         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = (new StringBuilder()).append("Params(url=").append(this.url).append(")");
         return builder.toString();
      }
   }
}
