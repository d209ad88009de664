/*
 * Turns an OvoCardParams value into a single-value request. build casts its Object argument, and
 * fetchOvoCard passes the URL and ovoId to AccountRepository.validateOvoId and returns that Single
 * unchanged. The constructor requires a non-null repository and non-null schedulers, and hands the
 * schedulers to the UseCase.RxSingle superclass. The URL is checked for null only when a request
 * is built.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import com.lordarix.mmkit.base.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class OvoCardUseCase extends UseCase.RxSingle {
    private final AccountRepository repository;

    @Override
    public Object build(Object ovo) {
        return this.fetchOvoCard((OvoCardParams) ovo);
    }

    public final Single<ValidateOvoId> fetchOvoCard(OvoCardParams ovo) {
        AccountRepository repo = this.repository;
        String url;
        // A null params object and a params object with a null URL both leave url null, so both
        // end in the NullPointerException below before the repository is called.
        if (ovo != null) {
            url = ovo.getUrl();
        } else {
            url = null;
        }

        if (url == null) {
            Intrinsics.throwNpe();
        }

        // ovo is known to be non-null here, because a null ovo would have left url null and thrown
        // above.
        return repo.validateOvoId(url, ovo.getOvoId());
    }

    public OvoCardUseCase(AccountRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    public static final class OvoCardParams {
        private String url;
        private String ovoId;

        public final String getUrl() {
            return this.url;
        }

        public final String getOvoId() {
            return this.ovoId;
        }

        /**
         * Only ovoId is checked here. A null URL is accepted and fails only later, in
         * fetchOvoCard.
         */
        public OvoCardParams(String url, String ovoId) {
            Intrinsics.checkParameterIsNotNull(ovoId, "ovoId");
            this.url = url;
            this.ovoId = ovoId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof OvoCardParams) {
                    OvoCardParams params = (OvoCardParams) other;
                    if (Intrinsics.areEqual(this.url, params.url) && Intrinsics.areEqual(this.ovoId, params.ovoId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String url = this.url;
            int result = (url != null ? url.hashCode() : 0) * 31;
            String ovoId = this.ovoId;
            return result + (ovoId != null ? ovoId.hashCode() : 0);
        }

        public String toString() {
            return "Params(url=" + this.url + ", ovoId=" + this.ovoId + ")";
        }
    }
}
