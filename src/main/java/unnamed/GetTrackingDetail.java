/*
 * Fetches a ShoppingBag for a url through OrderRepository2.fetchShoppingBag and returns it as a
 * Single. The constructor stores the repository and passes both Schedulers to UseCase.RxSingle.
 * build casts the untyped argument to the nested Params and delegates to buildUseCase. Params
 * wraps one url that its constructor requires to be non-null.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

/**
 * Use case that forwards the url to fetchShoppingBag. The item add and remove calls of the
 * repository are not called here.
 */
public final class GetTrackingDetail extends UseCase.RxSingle {
    private final OrderRepository2 repository;

    public GetTrackingDetail(OrderRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    public Object build(Object o) {
        // A non-Params argument throws ClassCastException here.
        return buildUseCase((Params) o);
    }

    public Single<ShoppingBag> buildUseCase(Params params) {
        // There is no null check on params, so a null from build ends in NullPointerException at
        // getUrl() before the repository is reached.
        return this.repository.fetchShoppingBag(params.getUrl());
    }

    public static final class Params {
        private final String url;

        public Params(String url) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Params) {
                    Params params = (Params) o;
                    if (Intrinsics.areEqual(this.url, params.url)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The value is the url's String hash, so equal urls give equal Params hashes, matching
            // equals.
            String url = this.url;
            if (url != null) {
                return url.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Params(url=" + this.url + ")";
        }
    }
}
