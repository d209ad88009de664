/*
 * Error consumer for the promo product streams; reports each Throwable to Crashlytics.
 */
package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

internal class SimilarLoveErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Crashlytics.logException(t)
    }

}
