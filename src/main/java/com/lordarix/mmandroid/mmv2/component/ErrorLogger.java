/*
 * Reports stream errors to Crashlytics; its single shared instance serves as the event-bus error
 * callback.
 */
package com.lordarix.mmandroid.mmv2.component;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;

final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Throwable it) {
        Crashlytics.logException(it);
    }

}
