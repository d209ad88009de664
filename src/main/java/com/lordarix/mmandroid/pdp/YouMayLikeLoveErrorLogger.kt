/*
 * Error consumer for the you-may-like recommendation streams; reports each Throwable to
 * Crashlytics.
 */
package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

internal class YouMayLikeLoveErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Crashlytics.logException(t)
    }

}
