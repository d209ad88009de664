/*
 * Lets only non-empty strings through, so blank error messages open no dialog.
 */
package com.lordarix.mmandroid.editprofile.changephone;

import io.reactivex.functions.Predicate;

final class NonEmptyPredicate<T> implements Predicate<String> {
    public static final NonEmptyPredicate INSTANCE;

    @Override
    public final boolean test(String it) {
        // A null string throws here.
        return it.length() > 0;
    }

    static {
        NonEmptyPredicate predicate = new NonEmptyPredicate();
        INSTANCE = predicate;
    }
}
