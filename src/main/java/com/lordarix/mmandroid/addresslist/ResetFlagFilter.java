/*
 * test returns the boxed flag itself, so false values are dropped; a null Boolean would throw when
 * it is unboxed.
 */
package com.lordarix.mmandroid.addresslist;

import io.reactivex.functions.Predicate;

// Lets only true reset flags through
final class ResetFlagFilter<T> implements Predicate<Boolean> {
    public static final ResetFlagFilter INSTANCE = new ResetFlagFilter();

    @Override
    public boolean test(Boolean it) {
        return it;
    }

    ResetFlagFilter() {
    }
}
