/*
 * Lets a Boolean through only when it is true, by returning the value unchanged; the view model
 * filters its back-press stream with this single shared instance.
 */
package com.lordarix.mmandroid.filter.fragment;

import io.reactivex.functions.Predicate;

final class BackPressPredicate implements Predicate<Boolean> {
    public static final BackPressPredicate INSTANCE;

    public final Boolean passThrough(Boolean it) {
        return it;
    }

    @Override
    public boolean test(Boolean pressed) {
        return passThrough(pressed);
    }

    private BackPressPredicate() {
    }

    static {
        INSTANCE = new BackPressPredicate();
    }
}
