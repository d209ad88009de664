/*
 * Error consumer for promo product updates; reports each Throwable to Crashlytics.
 */
package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

internal class ProductSnapErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Crashlytics.logException(t)
    }

}
