/*
 * Predicate used as a filter on Boolean streams: it returns each value unchanged, so only true
 * emissions pass, and a null value throws.
 */
package com.lordarix.mmandroid.albumpicker;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

final class IdentityFilter<T> implements Predicate {
    public static final IdentityFilter INSTANCE = new IdentityFilter();

    IdentityFilter() {
    }

    public final Boolean passThrough(Boolean value) {
        Intrinsics.checkParameterIsNotNull(value, "it");
        return value;
    }

    @Override
    public boolean test(Object value) {
        return passThrough((Boolean) value).booleanValue();
    }
}
