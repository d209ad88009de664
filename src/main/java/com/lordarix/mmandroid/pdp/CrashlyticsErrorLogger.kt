/*
 * Rx error consumer that reports each throwable it receives to Crashlytics as a non-fatal
 * exception.
 */
package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

object CrashlyticsErrorLogger : Consumer<Throwable> {
	override fun accept(t: Throwable) {
		Crashlytics.logException(t)
	}
}
