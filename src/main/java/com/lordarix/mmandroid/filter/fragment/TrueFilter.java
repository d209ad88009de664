/*
 * Provides one shared Predicate that passes a Boolean event exactly when it is true. It is used to
 * filter back-press signals.
 */
package com.lordarix.mmandroid.filter.fragment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

// Lets only true values through.
final class TrueFilter<T> implements Predicate {
    public static final TrueFilter INSTANCE = new TrueFilter();

    @Override
    public boolean test(Object value) {
        return this.check((Boolean)value);
    }


    public final Boolean check(Boolean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it;
    }
}
