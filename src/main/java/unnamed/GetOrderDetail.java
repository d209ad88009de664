/*
 * Fetches an OrderDetail through OrderRepository2.fetchOrderDetail, using the url and soNumber
 * held in the nested Params, and returns it as a Single. build casts its argument to Params.
 * buildUseCase first checks that params is non-null, then that its url is non-null, and only then
 * calls the repository with both values. Params allows a null url, so its equals and hashCode
 * treat a null url as an ordinary value.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class GetOrderDetail extends UseCase.RxSingle {
    private final OrderRepository2 repository;

    public GetOrderDetail(OrderRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    public Object build(Object o) {
        // ClassCastException for a wrong argument type. A null goes on to the explicit check in
        // buildUseCase.
        return buildUseCase((Params) o);
    }

    public Single<OrderDetail> buildUseCase(Params params) {
        OrderRepository2 orderRepository = this.repository;
        // The two failures differ: a null params throws a RuntimeException with a message, while a
        // params with a null url throws a bare NullPointerException with no message. Both are
        // thrown while building, before any Single exists.
        if (params != null) {
            String url = params.getUrl();
            if (url != null) {
                return orderRepository.fetchOrderDetail(url, params.getSoNumber());
            }
            throw new NullPointerException();
        }
        throw new RuntimeException("param GetOrderDetailUseCase not available");
    }

    public static final class Params {
        private String soNumber;
        private String url;

        /**
         * Only soNumber goes through Intrinsics.checkParameterIsNotNull. url may be null here and is rejected only later, in
         * buildUseCase, not at construction.
         */
        public Params(String url, String soNumber) {
            Intrinsics.checkParameterIsNotNull(soNumber, "soNumber");
            this.url = url;
            this.soNumber = soNumber;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getSoNumber() {
            return this.soNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Params) {
                    Params params = (Params) o;
                    if (Intrinsics.areEqual(this.url, params.url) && Intrinsics.areEqual(this.soNumber, params.soNumber)) {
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
            // Worked example: url "a" (hash 97) with a null soNumber gives 97 * 31 + 0 = 3007.
            // With a null url the first term is 0, so the result is just the soNumber hash.
            int result = (this.url != null ? this.url.hashCode() : 0) * 31;
            return result + (this.soNumber != null ? this.soNumber.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Params(url=" + this.url + ", soNumber=" + this.soNumber + ")";
        }
    }
}
