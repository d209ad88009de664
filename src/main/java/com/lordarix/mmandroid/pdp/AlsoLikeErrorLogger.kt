/*
 * Rx error consumer that reports each Throwable to Crashlytics as a non-fatal exception.
 */
package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

internal class AlsoLikeErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Crashlytics.logException(t)
    }

}
