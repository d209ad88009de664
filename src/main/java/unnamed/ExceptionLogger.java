/*
 * A shared RxJava error consumer that forwards each Throwable to Crashlytics.logException; the
 * fragment passes INSTANCE as the onError handler for one stream.
 */
package unnamed;


import io.reactivex.functions.Consumer;
import com.crashlytics.android.Crashlytics;

final class ExceptionLogger<T> implements Consumer<Throwable> {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public final void accept(Throwable it) {
        Crashlytics.logException(it);
    }
}
