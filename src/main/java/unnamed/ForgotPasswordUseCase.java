/*
 * Starts a forgot-password request for an address through AuthApi and returns the reply unchanged.
 * build casts its argument to ForgotPasswordParams and calls forgotPassword, which passes the URL
 * and hpEmail straight to the repository. Unlike the login use cases, this flow clears nothing and
 * stores nothing locally on success.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmauth.model.ForgotPassword;
import com.lordarix.mmkit.base.UseCase;

public final class ForgotPasswordUseCase extends UseCase.RxSingle {

   private final AuthApi repository;

   public ForgotPasswordUseCase(AuthApi repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
      super(threadExecutor, postExecutionThread);
      Intrinsics.checkParameterIsNotNull(repository, "repository");
      Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
      Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
      this.repository = repository;
   }

   @Override
   public Object build(Object o) {
      // An argument that is not a ForgotPasswordParams throws ClassCastException here.
      return forgotPassword((ForgotPasswordParams) o);
   }

   public Single<ForgotPassword> forgotPassword(ForgotPasswordUseCase.ForgotPasswordParams params) {
      AuthApi authRepository = this.repository;
      // Null params fail with a NullPointerException at call time, not through the returned
      // Single.
      if(params == null) {
         Intrinsics.throwNpe();
      }
      // The repository's Single is returned as is, so success, errors and retries are whatever
      // AuthApi.forgotPassword provides.
      return authRepository.forgotPassword(params.getUrl(), params.getHpEmail());
   }

   /**
    * Holds the endpoint URL and the hpEmail value. The constructor requires both to be non-null,
    * and equality compares both.
    */
   public static final class ForgotPasswordParams {

      private final String hpEmail;
      private final String url;

      public ForgotPasswordParams(String url, String hpEmail) {
         Intrinsics.checkParameterIsNotNull(url, "url");
         Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
         this.url = url;
         this.hpEmail = hpEmail;
      }

      public final String getHpEmail() {
         return this.hpEmail;
      }

      public final String getUrl() {
         return this.url;
      }

      @Override
      public boolean equals(Object o) {
         if(this != o) {
            if(o instanceof ForgotPasswordParams) {
               ForgotPasswordParams other = (ForgotPasswordParams)o;
               if(Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.hpEmail, other.hpEmail)) {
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
         int hpEmailHash = 0;
         int urlHash;
         if(value != null) {
            urlHash = value.hashCode();
         } else {
            urlHash = 0;
         }

         value = this.hpEmail;
         if(value != null) {
            hpEmailHash = value.hashCode();
         }

         // The field order matters. For example, a url hash of 2 and an hpEmail hash of 3 give
         // 2*31+3 = 65, while the swapped values would give 3*31+2 = 95.
         return urlHash * 31 + hpEmailHash;
      }

      @Override
      public String toString() {
         return (new StringBuilder()).append("Params(url=").append(this.url).append(", ").append("hpEmail=").append(this.hpEmail).append(")").toString();
      }
   }
}
