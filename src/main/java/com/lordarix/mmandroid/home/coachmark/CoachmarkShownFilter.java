/*
 * RxJava predicate passing only true values, so coachmarkShown emissions reach
 * HomeCoachmarkActivity's subscriber only when true.
 */
package com.lordarix.mmandroid.home.coachmark;

import io.reactivex.functions.Predicate;

final class CoachmarkShownFilter<T> implements Predicate<Boolean> {
    public static final CoachmarkShownFilter INSTANCE = new CoachmarkShownFilter();

    CoachmarkShownFilter() {
    }

    @Override
    public final boolean test(Boolean it) {
        return it.booleanValue();
    }
}
