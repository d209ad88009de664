/*
 * Shows each error message from the stream as a toast. The caller keeps the returned Disposable
 * and must dispose it to stop the toasts.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class ErrorHandling {

    private ErrorHandling() {
    }

    public static Disposable showErrors(Observable<String> errors, Context context, int duration) {
        return errors.subscribe(message -> Toast.makeText(context, message, duration).show());
    }
}
