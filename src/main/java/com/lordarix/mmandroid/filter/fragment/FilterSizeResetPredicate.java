/*
 * Shared stateless predicate passing only non-empty strings and rejecting null; the size view
 * model filters its reset events with it before exposing them as labelStream.
 */
package com.lordarix.mmandroid.filter.fragment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

final class FilterSizeResetPredicate<T> implements Predicate<String> {
    public static final FilterSizeResetPredicate INSTANCE;
    
    @Override
    public final boolean test(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.length() > 0;
    }
    
    static {
        FilterSizeResetPredicate instance = new FilterSizeResetPredicate();
        INSTANCE = instance;
    }
}
