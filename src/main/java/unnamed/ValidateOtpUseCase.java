/*
 * Validates an OTP by passing six string fields from Params to AuthApi.validateOtp and returning
 * its Single unchanged. build(Object) overrides the base class's untyped entry point and casts the
 * argument to Params before delegating. Params is an immutable value holder with field-by-field
 * equality, a 31-based hash and a text form that lists every field.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmauth.model.ValidateOtp;
import com.lordarix.mmkit.base.UseCase;

public final class ValidateOtpUseCase
extends UseCase.RxSingle {
    /**
     * The only collaborator buildValidateOtp uses; the two schedulers are handed to the superclass
     * and not stored in this class.
     */
    private final AuthApi repository;
    public static final Companion Companion = new Companion(null);

    @Override
    public Object build(Object object) {
        // A non-Params argument fails here with ClassCastException; null passes the cast and is
        // caught in buildValidateOtp.
        return this.buildValidateOtp((Params)object);
    }

    public ValidateOtpUseCase(AuthApi repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        // The schedulers reach the superclass constructor before the null checks below run, since
        // the super call must come first.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    public Single<ValidateOtp> buildValidateOtp(Params params) {
        AuthApi authApi = this.repository;
        // Null params throws a NullPointerException before the repository is called.
        if (params == null) {
            Intrinsics.throwNpe();
        }
        // The order is url, action, hpEmail, password, name, otp, matched to validateOtp by
        // position; all are Strings, so swapping two still compiles.
        return authApi.validateOtp(params.getUrl(), params.getAction(), params.getHpEmail(), params.getPassword(), params.getName(), params.getOtp());
    }

    /**
     * Every field is checked non-null in the constructor, so the null branches in hashCode never
     * fire for an object built through it.
     */
    public static final class Params {
        private final String url;
        private final String action;
        private final String hpEmail;
        private final String password;
        private final String name;
        private final String otp;

        public final String getUrl() {
            return this.url;
        }

        public final String getAction() {
            return this.action;
        }

        public final String getHpEmail() {
            return this.hpEmail;
        }

        public final String getPassword() {
            return this.password;
        }

        public final String getName() {
            return this.name;
        }

        public final String getOtp() {
            return this.otp;
        }

        /**
         * Checks run in parameter order, and the first null throws, naming that parameter.
         */
        public Params(String url, String action, String hpEmail, String password, String name, String otp) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(action, "action");
            Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
            Intrinsics.checkParameterIsNotNull(password, "password");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(otp, "otp");
            this.url = url;
            this.action = action;
            this.hpEmail = hpEmail;
            this.password = password;
            this.name = name;
            this.otp = otp;
        }

        /**
         * The same reference returns true at once; otherwise the other object must be a Params
         * whose six fields all match under null-safe Intrinsics.areEqual.
         */
        public boolean equals(Object object) {
            if (this != object) {
                if (!(object instanceof Params)) return false;
                Params params = (Params)object;
                if (!Intrinsics.areEqual(this.url, params.url) || !Intrinsics.areEqual(this.action, params.action) || !Intrinsics.areEqual(this.hpEmail, params.hpEmail) || !Intrinsics.areEqual(this.password, params.password) || !Intrinsics.areEqual(this.name, params.name) || !Intrinsics.areEqual(this.otp, params.otp)) return false;
            }
            return true;
        }

        /**
         * Folds h = (h + fieldHash) * 31 from url onward and adds otp last without multiplying,
         * giving 31^5·url + 31^4·action + 31^3·hpEmail + 31^2·password + 31·name + otp with int
         * wraparound. With all six fields "a" (hash 97), that is 97 × 29583456 = 2869595232, which
         * wraps to -1425372064.
         */
        public int hashCode() {
            int otpHash;
            String url = this.url;
            int urlPart = (url != null ? url.hashCode() : 0) * 31;
            String action = this.action;
            int actionHash = action != null ? action.hashCode() : 0;
            int actionPart = (urlPart + actionHash) * 31;
            String hpEmail = this.hpEmail;
            int hpEmailHash = hpEmail != null ? hpEmail.hashCode() : 0;
            int hpEmailPart = (actionPart + hpEmailHash) * 31;
            String password = this.password;
            int passwordHash = password != null ? password.hashCode() : 0;
            int passwordPart = (hpEmailPart + passwordHash) * 31;
            String name = this.name;
            int nameHash = name != null ? name.hashCode() : 0;
            int namePart = (passwordPart + nameHash) * 31;
            String otp = this.otp;
            int nullHash = 0;
            if (otp == null) return namePart + nullHash;
            otpHash = otp.hashCode();
            return namePart + otpHash;
        }

        /**
         * Lists all six fields by name in declaration order, for example Params(url=u, action=a,
         * ... otp=o).
         */
        public String toString() {
            return "Params(url=" + this.url + ", action=" + this.action + ", hpEmail=" + this.hpEmail + ", password=" + this.password + ", name=" + this.name + ", otp=" + this.otp + ")";
        }
    }

    /**
     * Holds no members; the public constructor taking a DefaultConstructorMarker only forwards to
     * the private one, and that is how the static Companion field is created.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
