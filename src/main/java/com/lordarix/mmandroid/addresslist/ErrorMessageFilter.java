/*
 * Stateless predicate that AddressListViewModel applies to its error stream through the single
 * shared INSTANCE.
 */
package com.lordarix.mmandroid.addresslist;

import io.reactivex.functions.Predicate;

// Lets only non-empty error messages through
final class ErrorMessageFilter<T> implements Predicate<String> {
    public static final ErrorMessageFilter INSTANCE = new ErrorMessageFilter();

    @Override
    public final boolean test(String it) {
        return it.length() > 0;
    }

    ErrorMessageFilter() {
    }
}
