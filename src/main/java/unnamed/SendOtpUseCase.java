/*
 * Sends a sendOtp request through AuthApi and returns the reply unchanged. build casts its
 * argument to SendOtpParams and calls sendOtp, which forwards the URL, action and hpEmail. Nothing
 * is cached or stored locally. Companion is an empty holder created once as a static field.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmauth.model.SendOtp;
import com.lordarix.mmkit.base.UseCase;

public final class SendOtpUseCase extends UseCase.RxSingle {

   /**
    * The Companion has no members, so this instance only gives static access to the nested type.
    */
   public static final SendOtpUseCase.Companion Companion = new SendOtpUseCase.Companion((DefaultConstructorMarker)null);
   private final AuthApi repository;


   public SendOtpUseCase(AuthApi repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
      super(threadExecutor, postExecutionThread);
      Intrinsics.checkParameterIsNotNull(repository, "repository");
      Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
      Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
      this.repository = repository;
   }

   @Override
   public Object build(Object o) {
      // An argument that is not a SendOtpParams throws ClassCastException here.
      return sendOtp((SendOtpParams) o);
   }

   public Single<SendOtp> sendOtp(SendOtpUseCase.SendOtpParams params) {
      AuthApi authRepository = this.repository;
      // Null params throw a NullPointerException from this call, not through the Single.
      if(params == null) {
         Intrinsics.throwNpe();
      }
      // The argument order is url, action, hpEmail. Since all three are Strings, swapping any two
      // would compile and send the wrong values.
      return authRepository.sendOtp(params.getUrl(), params.getAction(), params.getHpEmail());
   }

   public static final class Companion {

      private Companion() {}

      /**
       * The DefaultConstructorMarker argument is ignored, and this only delegates to the private constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Holds the URL, action and hpEmail, all checked non-null by the constructor. Equality compares
    * all three.
    */
   public static final class SendOtpParams {

      private final String action;
      private final String hpEmail;
      private final String url;

      public SendOtpParams(String url, String action, String hpEmail) {
         Intrinsics.checkParameterIsNotNull(url, "url");
         Intrinsics.checkParameterIsNotNull(action, "action");
         Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
         this.url = url;
         this.action = action;
         this.hpEmail = hpEmail;
      }

      public final String getAction() {
         return this.action;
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
            if(o instanceof SendOtpParams) {
               SendOtpParams other = (SendOtpParams)o;
               if(Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.action, other.action) && Intrinsics.areEqual(this.hpEmail, other.hpEmail)) {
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

         value = this.action;
         int actionHash;
         if(value != null) {
            actionHash = value.hashCode();
         } else {
            actionHash = 0;
         }

         value = this.hpEmail;
         if(value != null) {
            hpEmailHash = value.hashCode();
         }

         // For example, field hashes 4, 5 and 6 give (4*31+5)*31+6 = 4005. The order of the fields
         // changes the result.
         return (urlHash * 31 + actionHash) * 31 + hpEmailHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = (new StringBuilder()).append("Params(url=").append(this.url).append(", ").append("action=").append(this.action).append(", ").append("hpEmail=").append(this.hpEmail).append(")");
         return builder.toString();
      }
   }
}
