/*
 * Logs each Throwable it receives to Crashlytics, and its one shared instance serves as an RxJava
 * error consumer.
 */
package unnamed;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;

final class CrashLogger implements Consumer<Throwable> {
   public static final CrashLogger INSTANCE = new CrashLogger();

   @Override
   public final void accept(Throwable it) {
      Crashlytics.logException(it);
   }
}
