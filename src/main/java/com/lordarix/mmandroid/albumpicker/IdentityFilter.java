package com.lordarix.mmandroid.albumpicker;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

/**
 * Passes a Boolean through unchanged, so filter keeps only true values. A null value throws.
 */
final class IdentityFilter<T> implements Predicate {
    public static final IdentityFilter INSTANCE = new IdentityFilter();

    IdentityFilter() {
    }

    public final Boolean passThrough(Boolean bool) {
        Intrinsics.checkParameterIsNotNull(bool, "it");
        return bool;
    }

    @Override
    public boolean test(Object obj) {
        return passThrough((Boolean) obj).booleanValue();
    }
}
