/*
 * Shared stateless predicate that passes only non-empty strings and rejects a null argument; the
 * shipping view model uses it so empty filter ids never reach getTitle subscribers.
 */
package com.lordarix.mmandroid.filter.fragment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

final class FilterShippingApplyPredicate<T> implements Predicate<String> {
    public static final FilterShippingApplyPredicate INSTANCE;
    
    @Override
    public final boolean test(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.length() > 0;
    }
    
    static {
        FilterShippingApplyPredicate instance = new FilterShippingApplyPredicate();
        INSTANCE = instance;
    }
}
