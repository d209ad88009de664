/*
 * Makes the view visible on each emission of shown and never hides it again; disposing the
 * returned Disposable stops this.
 */
@file:JvmName("ViewBindingExtensions")

package unnamed

import android.view.View
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

fun bindToView(shown: Observable<*>, view: View): Disposable =
        shown.subscribe { view.visibility = View.VISIBLE }
