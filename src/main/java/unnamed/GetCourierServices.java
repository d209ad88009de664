/*
 * Requests a CartCount from OrderRepository2 and hands it back as a Single, given a url wrapped in
 * the nested Params. The constructor keeps the repository and passes both Schedulers to
 * UseCase.RxSingle. build casts its untyped argument to Params and delegates to buildUseCase.
 * Params holds one url that must be non-null and defines equality, hashing and toString on it.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

/**
 * Use case that forwards the url from its Params to fetchCartCount.
 */
public final class GetCourierServices extends UseCase.RxSingle {
    private final OrderRepository2 repository;

    public GetCourierServices(OrderRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    public Object build(Object o) {
        // Any other argument type fails here with ClassCastException, and a null goes through
        // unchanged.
        return buildUseCase((Params) o);
    }

    public Single<CartCount> buildUseCase(Params params) {
        // Unlike GetBankList, params is not null-checked here, so a null argument ends in
        // NullPointerException at getUrl() before the repository is called.
        return this.repository.fetchCartCount(params.getUrl());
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
            String url = this.url;
            // Two Params with the same url are equal and share this value, which is the url's
            // String hash.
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
