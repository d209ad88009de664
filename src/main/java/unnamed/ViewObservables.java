/*
 * Subscribes views to Rx streams, and each emitted visibility value or string is set on the view
 * on the thread it arrives on. Disposing the returned Disposable ends the binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class ViewObservables {

    private ViewObservables() {
    }

    public static Disposable bindVisibility(Observable<Integer> visibility, View view) {
        return visibility.subscribe(view::setVisibility);
    }

    public static Disposable bindText(Observable<String> text, TextView view) {
        return text.subscribe(view::setText);
    }
}
