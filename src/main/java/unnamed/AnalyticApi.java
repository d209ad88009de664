/*
 * Declares the analytic JSON POST call and a helper that fills in omitted trailing arguments
 * before calling an implementation. The caller passes its values plus a bit mask, and each flagged
 * argument is replaced by its default.
 */
package unnamed;


import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;

public interface AnalyticApi {
   Observable<Object> sendPostJson(String url, Map<String, ?> payload, int retries, long retryingDelay, Scheduler scheduler);

   public static final class AnalyticApiDefaults {
      /**
       * Bit 4 sets retries to 0, bit 8 sets the delay to 0 and bit 16 sets the scheduler to null;
       * other bits are ignored. A non-null superCall always throws. Example: mask 28 forwards
       * retries 0, delay 0 and a null scheduler.
       */
      public static Observable<Object> sendPostJson(AnalyticApi api, String url, Map payload, int retries, long retryingDelay, Scheduler scheduler, int mask, Object superCall) {
         if(superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendPostJson");
         } else {
            if((mask & 4) != 0) {
               retries = 0;
            }

            long delay;
            if((mask & 8) != 0) {
               delay = 0L;
            } else {
               delay = retryingDelay;
            }

            if((mask & 16) != 0) {
               scheduler = null;
            }

            return api.sendPostJson(url, payload, retries, delay, scheduler);
         }
      }
   }
}
