/*
 * RxJava predicate passing only true values, so HomeCoachmarkActivity reacts to showCoachmark only
 * when it is true.
 */
package com.lordarix.mmandroid.home.coachmark;

import io.reactivex.functions.Predicate;

final class ShowCoachmarkFilter<T> implements Predicate<Boolean> {
    public static final ShowCoachmarkFilter INSTANCE = new ShowCoachmarkFilter();

    ShowCoachmarkFilter() {
    }

    @Override
    public final boolean test(Boolean it) {
        return it.booleanValue();
    }
}
