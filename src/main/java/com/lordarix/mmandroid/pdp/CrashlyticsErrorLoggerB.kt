/*
 * Rx error consumer that passes each throwable to Crashlytics, where it is logged as non-fatal.
 */
package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

object CrashlyticsErrorLoggerB : Consumer<Throwable>
{
	override fun accept(t: Throwable) {
		Crashlytics.logException(t)
	}
}
