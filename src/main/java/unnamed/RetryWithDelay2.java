/*
 * Turns a stream of errors into retry signals for RxJava's retryWhen. Each error raises a shared
 * attempt count. The handler then either emits after a delay, which triggers a resubscription, or
 * re-emits the error, which ends the retries.
 */
package unnamed;


import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

public final class RetryWithDelay2
    implements Function<Observable<? extends Throwable>, Observable<?>> {
  
  private final int maxRetries;
  
  private long retryDelay;
  
  /**
   * Kept on the instance and changed only by the increment and by setAttempts. Subscribing again
   * to an Observable that holds this instance therefore continues the count from where it was.
   */
  private int attempts;
  
  public final int getMaxRetries() {
    return this.maxRetries;
  }
  
  public final long getRetryDelay() {
    return this.retryDelay;
  }
  
  public final int getAttempts() {
    return this.attempts;
  }
  
  public final void setAttempts(int attempts) {
    this.attempts = attempts;
  }
  
  public RetryWithDelay2(int maxRetries, long retryDelay) {
    this.maxRetries = maxRetries;
    this.retryDelay = retryDelay;
  }
  
  @Override
  public Observable<?> apply(final Observable<? extends Throwable> t) {
    Intrinsics.checkParameterIsNotNull(t, "t");
    Observable<?> retries = t.flatMap(new Function() {
        
        // Waits retryDelay milliseconds before the next attempt; after maxRetries attempts the error is passed on.
        public final Observable retry(Throwable ex) {
          Intrinsics.checkParameterIsNotNull(ex, "it");
          RetryWithDelay2 self = RetryWithDelay2.this;
          self.setAttempts(self.getAttempts() + 1);
          // Example with maxRetries 3: the first error makes attempts 1 and the second makes it 2,
          // and both are retried. The third makes it 3, which is not below 3, so it fails. The
          // source runs three times in total, and maxRetries 0 or 1 retries nothing.
          return self.getAttempts() < RetryWithDelay2.this.getMaxRetries()
              ? Observable.timer(RetryWithDelay2.this.getRetryDelay(), TimeUnit.MILLISECONDS)
              : Observable.error(ex);
        }
      
        @Override
        public Object apply(Object value) {
          return retry((Throwable) value);
        }
      });
    Intrinsics.checkExpressionValueIsNotNull(retries, "t.flatMap({\n            \u2026\n            }\n        })");
    return retries;
  }
}
