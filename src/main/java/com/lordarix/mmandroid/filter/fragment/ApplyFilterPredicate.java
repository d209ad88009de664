/*
 * Lets only non-empty strings through, so the apply-filter stream drops empty filter ids; one
 * shared instance is created once.
 */
package com.lordarix.mmandroid.filter.fragment;

import io.reactivex.functions.Predicate;

final class ApplyFilterPredicate implements Predicate<String> {
    @Override
    public final boolean test(String it) {
        return it.length() > 0;
    }

    ApplyFilterPredicate() {
    }

    public static final ApplyFilterPredicate INSTANCE;
    static {
        INSTANCE = new ApplyFilterPredicate();
    }
}
