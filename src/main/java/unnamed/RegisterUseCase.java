/*
 * Submits an account registration through AuthApi and returns the reply unchanged. build casts its
 * argument to RegisterParams and calls register, which forwards the URL, name, email and password.
 * Nothing is stored or cleared locally, so a successful registration does not log the user in
 * here.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmauth.model.Register;
import com.lordarix.mmkit.base.UseCase;

public final class RegisterUseCase extends UseCase.RxSingle {

   private final AuthApi repository;

   public RegisterUseCase(AuthApi repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
      super(threadExecutor, postExecutionThread);
      Intrinsics.checkParameterIsNotNull(repository, "repository");
      Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
      Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
      this.repository = repository;
   }

   @Override
   public Object build(Object o) {
      // An argument that is not a RegisterParams throws ClassCastException here.
      return register((RegisterParams) o);
   }

   public Single<Register> register(RegisterUseCase.RegisterParams params) {
      AuthApi authRepository = this.repository;
      // Null params throw a NullPointerException at call time, before any Single is created.
      if(params == null) {
         Intrinsics.throwNpe();
      }
      // The arguments go in the order url, name, email, password. Reordering them here would send
      // the values to the wrong repository parameters without any error, since all four are
      // Strings.
      return authRepository.register(params.getUrl(), params.getName(), params.getEmail(), params.getPassword());
   }

   /**
    * Holds the four registration fields. The constructor rejects null for each one, and equality
    * needs all four to match.
    */
   public static final class RegisterParams {

      private final String email;
      private final String name;
      private final String password;
      private final String url;

      public RegisterParams(String url, String name, String email, String password) {
         Intrinsics.checkParameterIsNotNull(url, "url");
         Intrinsics.checkParameterIsNotNull(name, "name");
         Intrinsics.checkParameterIsNotNull(email, "email");
         Intrinsics.checkParameterIsNotNull(password, "password");
         this.url = url;
         this.name = name;
         this.email = email;
         this.password = password;
      }

      public final String getEmail() {
         return this.email;
      }

      public final String getName() {
         return this.name;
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
            if(o instanceof RegisterParams) {
               RegisterParams other = (RegisterParams)o;
               if(Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.password, other.password)) {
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
         // The constructor forbids null, so for instances built through it the zero branches in
         // this method are not reached.
         if(value != null) {
            urlHash = value.hashCode();
         } else {
            urlHash = 0;
         }

         value = this.name;
         int nameHash;
         if(value != null) {
            nameHash = value.hashCode();
         } else {
            nameHash = 0;
         }

         value = this.email;
         int emailHash;
         if(value != null) {
            emailHash = value.hashCode();
         } else {
            emailHash = 0;
         }

         value = this.password;
         if(value != null) {
            passwordHash = value.hashCode();
         }

         // The hashes are folded in declaration order with factor 31. For example, field hashes 1,
         // 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
         return ((urlHash * 31 + nameHash) * 31 + emailHash) * 31 + passwordHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = (new StringBuilder()).append("Params(url=").append(this.url).append(", ").append("name=").append(this.name).append(", ").append("email=").append(this.email).append(", ").append("password=").append(this.password).append(")");
         return builder.toString();
      }
   }
}
