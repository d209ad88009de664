/*
 * Shared stateless predicate returning its Boolean argument unchanged and rejecting null, so the
 * size view model's back-press stream forwards only true values.
 */
package com.lordarix.mmandroid.filter.fragment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

final class FilterSizeBooleanIdentity<T> implements Predicate<Boolean> {
    public static final FilterSizeBooleanIdentity INSTANCE;
    
    @Override
    public final boolean test(Boolean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it;
    }
    
    static {
        FilterSizeBooleanIdentity instance = new FilterSizeBooleanIdentity();
        INSTANCE = instance;
    }
}
