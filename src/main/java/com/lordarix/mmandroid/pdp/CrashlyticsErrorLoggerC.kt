/*
 * Rx error consumer that sends each throwable it receives to Crashlytics as a non-fatal report.
 */
package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

object CrashlyticsErrorLoggerC : Consumer<Throwable>
{
	override fun accept(t: Throwable) {
		Crashlytics.logException(t)
	}
}
