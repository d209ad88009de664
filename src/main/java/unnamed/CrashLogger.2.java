package unnamed;


import io.reactivex.functions.Consumer;
import com.crashlytics.android.Crashlytics;

/**
 * Error consumer that reports the throwable to Crashlytics instead of rethrowing.
 */
final class CrashLogger<T> implements Consumer<Throwable> {
    public static final CrashLogger INSTANCE = new CrashLogger();

    @Override
    public final void accept(Throwable t) {
        Crashlytics.logException(t);
    }
}
