/*
 * Adds a Disposable to a CompositeDisposable so that it is disposed with the rest; add returns
 * false, and disposes the item at once, when the composite is already disposed.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object RxLifecycle {

    @JvmStatic
    fun bind(disposable: Disposable, disposables: CompositeDisposable): Boolean = disposables.add(disposable)
}
