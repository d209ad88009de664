package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import unnamed.ikl

object CrashlyticsErrorLoggerE : ikl<Throwable>
{
	override fun a(t: Throwable) {
		// Logs the throwable as a non-fatal report; nothing rethrows it.
		Crashlytics.logException(t)
	}
}
