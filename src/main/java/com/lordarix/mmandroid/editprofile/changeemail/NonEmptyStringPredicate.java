/*
 * Passes any string of length one or more, including whitespace-only ones such as " "; used to
 * filter error messages.
 */
package com.lordarix.mmandroid.editprofile.changeemail;

import io.reactivex.functions.Predicate;

final class NonEmptyStringPredicate implements Predicate<String> {

    public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

    public NonEmptyStringPredicate() {
    }

    @Override
    public boolean test(String text) {
        return text.length() > 0;
    }
}
