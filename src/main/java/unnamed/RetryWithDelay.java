/*
 * Handler for retryWhen that resubscribes after a fixed delay until a retry limit is reached, then
 * passes the last error on.
 */
package unnamed;


import rx.Observable;
import rx.functions.Func1;
import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final int maxRetries;
    private final int delayMillis;
    /**
     * Counts every error this instance sees and is never reset, so sharing one instance between
     * chains or subscriptions shares the limit.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> objectObservable) {
        return objectObservable.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {
                // Pre-increment makes maxRetries the total number of attempts: with 3, the first
                // and second errors retry and the third is passed on.
                if (++retryCount < maxRetries) {
                    // When this Observable calls onNext, the original
                    // Observable will be retried (i.e. re-subscribed).
                    return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                }

                // Max retries hit. Just pass the error along.
                return Observable.error(throwable);
            }
        });
    }
}
