/*
 * Sends a product to the repository's lovelist call and, when that call fails, retries it after a
 * one-second pause up to maxRetries times before letting the error through. build casts its
 * argument to Param and hands it to addLovelist, which reads the url and product id, calls
 * addToLovelist, and wraps the resulting Single in retryWhen. The attempt count is kept in a
 * counter created inside the retryWhen function, so each subscription counts from zero, and the
 * pause itself comes from AddLovelistRetryDelay.
 */
package unnamed;


import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Publisher;
import com.lordarix.mmkit.base.UseCase;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Add a product to lovelist.
 */
public final class AddLovelistUseCase extends UseCase.RxSingle {
    private final ProductRepository2 repository;
    /**
     * Number of retries allowed after the first failed call; zero or a negative value lets the
     * first error straight through.
     */
    private final long maxRetries;
    /**
     * Not used for the retry limit; each subscription counts its own retries against maxRetries.
     */
    private final AtomicLong retryCount;

    /**
     * The repository and both schedulers are checked for null here, maxRetries is taken as is, and
     * the schedulers go to the base class.
     */
    public AddLovelistUseCase(ProductRepository2 repository, long maxRetries, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
        this.maxRetries = maxRetries;
        this.retryCount = new AtomicLong();
    }

    public Single<AddLovelistResult> addLovelist(Param param) {
        // String.valueOf turns a null Param or a null field into the text "null", so addToLovelist
        // always receives two non-null strings.
        Single<AddLovelistResult> single = repository.addToLovelist(String.valueOf(param != null ? param.getUrl() : null), String.valueOf(param != null ? param.getProductId() : null)).retryWhen((Function) new Function<Flowable<Throwable>, Publisher<?>>() {
            public final Flowable<Long> apply(Flowable<Throwable> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Created each time this function runs, which retryWhen does once per
                // subscription, so separate subscriptions never share the count.
                final AtomicLong attempts = new AtomicLong();
                // retry one second after each failure while fewer than maxRetries attempts were made
                return it.flatMap(new Function<Throwable, Publisher<Throwable>>() {
                    public final Publisher<Throwable> apply(Throwable it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // Example with maxRetries 2: the first and second failures read 0 and 1,
                        // pass on and trigger a retry after a second; the third reads 2, fails the
                        // check and ends the Single with that error, so the call runs at most
                        // three times.
                        return attempts.getAndIncrement() < maxRetries ? Flowable.just(it) : Flowable.<Throwable>error(it);
                    }
                }).flatMap(AddLovelistRetryDelay.INSTANCE);
            }
        });
        // Throws if retryWhen returned null; the string is only the message for that failure.
        Intrinsics.checkExpressionValueIsNotNull(single, "repository.addLovelist(\"\u2026ONDS) }\n                }");
        return single;
    }

    /**
     * Casts the untyped argument to Param, so any other type throws ClassCastException, while null
     * reaches addLovelist and is sent as "null" values.
     */
    @Override
    public Object build(Object o) {
        return addLovelist((Param) o);
    }

    /**
     * Request holder; either field may be null, and equals and hashCode use both fields.
     */
    public static final class Param {
        private String url;
        private String productId;

        @Override
        public String toString() {
            return "Param(url=" + this.url + ", productId=" + this.productId + ")";
        }

        public Param(String url, String productId) {
            this.url = url;
            this.productId = productId;
        }

        @Override
        public int hashCode() {
            String url = this.url;
            // Null fields hash as 0; for example url null and productId "a" gives 0*31 +
            // "a".hashCode(), which is 97.
            int result = url != null ? url.hashCode() : 0;
            String productId = this.productId;
            result = result * 31 + (productId != null ? productId.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object otherObj) {
            // The same instance is equal at once; otherwise only another Param with equal url and
            // equal productId, null matching null, gives true.
            if (this != otherObj) {
                if (otherObj instanceof Param) {
                    Param param = (Param)otherObj;
                    if (!Intrinsics.areEqual(this.url, param.url) || !Intrinsics.areEqual(this.productId, param.productId))
                        return false;
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Bit 1 of mask forces url to null and bit 2 forces productId to null, ignoring the passed
         * values; the marker is unused.
         */
        public Param(String url, String productId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? (String) null : url, (mask & 2) != 0 ? (String) null : productId);
        }

        /**
         * Mask 3 sets both bits, so both fields start null.
         */
        public Param() {
            this(null, null, 3, null);
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getProductId() {
            return this.productId;
        }
    }
}
