/*
 * Runs an ovoId check through AccountRepository.verifyOvo and returns its Single. build receives
 * an untyped params object, casts it to VerifyOvoParams and calls verify. verify requires a url
 * and forwards it together with the ovoId. The repository given to the constructor is the only
 * state; the two Schedulers go to the superclass.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class VerifyOvo extends UseCase.RxSingle {

    private final AccountRepository repository;

    public VerifyOvo(AccountRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        // The superclass call comes first as Java requires, so the null checks run after it.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    public Object build(Object params) {
        // A params object of another type throws ClassCastException; a null reaches verify and
        // fails at the url check.
        return this.verify((VerifyOvo.VerifyOvoParams)params);
    }

    public Single<OvoIdCheckResult> verify(VerifyOvo.VerifyOvoParams params) {
        AccountRepository accountRepository = this.repository;
        String url = params != null?params.getUrl():null;
        // A missing url fails with a NullPointerException
        if(url == null) {
            Intrinsics.throwNpe();
        }

        // The url goes in the repository's token position; ovoId goes through as given, and
        // VerifyOvoParams has already refused a null one.
        return accountRepository.verifyOvo(url, params.getOvoId());
    }

    /**
     * Only ovoId is passed to Intrinsics.checkParameterIsNotNull here, and url is stored as given.
     */
    public static final class VerifyOvoParams {
        private String url;
        private String ovoId;

        public VerifyOvoParams(String url, String ovoId) {
            Intrinsics.checkParameterIsNotNull(ovoId, "ovoId");
            this.url = url;
            this.ovoId = ovoId;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getOvoId() {
            return this.ovoId;
        }

        public boolean equals(Object o) {
            if(this != o) {
                if(o instanceof VerifyOvoParams) {
                    VerifyOvoParams other = (VerifyOvoParams)o;
                    // Equal when url and ovoId match by Intrinsics.areEqual, which treats two null
                    // urls as equal.
                    if(Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.ovoId, other.ovoId)){
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String text = this.url;
            int ovoIdHash = 0;
            int urlHash;
            if(text != null) {
                urlHash = text.hashCode();
            } else {
                urlHash = 0;
            }

            text = this.ovoId;
            if(text != null) {
                ovoIdHash = text.hashCode();
            }

            // urlHash * 31 + ovoIdHash, so a null url leaves just the ovoId hash.
            return urlHash * 31 + ovoIdHash;
        }

        public String toString() {
            // The text starts with "Params(", the same prefix SaveAddressParams uses.
            return "Params(url=" + this.url + ", ovoId=" + this.ovoId + ")";
        }
    }
}
