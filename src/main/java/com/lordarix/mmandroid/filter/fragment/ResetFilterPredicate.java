/*
 * Lets only non-empty strings through, so the reset-filter stream drops empty filter ids; the
 * private constructor leaves one shared instance.
 */
package com.lordarix.mmandroid.filter.fragment;

import io.reactivex.functions.Predicate;

final class ResetFilterPredicate implements Predicate<String> {

    @Override
    public final boolean test(String it) {

        return it.length() > 0;
    }

    private ResetFilterPredicate() {
    }

    public static final ResetFilterPredicate INSTANCE;

    static {
        INSTANCE = new ResetFilterPredicate();
    }
}
