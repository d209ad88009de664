/*
 * Error consumer for the open-product stream; reports each Throwable to Crashlytics.
 */
package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

internal class OpenPdpErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Crashlytics.logException(t)
    }

}
