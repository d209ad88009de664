/*
 * Error consumer for the lovelist toggle stream; reports each Throwable to Crashlytics.
 */
package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

internal class LovelistToggleErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Crashlytics.logException(t)
    }

}
