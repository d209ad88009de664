/*
 * Shows each message as a Toast of the given duration. observeOn moves delivery to the main thread
 * first. The caller keeps and disposes the returned Disposable.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

object ObservableUtils {

    @JvmStatic
    fun bindToActivity(messages: Observable<String>, context: Context, duration: Int): Disposable =
        messages.observeOn(AndroidSchedulers.mainThread()).subscribe { Toast.makeText(context, it, duration).show() }
}
