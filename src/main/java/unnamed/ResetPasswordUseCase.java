/*
 * Completes a password reset through AuthApi and returns the reply unchanged. build casts its
 * argument to ResetPasswordParams and calls resetPassword, which forwards the URL, token, new
 * password and confirmation. The use case stores nothing locally.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmauth.model.ResetPassword;
import com.lordarix.mmkit.base.UseCase;

public final class ResetPasswordUseCase extends UseCase.RxSingle {

   private final AuthApi repository;

   public ResetPasswordUseCase(AuthApi repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
      super(threadExecutor, postExecutionThread);
      Intrinsics.checkParameterIsNotNull(repository, "repository");
      Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
      Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
      this.repository = repository;
   }

   @Override
   public Object build(Object o) {
      // An argument of the wrong type throws ClassCastException. A null argument fails in
      // resetPassword.
      return resetPassword((ResetPasswordParams) o);
   }

   public Single<ResetPassword> resetPassword(ResetPasswordUseCase.ResetPasswordParams params) {
      AuthApi authRepository = this.repository;
      // Null params throw synchronously rather than reaching a subscriber as an error.
      if(params == null) {
         Intrinsics.throwNpe();
      }
      // The new password and its confirmation are both forwarded as given. This method does not
      // compare them, and all four are Strings, so the order token, newPassword, confirmPassword
      // must match the repository's parameters.
      return authRepository.resetPassword(params.getUrl(), params.getToken(), params.getNewPassword(), params.getConfirmPassword());
   }

   /**
    * Holds the URL, reset token, new password and confirmation. The constructor rejects null for
    * each one, and equality compares all four.
    */
   public static final class ResetPasswordParams {

      private final String confirmPassword;
      private final String newPassword;
      private final String token;
      private final String url;

      public ResetPasswordParams(String url, String token, String newPassword, String confirmPassword) {
         Intrinsics.checkParameterIsNotNull(url, "url");
         Intrinsics.checkParameterIsNotNull(token, "token");
         Intrinsics.checkParameterIsNotNull(newPassword, "newPassword");
         Intrinsics.checkParameterIsNotNull(confirmPassword, "confirmPassword");
         this.url = url;
         this.token = token;
         this.newPassword = newPassword;
         this.confirmPassword = confirmPassword;
      }

      public final String getConfirmPassword() {
         return this.confirmPassword;
      }

      public final String getNewPassword() {
         return this.newPassword;
      }

      public final String getToken() {
         return this.token;
      }

      public final String getUrl() {
         return this.url;
      }

      @Override
      public boolean equals(Object o) {
         if(this != o) {
            if(o instanceof ResetPasswordParams) {
               ResetPasswordParams other = (ResetPasswordParams)o;
               if(Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.token, other.token) && Intrinsics.areEqual(this.newPassword, other.newPassword) && Intrinsics.areEqual(this.confirmPassword, other.confirmPassword)) {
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
         int confirmPasswordHash = 0;
         int urlHash;
         // The constructor forbids null, so for constructed instances each of these null branches
         // falls through to the hashCode call.
         if(value != null) {
            urlHash = value.hashCode();
         } else {
            urlHash = 0;
         }

         value = this.token;
         int tokenHash;
         if(value != null) {
            tokenHash = value.hashCode();
         } else {
            tokenHash = 0;
         }

         value = this.newPassword;
         int newPasswordHash;
         if(value != null) {
            newPasswordHash = value.hashCode();
         } else {
            newPasswordHash = 0;
         }

         value = this.confirmPassword;
         if(value != null) {
            confirmPasswordHash = value.hashCode();
         }

         // The result depends on field order. For example, all four field hashes equal to 1 give
         // ((1*31+1)*31+1)*31+1 = 30784.
         return ((urlHash * 31 + tokenHash) * 31 + newPasswordHash) * 31 + confirmPasswordHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = (new StringBuilder()).append("Params(url=").append(this.url).append(", ").append("token=").append(this.token).append(", ").append("newPassword=").append(this.newPassword).append(", ").append("confirmPassword=").append(this.confirmPassword).append(")");
         return builder.toString();
      }
   }
}
