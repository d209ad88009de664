/*
 * Stateless predicate that AddressListViewModel applies to its action-success stream through the
 * single shared INSTANCE.
 */
package com.lordarix.mmandroid.addresslist;

import io.reactivex.functions.Predicate;

// Lets only non-empty action messages through
final class ActionMessageFilter<T> implements Predicate<String> {
    public static final ActionMessageFilter INSTANCE = new ActionMessageFilter();

    @Override
    public final boolean test(String it) {
        return it.length() > 0;
    }

    ActionMessageFilter() {
    }
}
