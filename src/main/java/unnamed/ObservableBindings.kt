/*
 * Kotlin extensions that subscribe an RxJava 2 Observable directly to a view property or a short
 * Toast. Each returns the Disposable the caller must dispose to stop updates. No scheduler is
 * applied, so emissions must already arrive on the main thread.
 */
package unnamed


import android.app.Activity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

fun Observable<String>.bindText(view: TextView): Disposable = subscribe { view.text = it }

fun Observable<Boolean>.bindEnabled(view: View): Disposable = subscribe { view.isEnabled = it }

fun Observable<Int>.bindVisibility(view: View): Disposable = subscribe { view.visibility = it }

/**
 * Each Int is passed to Toast.makeText as a string resource id.
 */
fun Observable<Int>.bindMessageRes(activity: Activity): Disposable =
        subscribe { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }

fun Observable<String>.bindToast(activity: Activity): Disposable =
        subscribe { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
