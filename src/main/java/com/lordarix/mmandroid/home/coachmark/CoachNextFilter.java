/*
 * RxJava predicate passing only true values; HomeCoachmarkActivity uses it so that only a true
 * coachNext finishes the screen.
 */
package com.lordarix.mmandroid.home.coachmark;

import io.reactivex.functions.Predicate;

final class CoachNextFilter<T> implements Predicate<Boolean> {
    public static final CoachNextFilter INSTANCE = new CoachNextFilter();

    CoachNextFilter() {
    }

    @Override
    public final boolean test(Boolean it) {
        return it.booleanValue();
    }
}
