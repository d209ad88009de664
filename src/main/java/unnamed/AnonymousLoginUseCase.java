/*
 * Requests an anonymous login through AuthApi and, when the request succeeds, replaces the stored
 * user with the tokens in the reply. A caller passes an AnonymousLoginParams to build, which casts
 * it and delegates to anonymousLogin. That method reads the client id from the repository and
 * sends it with the params URL and the client secret kept since construction. A success hook
 * clears the user first and then saves the token and refresh token only when both are non-empty,
 * so a reply with an empty token leaves the user cleared and nothing saved.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmauth.model.Login;
import com.lordarix.mmkit.base.UseCase;

public final class AnonymousLoginUseCase extends UseCase.RxSingle {

   private final AuthApi repository;
   private final String clientSecret;

   /**
    * Holds only the endpoint URL. Equality and hash depend on url alone, so two instances with the
    * same URL compare equal.
    */
   public static final class AnonymousLoginParams {

      private final String url;

      public AnonymousLoginParams(String url) {
         super();
         Intrinsics.checkParameterIsNotNull(url, "url");
         this.url = url;
      }

      public final String getUrl() {
         return this.url;
      }

      @Override
      public boolean equals(Object o) {
         if(this != o) {
            if(o instanceof AnonymousLoginParams) {
               AnonymousLoginParams other = (AnonymousLoginParams)o;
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
         return (new StringBuilder()).append("Params(url=").append(this.url).append(")").toString();
      }
   }

   public AnonymousLoginUseCase(AuthApi authRepository, Scheduler threadExecutor, Scheduler postThreadExecution, String clientSecret) {
      super(threadExecutor, postThreadExecution);
      Intrinsics.checkParameterIsNotNull(authRepository, "authRepository");
      Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
      Intrinsics.checkParameterIsNotNull(postThreadExecution, "postThreadExecution");
      Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
      this.repository = authRepository;
      this.clientSecret = clientSecret;
   }

   @Override
   public Object build(Object o) {
      // An argument of any other type fails here with ClassCastException before any request is
      // built. A null argument passes the cast and is rejected in anonymousLogin instead.
      return anonymousLogin((AnonymousLoginParams) o);
   }

   public Single<Login> anonymousLogin(AnonymousLoginUseCase.AnonymousLoginParams params) {
      // The client id is read when the Single is assembled, not when it is subscribed, so a later
      // change in the repository does not reach an already built Single.
      String clientId = this.repository.getClientId();
      AuthApi authRepository = this.repository;
      // Null params throw synchronously from this call rather than arriving through the Single's
      // onError.
      if(params == null) {
         Intrinsics.throwNpe();
      }
      Single<Login> single = authRepository.anonymousLogin(params.getUrl(), clientId, this.clientSecret).doOnSuccess(new Consumer<Login>() {
         @Override
         public final void accept(Login login) {
            // clearUser runs before the token check, so even a successful reply with empty tokens
            // drops the previous user.
            repository.clearUser();
            // only store the new tokens when both are present
            if(login.getToken().length() > 0 && login.getRefreshToken().length() > 0) {
               repository.saveToken(login.getToken());
               repository.saveRefreshToken(login.getRefreshToken());
            }
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(single, "authRepository.anonymous\u2026      }\n                }");
      return single;
   }

}
