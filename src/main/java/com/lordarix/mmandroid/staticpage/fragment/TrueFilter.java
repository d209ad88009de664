/*
 * A single shared RxJava predicate whose test result is the Boolean itself, so a filter using it
 * keeps true and drops false; a null value throws before the test.
 */
package com.lordarix.mmandroid.staticpage.fragment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

final class TrueFilter<T> implements Predicate<Boolean> {
    public static final TrueFilter INSTANCE = new TrueFilter();

    TrueFilter() {
    }

    @Override
    public final boolean test(Boolean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.booleanValue();
    }
}
