/*
 * Rx error consumer that records each incoming throwable in Crashlytics as a non-fatal exception.
 */
package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

object CrashlyticsErrorLoggerD : Consumer<Throwable>
{
	override fun accept(t: Throwable) {
		Crashlytics.logException(t)
	}
}
