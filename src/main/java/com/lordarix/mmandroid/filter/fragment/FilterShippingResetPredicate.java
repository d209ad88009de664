/*
 * Shared stateless predicate passing only non-empty strings and rejecting null; the shipping view
 * model applies it to reset events so getSubtitle never delivers an empty filter id.
 */
package com.lordarix.mmandroid.filter.fragment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

final class FilterShippingResetPredicate<T> implements Predicate<String> {
    public static final FilterShippingResetPredicate INSTANCE;
    
    @Override
    public final boolean test(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.length() > 0;
    }
    
    static {
        FilterShippingResetPredicate instance = new FilterShippingResetPredicate();
        INSTANCE = instance;
    }
}
