package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import unnamed.ikl

object CrashlyticsErrorLoggerC : ikl<Throwable>
{
	override fun a(t: Throwable) {
		// Logs the throwable as a non-fatal report; nothing is rethrown.
		Crashlytics.logException(t)
	}
}
