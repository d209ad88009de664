/*
 * Shared stateless predicate passing only non-empty strings and rejecting null; the size view
 * model applies it to apply events so sizeStream never delivers an empty filter id.
 */
package com.lordarix.mmandroid.filter.fragment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

final class FilterSizeApplyPredicate<T> implements Predicate<String> {
    public static final FilterSizeApplyPredicate INSTANCE;
    
    @Override
    public final boolean test(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.length() > 0;
    }
    
    static {
        FilterSizeApplyPredicate instance = new FilterSizeApplyPredicate();
        INSTANCE = instance;
    }
}
