package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import unnamed.ikl

object CrashlyticsErrorLoggerB : ikl<Throwable>
{
	override fun a(t: Throwable) {
		// Reports the throwable as non-fatal; it is not rethrown here.
		Crashlytics.logException(t)
	}
}
