package com.lordarix.mmandroid.pdp

import com.crashlytics.android.Crashlytics
import unnamed.ikl

object CrashlyticsErrorLogger : ikl<Throwable> {
	override fun a(t: Throwable) {
		// Records the throwable as a non-fatal report; nothing is rethrown.
		Crashlytics.logException(t)
	}
}
