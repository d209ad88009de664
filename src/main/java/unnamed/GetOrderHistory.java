/*
 * Loads an OrderList through OrderRepository2.fetchOrderHistory, passing a url, a page and a
 * status, and returns it as a Single. build casts its untyped argument to the nested Params.
 * buildUseCase checks params and then its url for null before it forwards url, page and status in
 * that order. Params lets url and page be null but not status. The nested Companion carries no
 * members, and one instance of it is created in a static field when the class loads.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class GetOrderHistory extends UseCase.RxSingle {
    public static final Companion Companion = new Companion(null);
    private final OrderRepository2 repository;

    public GetOrderHistory(OrderRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    public Object build(Object o) {
        // A non-Params argument throws ClassCastException here, and a null goes on to
        // buildUseCase.
        return buildUseCase((Params) o);
    }

    public Single<OrderList> buildUseCase(Params params) {
        OrderRepository2 orderRepository = this.repository;
        // The checks run in this order. A null params gives the RuntimeException with a message,
        // and a non-null params with a null url fails with a bare NullPointerException before
        // fetchOrderHistory is called. page is never checked.
        if (params != null) {
            String url = params.getUrl();
            if (url != null) {
                return orderRepository.fetchOrderHistory(url, params.getPage(), params.getStatus());
            }
            throw new NullPointerException();
        }
        throw new RuntimeException("param GetOrderHistoryUseCase not available");
    }

    public static final class Params {
        /**
         * page is kept as a String rather than a number, so the caller formats it exactly as the
         * repository expects.
         */
        private String page;
        private String status;
        private String url;

        /**
         * Only status goes through Intrinsics.checkParameterIsNotNull, so url and page may be null. A null url surfaces later
         * in buildUseCase, and a null page is passed on to fetchOrderHistory unchanged.
         */
        public Params(String url, String page, String status) {
            Intrinsics.checkParameterIsNotNull(status, "status");
            this.url = url;
            this.page = page;
            this.status = status;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getPage() {
            return this.page;
        }

        public final String getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Params) {
                    Params params = (Params) o;
                    if (Intrinsics.areEqual(this.url, params.url) && Intrinsics.areEqual(this.page, params.page) && Intrinsics.areEqual(this.status, params.status)) {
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
            // Worked example: url "a" (97), page null and status "b" (98) give (97 * 31 + 0) * 31
            // + 98 = 3007 * 31 + 98 = 93315.
            int result = (this.url != null ? this.url.hashCode() : 0) * 31;
            result = (result + (this.page != null ? this.page.hashCode() : 0)) * 31;
            return result + (this.status != null ? this.status.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Prints the label "Params(" followed by url, page and status. A null url or page
            // shows as "null".
            return "Params(url=" + this.url + ", page=" + this.page + ", status=" + this.status + ")";
        }
    }

    /**
     * Holds no members. The public constructor ignores its DefaultConstructorMarker argument and delegates to the
     * private one, and the single instance lives in the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
