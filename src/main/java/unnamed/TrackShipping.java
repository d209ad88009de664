/*
 * Looks up a ShippingTracking through OrderRepository2.trackShipping for a url, a resi and a
 * provider, and returns it as a Single. The constructor keeps the repository and passes both
 * Schedulers to UseCase.RxSingle. build casts the untyped argument to TrackShippingParams.
 * buildUseCase forwards the three strings in the order trackShipping declares them.
 * TrackShippingParams has final fields, and its equals, hashCode and toString cover all three
 * values.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class TrackShipping extends UseCase.RxSingle {
    private final OrderRepository2 repository;

    public TrackShipping(OrderRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    public Object build(Object o) {
        // A non-TrackShippingParams argument throws ClassCastException here, and a null goes on to
        // buildUseCase.
        return buildUseCase((TrackShippingParams) o);
    }

    public Single<ShippingTracking> buildUseCase(TrackShippingParams params) {
        // params is not null-checked, so a null argument throws NullPointerException at getUrl().
        // resi and provider are both Strings, so swapping them would compile but would send the
        // repository the wrong values.
        return this.repository.trackShipping(params.getUrl(), params.getResi(), params.getProvider());
    }

    public static final class TrackShippingParams {
        private final String provider;
        private final String resi;
        private final String url;

        /**
         * All three values go through Intrinsics.checkParameterIsNotNull, unlike the Params of GetOrderDetail and
         * GetOrderHistory, which let url be null.
         */
        public TrackShippingParams(String url, String resi, String provider) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(resi, "resi");
            Intrinsics.checkParameterIsNotNull(provider, "provider");
            this.url = url;
            this.resi = resi;
            this.provider = provider;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getResi() {
            return this.resi;
        }

        public final String getProvider() {
            return this.provider;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof TrackShippingParams) {
                    TrackShippingParams trackShippingParams = (TrackShippingParams) o;
                    if (Intrinsics.areEqual(this.url, trackShippingParams.url) && Intrinsics.areEqual(this.resi, trackShippingParams.resi) && Intrinsics.areEqual(this.provider, trackShippingParams.provider)) {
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
            // Worked example: url "a" (97), resi "b" (98) and provider "c" (99) give (97 * 31 +
            // 98) * 31 + 99 = 96354.
            int result = (this.url != null ? this.url.hashCode() : 0) * 31;
            result = (result + (this.resi != null ? this.resi.hashCode() : 0)) * 31;
            return result + (this.provider != null ? this.provider.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Prints the label "Params(" followed by url, resi and provider in constructor order.
            return "Params(url=" + this.url + ", resi=" + this.resi + ", provider=" + this.provider + ")";
        }
    }
}
