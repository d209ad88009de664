/*
 * Passes only non-empty strings, so onSaveSuccess drops save results whose message is empty.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import io.reactivex.functions.Predicate;

final class NotEmptyPredicate implements Predicate<String> {
    public static final NotEmptyPredicate instance = new NotEmptyPredicate();

    @Override
    public final boolean test(String it) {
        return it.length() > 0;
    }
}
