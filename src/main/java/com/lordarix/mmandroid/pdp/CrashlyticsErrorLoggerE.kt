/*
 * Rx error consumer that forwards each throwable to Crashlytics, where it is logged as a non-fatal
 * exception.
 */
package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

object CrashlyticsErrorLoggerE : Consumer<Throwable>
{
	override fun accept(t: Throwable) {
		Crashlytics.logException(t)
	}
}
