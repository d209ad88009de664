/*
 * Toasts each emitted string briefly. It runs on whatever thread emits, since no observeOn is
 * applied.
 */
package unnamed

import android.app.Activity
import android.widget.Toast
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

fun Observable<String>.observe(activity: Activity): Disposable =
        subscribe { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
