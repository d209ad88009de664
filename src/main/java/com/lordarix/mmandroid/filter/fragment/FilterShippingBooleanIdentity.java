/*
 * Shared stateless predicate that returns its Boolean argument as the test result and rejects
 * null, so the shipping view model's back-press stream forwards only true values.
 */
package com.lordarix.mmandroid.filter.fragment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

final class FilterShippingBooleanIdentity<T> implements Predicate<Boolean> {
    public static final FilterShippingBooleanIdentity INSTANCE;
    
    @Override
    public final boolean test(Boolean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it;
    }
    
    static {
        FilterShippingBooleanIdentity instance = new FilterShippingBooleanIdentity();
        INSTANCE = instance;
    }
}
