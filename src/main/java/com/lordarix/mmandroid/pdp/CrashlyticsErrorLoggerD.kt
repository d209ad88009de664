package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import unnamed.ikl

object CrashlyticsErrorLoggerD : ikl<Throwable>
{
	override fun a(t: Throwable) {
		// Reports the throwable as non-fatal; the error is not rethrown.
		Crashlytics.logException(t)
	}
}
